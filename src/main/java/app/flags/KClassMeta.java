package app.flags;

/**
 * A class, exposing its simple name and its annotations.
 */
public interface KClassMeta extends KMarker, Annotated, KClassifierMeta {

    /**
     * Retrieves the simple name of the class, excluding the package/namespace qualification.
     */
    String getSimpleName();
}

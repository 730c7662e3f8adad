package app.flags;

import java.util.List;

/**
 * A type, exposing its type arguments, its classifier and its annotations.
 */
public interface KTypeMeta extends Annotated {

    /**
     * Retrieves the list of type arguments used in this type.
     */
    List getArguments();

    /**
     * Retrieves the underlying classifier associated with this type.
     */
    KClassifierMeta getClassifier();
}

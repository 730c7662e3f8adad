package app.flags;

import java.util.List;

/**
 * An element that exposes the annotations applied to it.
 */
public interface Annotated {

    /**
     * Retrieves the annotations applied to this element.
     */
    List getAnnotations();
}

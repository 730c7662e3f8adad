/*
 * Records a data class, a resource class it yields and a transformer; TimelineList.findAssignable
 * matches on both classes.
 */
package app.image.loader;

public final class LoaderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceTransformer factory;

    public LoaderEntry(Class dc, Class rc, ResourceTransformer tf) {
        this.dataClass = dc;
        this.resourceClass = rc;
        this.factory = tf;
    }
}

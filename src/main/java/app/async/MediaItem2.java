/*
 * Member-less type of the fragments' host field, cast to MediaDetailActivity.
 */
package app.async;

public interface MediaItem2 {
}

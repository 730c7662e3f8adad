/*
 * Declares one no-argument callback, onValueChanged, for implementers to receive notifications.
 */
package animation.keyframe;

public interface Updatable {
    void onValueChanged();
}

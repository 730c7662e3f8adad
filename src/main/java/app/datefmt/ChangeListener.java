/*
 * Single no-argument callback that MediaChangeObserver invokes when it receives a media change.
 */
package app.datefmt;

public interface ChangeListener {
    void onChange();
}

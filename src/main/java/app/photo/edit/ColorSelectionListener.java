/*
 * Callback contract receiving a single int color when a selection happens.
 */
package app.photo.edit;

public interface ColorSelectionListener {
    void onSelect(int color);
}

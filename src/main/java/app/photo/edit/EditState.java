/*
 * Mutable holder of an enabled flag and a label, defaulting to false and null.
 */
package app.photo.edit;

public final class EditState {
    public boolean enabled;
    public String label;
}

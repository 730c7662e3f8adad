/*
 * Empty interface; ShapeRadioGroupListener casts instances of it to PhotoEditActivity.
 */
package app.photo.edit;

public interface EditActionListener {}

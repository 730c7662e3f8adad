/*
 * Turns a shape-panel radio selection into a shape type on the photo editor. onCheckedChanged
 * compares the checked id with the line, oval and rectangle buttons of the fragment's binding, in
 * that order. It passes the matching TintStateValue to the fragment's editActionListener, cast to
 * PhotoEditActivity. An id that matches none of them selects STATE_DEFAULT.
 */
package app.photo.edit;

import android.view.View;
import android.widget.RadioGroup;

import com.bramerel.hidden.gallery.activities.PhotoEditActivity;
import com.bramerel.hidden.gallery.databinding.FragmentPhotoEditShapesBinding;
import com.bramerel.hidden.gallery.views.photoedit.ShapeBSFragment;

import app.shape.TintStateValue;

public final class ShapeRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final ShapeBSFragment fragment;

    public ShapeRadioGroupListener(ShapeBSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ShapeBSFragment fragment = this.fragment;
        FragmentPhotoEditShapesBinding fragmentPhotoEditShapesBinding = fragment.binding;
        // A null binding skips this check and the two below, so with no binding every selection
        // ends in STATE_DEFAULT.
        if (fragmentPhotoEditShapesBinding != null) {
            View view = fragmentPhotoEditShapesBinding.lineRadioButton;
            if (view != null && i == view.getId()) {
                EditActionListener editActionListener = fragment.editActionListener;
                // When the button matches but no listener is set, the method returns here instead
                // of falling through to the default; for example, checking the line button with a
                // null listener changes nothing.
                if (editActionListener != null) {
                    ((PhotoEditActivity) editActionListener).setShapeType(TintStateValue.STATE_PRESSED);
                    return;
                }
                return;
            }
        }
        FragmentPhotoEditShapesBinding fragmentPhotoEditShapesBinding2 = fragment.binding;
        if (fragmentPhotoEditShapesBinding2 != null) {
            View view2 = fragmentPhotoEditShapesBinding2.ovalRadioButton;
            // Example: an id equal to the oval button fails the line test above and lands here,
            // sending STATE_FOCUSED.
            if (view2 != null && i == view2.getId()) {
                EditActionListener editActionListener2 = fragment.editActionListener;
                if (editActionListener2 != null) {
                    ((PhotoEditActivity) editActionListener2).setShapeType(TintStateValue.STATE_FOCUSED);
                    return;
                }
                return;
            }
        }
        FragmentPhotoEditShapesBinding fragmentPhotoEditShapesBinding3 = fragment.binding;
        if (fragmentPhotoEditShapesBinding3 != null) {
            View view3 = fragmentPhotoEditShapesBinding3.rectRadioButton;
            if (view3 != null && i == view3.getId()) {
                EditActionListener editActionListener3 = fragment.editActionListener;
                if (editActionListener3 != null) {
                    ((PhotoEditActivity) editActionListener3).setShapeType(TintStateValue.STATE_DISABLED);
                    return;
                }
                return;
            }
        }
        // Reached only when no button matched or the binding was null.
        EditActionListener editActionListener4 = fragment.editActionListener;
        if (editActionListener4 != null) {
            ((PhotoEditActivity) editActionListener4).setShapeType(TintStateValue.STATE_DEFAULT);
        }
    }
}

/*
 * Inflates the base_slides_header_view layout and confirms that ten child ids all resolve before
 * returning a binding. Of those ten, only icBack is kept, as a plain View, alongside the
 * ConstraintLayout root. The short inflate forwards with no parent. The full inflate runs the
 * nested presence checks in a fixed order and throws NullPointerException naming the first absent
 * id. getRoot returns the root to AdBinding callers.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

/**
 * Only two fields are stored. The other nine checked children must exist but stay reachable only
 * through the root view.
 */
public final class BaseSlidesHeaderViewBinding implements AdBinding {
    public final ConstraintLayout rootView;
    public final View backIcon;

    @NonNull
    public static BaseSlidesHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached header with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseSlidesHeaderViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attach is false so the parent, if any, just supplies layout params. Attaching is handled
        // by the next lines.
        View view = inflater.inflate(R.layout.base_slides_header_view, root, false);
        // A true attachToRoot requires a non-null root, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        // i tracks the current id so that the throw below can name it. If screenTitle is the first
        // missing view, i holds R.id.screenTitle when the chain exits.
        int i = R.id.down_image;
        if (((ImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
            i = R.id.icBack;
            // icBack is fetched without a cast, so any View type satisfies it. It is the only
            // lookup whose result is passed on.
            View view2 = LifecycleScopes.findChildViewById(i, view);
            if (view2 != null) {
                i = R.id.icClearSearch;
                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                    i = R.id.imageView_google_pay;
                    if (((ImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                        i = R.id.img_icBack;
                        if (((ImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                            i = R.id.inputSearchEditText;
                            if (((AppCompatEditText) LifecycleScopes.findChildViewById(i, view)) != null) {
                                i = R.id.rightButton;
                                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                    i = R.id.screenTitle;
                                    if (((AppCompatTextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                        i = R.id.selectFolder;
                                        if (((LinearLayout) LifecycleScopes.findChildViewById(i, view)) != null) {
                                            i = R.id.tvFolderName;
                                            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                // The cast needs the header layout's root to be a
                                                // ConstraintLayout. Any other type throws
                                                // ClassCastException.
                                                return new BaseSlidesHeaderViewBinding((ConstraintLayout) view, view2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed presence check gets here. The failing id's resource name is appended to
        // the import__2.catch__3 text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    public BaseSlidesHeaderViewBinding(ConstraintLayout rootView, View backIcon) {
        this.rootView = rootView;
        this.backIcon = backIcon;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

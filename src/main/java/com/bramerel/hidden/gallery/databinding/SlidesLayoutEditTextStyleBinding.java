/*
 * Wraps the text-style editing layout: a ConstraintLayout root plus nine AppCompatImageView
 * children under the icTextAlign* and textStyle* ids, each held as a typed final field. A binding
 * is built in one of two ways. inflate creates the tree from
 * R.layout.slides_layout_edit_text_style and hands it to bind, or bind is called directly on a
 * tree that already exists. bind looks up all nine children in a fixed order and builds the object
 * only when every lookup returns a view. Otherwise it throws with the resource name of the first
 * id that failed.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutEditTextStyleBinding implements AdBinding {
    /**
     * Root of the tree. bind casts the passed view to ConstraintLayout, so a layout whose top
     * element is another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icTextAlignCenter;

    @NonNull
    public final AppCompatImageView icTextAlignLeft;

    @NonNull
    public final AppCompatImageView icTextAlignRight;

    @NonNull
    public final AppCompatImageView textStyleBold;

    @NonNull
    public final AppCompatImageView textStyleBoldItalic;

    @NonNull
    public final AppCompatImageView textStyleItalic;

    @NonNull
    public final AppCompatImageView textStyleRegular;

    @NonNull
    public final AppCompatImageView textStyleStrike;

    @NonNull
    public final AppCompatImageView textStyleUnderline;

    /**
     * Stores the references without checking them. bind is the path that ensures none is null, so
     * a direct caller must pass views it has already found.
     */
    public SlidesLayoutEditTextStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icTextAlignCenter,
            @NonNull AppCompatImageView icTextAlignLeft,
            @NonNull AppCompatImageView icTextAlignRight,
            @NonNull AppCompatImageView textStyleBold,
            @NonNull AppCompatImageView textStyleBoldItalic,
            @NonNull AppCompatImageView textStyleItalic,
            @NonNull AppCompatImageView textStyleRegular,
            @NonNull AppCompatImageView textStyleStrike,
            @NonNull AppCompatImageView textStyleUnderline) {
        this.rootView = rootView;
        this.icTextAlignCenter = icTextAlignCenter;
        this.icTextAlignLeft = icTextAlignLeft;
        this.icTextAlignRight = icTextAlignRight;
        this.textStyleBold = textStyleBold;
        this.textStyleBoldItalic = textStyleBoldItalic;
        this.textStyleItalic = textStyleItalic;
        this.textStyleRegular = textStyleRegular;
        this.textStyleStrike = textStyleStrike;
        this.textStyleUnderline = textStyleUnderline;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no parent to build layout params for the root,
     * and nothing is attached.
     */
    @NonNull
    public static SlidesLayoutEditTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and calls addView afterwards, so the parent still supplies
     * layout params while attaching happens only on request. With attachToParent true, parent must
     * be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static SlidesLayoutEditTextStyleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slides_layout_edit_text_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent by now, so if bind throws, the view stays attached.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these ids, not only one just inflated by this class.
     */
    @NonNull
    public static SlidesLayoutEditTextStyleBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Leaving the block early reports the id of the first view that was not found.
        missingId: {
            id = R.id.icTextAlignCenter;
            AppCompatImageView icTextAlignCenter = LifecycleScopes.findChildViewById(id, rootView);
            if (icTextAlignCenter == null) {
                break missingId;
            }

            // Example: if the center view is found but this one is not, id is R.id.icTextAlignLeft
            // when the break runs, and the message ends with a name of the form
            // package:id/icTextAlignLeft.
            id = R.id.icTextAlignLeft;
            AppCompatImageView icTextAlignLeft = LifecycleScopes.findChildViewById(id, rootView);
            if (icTextAlignLeft == null) {
                break missingId;
            }

            id = R.id.icTextAlignRight;
            AppCompatImageView icTextAlignRight = LifecycleScopes.findChildViewById(id, rootView);
            if (icTextAlignRight == null) {
                break missingId;
            }

            id = R.id.textStyleBold;
            AppCompatImageView textStyleBold = LifecycleScopes.findChildViewById(id, rootView);
            if (textStyleBold == null) {
                break missingId;
            }

            id = R.id.textStyleBoldItalic;
            AppCompatImageView textStyleBoldItalic = LifecycleScopes.findChildViewById(id, rootView);
            if (textStyleBoldItalic == null) {
                break missingId;
            }

            id = R.id.textStyleItalic;
            AppCompatImageView textStyleItalic = LifecycleScopes.findChildViewById(id, rootView);
            if (textStyleItalic == null) {
                break missingId;
            }

            id = R.id.textStyleRegular;
            AppCompatImageView textStyleRegular = LifecycleScopes.findChildViewById(id, rootView);
            if (textStyleRegular == null) {
                break missingId;
            }

            id = R.id.textStyleStrike;
            AppCompatImageView textStyleStrike = LifecycleScopes.findChildViewById(id, rootView);
            if (textStyleStrike == null) {
                break missingId;
            }

            id = R.id.textStyleUnderline;
            AppCompatImageView textStyleUnderline = LifecycleScopes.findChildViewById(id, rootView);
            if (textStyleUnderline == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null, so every constructor argument
            // is a found view.
            return new SlidesLayoutEditTextStyleBinding((ConstraintLayout) rootView, icTextAlignCenter,
                    icTextAlignLeft, icTextAlignRight, textStyleBold, textStyleBoldItalic,
                    textStyleItalic, textStyleRegular, textStyleStrike, textStyleUnderline);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the failure
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name to the end of the message. A missing view aborts creation
        // instead of yielding a binding with null fields.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

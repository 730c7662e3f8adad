/*
 * Turns the inflated button_detail_actions layout into typed references to its six action
 * containers. The inflate overloads build the view tree without attaching it through the inflater,
 * optionally add it to the given parent, and then hand it to bindViews. bindViews looks up every
 * required child by id in a fixed order. The image and text children are only checked for presence
 * and are not stored. If any lookup comes back null, a NullPointerException is thrown that names
 * the missing id, because the variable i holds the id currently being checked.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ButtonDetailActionsBinding implements AdBinding {
    /**
     * The layout's root LinearLayout, which bindViews also stores in actionsLayout, so both fields
     * refer to the same view object.
     */
    public final LinearLayout rootView;

    public final ConstraintLayout folderMediaDelete;

    public final ConstraintLayout folderMediaEdit;

    public final ConstraintLayout folderMediaMore;

    public final ConstraintLayout folderMediaRecover;

    public final ConstraintLayout folderMediaShare;

    public final ConstraintLayout folderMediaVault;

    /**
     * Holds the same instance as rootView, because bindViews passes the root view for both
     * constructor arguments.
     */
    public final LinearLayout actionsLayout;

    /**
     * The argument order must match the field order (delete, edit, more, recover, share, vault).
     * bindViews relies on that order when it passes the containers it found.
     */
    public ButtonDetailActionsBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.folderMediaDelete = constraintLayout;
        this.folderMediaEdit = constraintLayout2;
        this.folderMediaMore = constraintLayout3;
        this.folderMediaRecover = constraintLayout4;
        this.folderMediaShare = constraintLayout5;
        this.folderMediaVault = constraintLayout6;
        this.actionsLayout = linearLayout2;
    }

    /**
     * Returns the LinearLayout root, which is the view a caller adds to a hierarchy or sets as
     * content.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonDetailActionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching. The root's XML layout parameters are then not
        // resolved against any parent, so the caller must supply them when adding the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonDetailActionsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and calling addView separately keeps a reference to the inflated root
        // itself, because inflating with attach set to true would return the parent instead. The
        // parent, when given, is still used to build the root's layout parameters.
        View inflate = layoutInflater.inflate(R.layout.button_detail_actions, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bindViews(inflate);
    }

    /**
     * Expects the root of a button_detail_actions tree. Each lookup stops at the first missing id,
     * so later ids are never checked once an earlier one fails.
     */
    public static ButtonDetailActionsBinding bindViews(View view) {
        // i is reassigned before each lookup, so after a failed check it still holds the id that
        // was not found, and the error message below uses it.
        int i = R.id.delete_image;
        // The image and text views are checked only for presence. The casts just confirm the
        // expected widget type and nothing is kept from them.
        if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
            i = R.id.delete_text;
            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                i = R.id.edit_image;
                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                    i = R.id.edit_text;
                    if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                        i = R.id.folder_media_delete;
                        ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                        if (constraintLayout != null) {
                            i = R.id.folder_media_edit;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                            if (constraintLayout2 != null) {
                                i = R.id.folder_media_more;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                if (constraintLayout3 != null) {
                                    i = R.id.folder_media_recover;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                    if (constraintLayout4 != null) {
                                        i = R.id.folder_media_share;
                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                        if (constraintLayout5 != null) {
                                            i = R.id.folder_media_vault;
                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                            if (constraintLayout6 != null) {
                                                // The root is cast only after all six containers are
                                                // found. A root that is not a LinearLayout therefore
                                                // fails with a ClassCastException at this point, not
                                                // earlier.
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                i = R.id.more_image;
                                                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                    i = R.id.more_text;
                                                    if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                        i = R.id.revert_image;
                                                        if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                            i = R.id.revert_text;
                                                            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                i = R.id.share_image;
                                                                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                    i = R.id.share_text;
                                                                    if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                        i = R.id.vault_image;
                                                                        if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                            i = R.id.vault_text;
                                                                            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                                // linearLayout fills both the rootView and
                                                                                // actionsLayout slots.
                                                                                return new ButtonDetailActionsBinding(linearLayout, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, linearLayout);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the failing id into its
        // full "package:type/entry" name.
        String resourceName = view.getResources().getResourceName(i);
        // The message prefix comes from the byte arrays, and the missing view's resource name is
        // appended to it.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

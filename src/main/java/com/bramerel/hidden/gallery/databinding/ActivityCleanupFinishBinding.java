/*
 * Inflates the clean-up finish layout, checks five views by id and keeps the toolbar, three text
 * views and the root ConstraintLayout as fields. The iv_no_cleanup image must exist but is not
 * stored. A missing view raises a NullPointerException naming its id.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityCleanupFinishBinding implements AdBinding {
    public final MaterialToolbar cleanupFinishToolbar;
    public final TextView cleanupCompletedText;
    public final TextView finishButton;
    public final TextView freeUpSpaceText;
    public final ConstraintLayout rootLayout;

    public ActivityCleanupFinishBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialToolbar materialToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = constraintLayout;
        this.cleanupFinishToolbar = materialToolbar;
        this.cleanupCompletedText = textView;
        this.finishButton = textView2;
        this.freeUpSpaceText = textView3;
    }

    @NonNull
    public static ActivityCleanupFinishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCleanupFinishBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, keeping the returned view the layout root; with attachToParent
        // true the root is added to viewGroup afterwards, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.activity_cleanup_finish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i is updated before each lookup so the throw below reports the first id that returned
        // null, e.g. R.id.tv_finish_button when only that view is missing.
        int i = R.id.cleanup_finish_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(i, view);
        if (materialToolbar != null) {
            i = R.id.iv_no_cleanup;
            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                i = R.id.tv_cleanup_completed;
                TextView textView = (TextView) LifecycleScopes.findChildViewById(i, view);
                if (textView != null) {
                    i = R.id.tv_finish_button;
                    TextView textView2 = (TextView) LifecycleScopes.findChildViewById(i, view);
                    if (textView2 != null) {
                        i = R.id.tv_free_up_space;
                        TextView textView3 = (TextView) LifecycleScopes.findChildViewById(i, view);
                        if (textView3 != null) {
                            // Arguments follow lookup order: toolbar, tv_cleanup_completed,
                            // tv_finish_button, tv_free_up_space.
                            return new ActivityCleanupFinishBinding((ConstraintLayout) view, materialToolbar, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here with the catch__3 string followed by the resource name of
        // i.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    @NonNull
    public final View getRoot() {
        // Returns the root ConstraintLayout that AdBinding requires.
        return this.rootLayout;
    }
}

/*
 * Inflates the all-file permission layout and looks up ten views by id in a fixed order. A lookup
 * that returns null stops the chain and throws a NullPointerException naming that id. Only the
 * allow button, the permissions-method text and the root ConstraintLayout are kept as fields; the
 * other seven views must exist but are not stored.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ActivityAllFilePermissionBinding implements AdBinding {
    public final TextView allowButton;
    /**
     * The inflated layout root itself, cast to ConstraintLayout, and the value getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final TextView permissionsMethod;

    public ActivityAllFilePermissionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.allowButton = textView;
        this.permissionsMethod = textView2;
    }

    @NonNull
    public static ActivityAllFilePermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to viewGroup after inflation, so viewGroup
     * must then be non-null or the addView call throws; the one-argument overload passes null and
     * false and gets a detached root.
     */
    @NonNull
    public static ActivityAllFilePermissionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root rather than the
        // parent, while a non-null viewGroup still supplies layout params for that root.
        View view = layoutInflater.inflate(R.layout.activity_all_file_permission, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i always holds the id of the latest lookup, so when a lookup returns null the exception
        // below names exactly that view.
        int i = R.id.allow_button;
        TextView textView = (TextView) LifecycleScopes.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.app_name;
            // app_name through permission_text_3 must exist for binding to succeed, but none of
            // them is stored in a field.
            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                i = R.id.guideline;
                if (((Guideline) LifecycleScopes.findChildViewById(i, view)) != null) {
                    i = R.id.image_filter_view;
                    if (((ImageFilterView) LifecycleScopes.findChildViewById(i, view)) != null) {
                        i = R.id.permission_layout;
                        if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, view)) != null) {
                            i = R.id.permission_switch_button;
                            if (((SwitchCompat) LifecycleScopes.findChildViewById(i, view)) != null) {
                                i = R.id.permission_text;
                                if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                    i = R.id.permission_text_2;
                                    if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                        i = R.id.permission_text_3;
                                        if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                            i = R.id.permissions_method;
                                            TextView textView2 = (TextView) LifecycleScopes.findChildViewById(i, view);
                                            if (textView2 != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new ActivityAllFilePermissionBinding((ConstraintLayout) view, textView, textView2);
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
        // Any failed lookup falls through to here; the message is the string from
        // import__2.catch__3 followed by getResourceName(i), e.g. a missing guideline yields its
        // full resource name in package:id/guideline form.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

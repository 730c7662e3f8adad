/*
 * Binds dialog_vault_password and keeps only the root ConstraintLayout. inflate requires
 * change_password and change_security to exist, checking them in that order, but neither view is
 * stored, so reaching them takes a lookup from getRoot. Each failure throws a NullPointerException
 * ending in the id that was not found.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogVaultPasswordBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public DialogVaultPasswordBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVaultPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVaultPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root needed for the cast. The
        // parent, if asked for, is attached by hand and must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_vault_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.change_password, inflate);
        if (textView != null) {
            TextView textView2 = (TextView) LifecycleScopes.findChildViewById(R.id.change_security, inflate);
            if (textView2 != null) {
                return new DialogVaultPasswordBinding((ConstraintLayout) inflate);
            }
            // This branch is reached only when change_password was found but change_security was
            // not.
            String resourceName = inflate.getResources().getResourceName(R.id.change_security);
            throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        // This branch is reached when change_password is missing; change_security is then never
        // checked.
        String resourceName = inflate.getResources().getResourceName(R.id.change_password);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

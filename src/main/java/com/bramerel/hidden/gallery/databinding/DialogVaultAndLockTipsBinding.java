/*
 * Binds the dialog_vault_and_lock_tips layout. inflate checks four children by id in a fixed order
 * and, if all are present, builds the binding from the root and three of them. The backgroundView
 * child is required but not stored. The short inflate overload passes no parent and no attaching.
 * A missing child raises a NullPointerException naming the first absent id, and getRoot exposes
 * the root ConstraintLayout through AdBinding.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogVaultAndLockTipsBinding implements AdBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView closeButton;

    public final TextView contentText;
    public final AppCompatTextView okButton;
    public DialogVaultAndLockTipsBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.closeButton = appCompatImageView;
        this.contentText = textView;
        this.okButton = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVaultAndLockTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVaultAndLockTipsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the inflated root itself comes back for the cast below.
        // Attaching, when requested, is done manually, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_vault_and_lock_tips, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The checks run in the order backgroundView, dialog_close, dialog_content, dialog_ok,
        // with i updated before each one. If dialog_close is null, i stays dialog_close and the
        // message ends in its resource name.
        int i = R.id.backgroundView;
        // This lookup is only a presence check, and its result is discarded.
        if (((ConstraintLayout) LifecycleScopes.findChildViewById(R.id.backgroundView, inflate)) != null) {
            i = R.id.dialog_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(R.id.dialog_close, inflate);
            if (appCompatImageView != null) {
                i = R.id.dialog_content;
                TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.dialog_content, inflate);
                if (textView != null) {
                    i = R.id.dialog_ok;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(R.id.dialog_ok, inflate);
                    if (appCompatTextView != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type throws ClassCastException here.
                        return new DialogVaultAndLockTipsBinding((ConstraintLayout) inflate, appCompatImageView, textView, appCompatTextView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

/*
 * Wraps the dialog_slide_save layout. The static inflate methods inflate it, check that six
 * children exist under the root, and pass the root and five of them to the constructor, which
 * stores them in public final fields. The one-argument inflate delegates with no parent and no
 * attaching, so the caller places the view itself. getRoot returns the stored ConstraintLayout to
 * AdBinding users. A missing child stops construction with a NullPointerException whose message
 * ends in that child's resource name.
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

public final class DialogSlideSaveBinding implements AdBinding {
    public final ConstraintLayout rootView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView highDefinitionButton;
    public final TextView standardDefinitionButton;
    public final TextView ultraHighButton;
    /**
     * The argument order matters. The five TextViews go to the cancel, confirm, high-definition,
     * standard-definition and ultra-high fields in that order. inflate passes the ultra-high
     * lookup as the last argument, not the title lookup.
     */
    public DialogSlideSaveBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.cancelButton = textView;
        this.confirmButton = textView2;
        this.highDefinitionButton = textView3;
        this.standardDefinitionButton = textView4;
        this.ultraHighButton = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSlideSaveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSlideSaveBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false for attachToRoot makes LayoutInflater return the layout's own root, and
        // the later cast to ConstraintLayout depends on that. viewGroup still supplies layout
        // params, and attaching is done by hand below. With attachToParent true, viewGroup must be
        // non-null or addView throws. The view is added before the lookups, so it stays in
        // viewGroup even if the method then throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_slide_save, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id currently being checked, so after a failed lookup it names the
        // missing view. For example, if cancel is found and confirm is null, i is left as
        // slides_save_button_confirm.
        int i = R.id.slides_save_button_cancel;
        TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.slides_save_button_cancel, inflate);
        if (textView != null) {
            i = R.id.slides_save_button_confirm;
            TextView textView2 = (TextView) LifecycleScopes.findChildViewById(R.id.slides_save_button_confirm, inflate);
            if (textView2 != null) {
                i = R.id.slides_save_high_definition;
                TextView textView3 = (TextView) LifecycleScopes.findChildViewById(R.id.slides_save_high_definition, inflate);
                if (textView3 != null) {
                    i = R.id.slides_save_standard_definition;
                    TextView textView4 = (TextView) LifecycleScopes.findChildViewById(R.id.slides_save_standard_definition, inflate);
                    if (textView4 != null) {
                        i = R.id.slides_save_title;
                        // The title must exist for inflation to succeed, but it is not kept in any
                        // field.
                        TextView textView5 = (TextView) LifecycleScopes.findChildViewById(R.id.slides_save_title, inflate);
                        if (textView5 != null) {
                            i = R.id.slides_save_ultra_high;
                            TextView textView6 = (TextView) LifecycleScopes.findChildViewById(R.id.slides_save_ultra_high, inflate);
                            if (textView6 != null) {
                                return new DialogSlideSaveBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView6);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns a name of the form package:id/entry. That name is appended to
        // the string from import__2.catch__3 to build the exception message, for example one
        // ending in com.bramerel.hidden.gallery:id/slides_save_button_confirm.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

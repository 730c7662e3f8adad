/*
 * Inflates item_slides_fonts_list, a LinearLayout root holding a single fontPreview text view, and
 * exposes both. inflate hands all lookup to bind, so bind can also wrap a row inflated elsewhere.
 * A layout without fontPreview causes a NullPointerException naming that id.
 */
package com.bramerel.hidden.gallery.databinding;

import app.util.LifecycleScopes;
import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemSlidesFontsListBinding implements AdBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView fontPreview;

    public ItemSlidesFontsListBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.fontPreview = appCompatTextView;
    }

    @NonNull
    public static ItemSlidesFontsListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemSlidesFontsListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_slides_fonts_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a failing bind leaves the row already added to the
        // parent.
        return bind(inflate);
    }

    /**
     * Looks up only fontPreview, so the thrown message can name nothing else. The root must be a
     * LinearLayout for the cast to succeed.
     */
    public static ItemSlidesFontsListBinding bind(View view) {
        int i = R.id.fontPreview;
        AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildViewById(i, view);
        if (appCompatTextView != null) {
            return new ItemSlidesFontsListBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    public final View getRoot() {
        return this.rootView;
    }
}

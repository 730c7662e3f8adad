/*
 * Binds fragment_add_text: a RecyclerView, a done TextView and an AppCompatEditText under a
 * ConstraintLayout root. inflate checks the recycler view, the done view and the edit text in that
 * order. Each check is nested inside the previous one, so the first missing view decides the
 * exception. When all three exist, the root is cast and stored with them. The short overload
 * inflates with no parent.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class FragmentAddTextBinding implements AdBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView colorPickerRecyclerView;
    public final TextView doneTextView;
    public final AppCompatEditText editText;
    /**
     * Arguments map one to one onto the fields in declaration order, and inflate supplies them in
     * that same order.
     */
    public FragmentAddTextBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, AppCompatEditText appCompatEditText) {
        this.rootView = constraintLayout;
        this.colorPickerRecyclerView = recyclerView;
        this.doneTextView = textView;
        this.editText = appCompatEditText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAddTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAddTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root. The optional attach is done
        // here, before the lookups, and needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_add_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildViewById(R.id.add_text_color_picker_recycler_view, inflate);
        if (recyclerView != null) {
            TextView textView = (TextView) LifecycleScopes.findChildViewById(R.id.add_text_done_tv, inflate);
            if (textView != null) {
                AppCompatEditText appCompatEditText = (AppCompatEditText) LifecycleScopes.findChildViewById(R.id.add_text_edit_text, inflate);
                if (appCompatEditText != null) {
                    return new FragmentAddTextBinding((ConstraintLayout) inflate, recyclerView, textView, appCompatEditText);
                }
                // The recycler view and done view were found, but the edit text is missing.
                String resourceName = inflate.getResources().getResourceName(R.id.add_text_edit_text);
                throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
            }
            // The recycler view was found but the done view is missing; the edit text is not
            // checked.
            String resourceName = inflate.getResources().getResourceName(R.id.add_text_done_tv);
            throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        // The first lookup failed, so neither of the other two views is looked up.
        String resourceName = inflate.getResources().getResourceName(R.id.add_text_color_picker_recycler_view);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

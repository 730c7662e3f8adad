/*
 * Wraps the transition-tools layout in a typed holder. Inflate looks up ten child views in order
 * and keeps seven of them, plus the root, as public fields. The three duration and tab containers
 * are only required to exist. Any missing view stops the chain and raises an exception that names
 * it, and getRoot returns the same inflated root.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutChangeTransitionToolsBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    public final TextView basicText;
    public final TextView cameraText;
    public final TextView maskText;
    public final RecyclerView transitionListView;
    public final SeekBar durationSeekBar;
    public final TextView threeDText;
    public final TextView durationText;

    /**
     * Five TextView parameters share one type, so their order must match the field assignments
     * below; swapping two of them still compiles but binds the wrong labels.
     */
    public SlidesLayoutChangeTransitionToolsBinding(ConstraintLayout cosntraintlayout, TextView textview, TextView textview2, TextView textview3, RecyclerView recyclerview, SeekBar seekbar, TextView textview4, TextView textview5) {
        this.rootLayout = cosntraintlayout;
        this.basicText = textview;
        this.cameraText = textview2;
        this.maskText = textview3;
        this.transitionListView = recyclerview;
        this.durationSeekBar = seekbar;
        this.threeDText = textview4;
        this.durationText = textview5;
    }

    @NonNull
    public static SlidesLayoutChangeTransitionToolsBinding inflate(@NonNull LayoutInflater layoutinflater) {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutChangeTransitionToolsBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        // Attachment is done separately from inflation, so a true flag needs a non-null parent or
        // addView throws.
        View view = layoutinflater.inflate(R.layout.slides_layout_change_transition_tools, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        int i = R.id.basicText;
        TextView textview = (TextView) LifecycleScopes.findChildView(i, view);
        if (textview != null) {
            i = R.id.cameraText;
            TextView textview2 = (TextView) LifecycleScopes.findChildView(i, view);
            if (textview2 != null) {
                // cl_duration, tab_transition and tv_duration_label are checked but kept in no
                // field; they must stay in the layout for inflate to succeed.
                i = R.id.cl_duration;
                if (((ConstraintLayout) LifecycleScopes.findChildView(i, view)) != null) {
                    i = R.id.maskText;
                    TextView textview3 = (TextView) LifecycleScopes.findChildView(i, view);
                    if (textview3 != null) {
                        // The ids differ from the field names: rv_transition fills
                        // transitionListView, sb_duration fills durationSeekBar, and tv_duration
                        // fills durationText.
                        i = R.id.rv_transition;
                        RecyclerView recyclerview = (RecyclerView) LifecycleScopes.findChildView(i, view);
                        if (recyclerview != null) {
                            i = R.id.sb_duration;
                            SeekBar seekbar = (SeekBar) LifecycleScopes.findChildView(i, view);
                            if (seekbar != null) {
                                i = R.id.tab_transition;
                                if (((ConstraintLayout) LifecycleScopes.findChildView(i, view)) != null) {
                                    i = R.id.threeDText;
                                    TextView textview4 = (TextView) LifecycleScopes.findChildView(i, view);
                                    if (textview4 != null) {
                                        i = R.id.tv_duration;
                                        TextView textview5 = (TextView) LifecycleScopes.findChildView(i, view);
                                        if (textview5 != null) {
                                            i = R.id.tv_duration_label;
                                            if (((TextView) LifecycleScopes.findChildView(i, view)) != null) {
                                                // The root is cast unchecked, so the layout root
                                                // must be a ConstraintLayout.
                                                return new SlidesLayoutChangeTransitionToolsBinding((ConstraintLayout) view, textview, textview2, textview3, recyclerview, seekbar, textview4, textview5);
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
        // Example: with everything present up to sb_duration but tab_transition missing, i equals
        // R.id.tab_transition, and the thrown message carries that resource name while threeDText
        // and later ids go unchecked.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

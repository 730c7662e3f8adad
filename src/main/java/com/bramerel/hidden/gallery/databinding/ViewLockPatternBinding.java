/*
 * Inflates the view_lock_pattern layout and checks eight child ids in a fixed order, then builds a
 * binding holding the root and six children: app icon, title, a native frame, a pattern lock view,
 * a PIN lock view and its indicator dots. The toolbar and pattern lock layout must exist but are
 * not kept. The first missing id stops the chain and its resource name goes into a
 * NullPointerException. The short inflate overload passes a null parent and no attaching.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.lock.pattern.PatternLockView;
import com.bramerel.hidden.gallery.views.pinlockview.IndicatorDots;
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView;

import app.util.LifecycleScopes;

public final class ViewLockPatternBinding implements AdBinding {
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final IndicatorDots indicatorDots;
    @NonNull
    public final TextView lockTitle;
    @NonNull
    public final FrameLayout nativeFrame;
    @NonNull
    public final PatternLockView patternLockView;
    @NonNull
    public final PinLockView pinLockView;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field order: the frame comes first, then title, icon and root,
     * so callers must pass arguments in this order, not in field order.
     */
    public ViewLockPatternBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull PatternLockView patternLockView, @NonNull IndicatorDots indicatorDots, @NonNull PinLockView pinLockView) {
        this.rootView = constraintLayout;
        this.appIcon = appCompatImageView;
        this.lockTitle = textView;
        this.nativeFrame = frameLayout;
        this.patternLockView = patternLockView;
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
    }

    @NonNull
    public static ViewLockPatternBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLockPatternBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so the parent gives only layout parameters; attaching is
        // manual and requires a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_lock_pattern, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i holds the id being checked and is overwritten before each lookup, so when one fails, i
        // still names that view for the message at the end.
        int i = R.id.window_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate);
        if (appCompatImageView != null) {
            i = R.id.window_lock_title;
            TextView textView = (TextView) LifecycleScopes.findChildViewById(i, inflate);
            if (textView != null) {
                i = R.id.window_lock_toolbar;
                // The toolbar is only tested for presence; it has no field in the binding.
                if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.window_native_frame;
                    FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildViewById(i, inflate);
                    if (frameLayout != null) {
                        i = R.id.window_pattern_lock_layout;
                        // The pattern lock layout is likewise required but not kept.
                        if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                            i = R.id.window_pattern_lock_view;
                            PatternLockView patternLockView = (PatternLockView) LifecycleScopes.findChildViewById(i, inflate);
                            if (patternLockView != null) {
                                i = R.id.window_pin_lock_indicator_dots;
                                IndicatorDots indicatorDots = (IndicatorDots) LifecycleScopes.findChildViewById(i, inflate);
                                if (indicatorDots != null) {
                                    i = R.id.window_pin_lock_view;
                                    PinLockView pinLockView = (PinLockView) LifecycleScopes.findChildViewById(i, inflate);
                                    if (pinLockView != null) {
                                        // The root cast requires the layout's top element to be a
                                        // ConstraintLayout; a different type throws
                                        // ClassCastException.
                                        return new ViewLockPatternBinding(frameLayout, textView, appCompatImageView, (ConstraintLayout) inflate, patternLockView, indicatorDots, pinLockView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if window_pattern_lock_view is missing, the six earlier checks pass, i equals
        // R.id.window_pattern_lock_view, and the message ends with a resource name ending in
        // id/window_pattern_lock_view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

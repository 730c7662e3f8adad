/*
 * Inflates the lock-setup guide layout, checks seventeen child views by ID and keeps fourteen of
 * them, plus the root, in public final fields. The one-argument inflate passes no parent to the
 * three-argument form. That form inflates detached, attaches only when asked, then checks each ID
 * in a fixed order with one nested null check per view. Three views, connectDotsLayout, lockLayout
 * and switchImage, are only checked for presence and are not kept. If a view is missing, inflate
 * throws a NullPointerException naming it, and getRoot hands back the root ConstraintLayout
 * through AdBinding.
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

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.lock.pattern.PatternLockView;
import com.bramerel.hidden.gallery.views.pinlockview.IndicatorDots;
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView;

public final class ActivityLockFirstGuideBinding implements AdBinding {
    /**
     * The inflated layout's root, cast from the inflater's result; every other field is a view
     * found under it.
     */
    public final ConstraintLayout rootView;

    public final TextView connectFourDots;

    public final TextView drawPattern;

    public final AppCompatImageView goBackButton;

    public final TextView guideOne;

    public final TextView guideTwo;

    public final IndicatorDots indicatorDots;

    public final View lineView;

    public final FrameLayout nativeFrame;

    public final TextView patternReset;

    public final PatternLockView patternView;

    public final PinLockView pinLockView;

    public final ConstraintLayout switchLayout;

    public final ConstraintLayout switchPasswordLayout;

    public final TextView switchText;

    /**
     * Stores the views exactly as given and checks none of them. inflate calls it only after every
     * lookup has returned non-null, so code that constructs it directly must ensure the same.
     */
    public ActivityLockFirstGuideBinding(ConstraintLayout rootView,
            TextView connectFourDots, TextView drawPattern,
            AppCompatImageView goBackButton, TextView guideOne,
            TextView guideTwo, IndicatorDots indicatorDots,
            View lineView, FrameLayout nativeFrame,
            TextView patternReset, PatternLockView patternView,
            PinLockView pinLockView, ConstraintLayout switchLayout,
            ConstraintLayout switchPasswordLayout, TextView switchText) {
        this.rootView = rootView;
        this.connectFourDots = connectFourDots;
        this.drawPattern = drawPattern;
        this.goBackButton = goBackButton;
        this.guideOne = guideOne;
        this.guideTwo = guideTwo;
        this.indicatorDots = indicatorDots;
        this.lineView = lineView;
        this.nativeFrame = nativeFrame;
        this.patternReset = patternReset;
        this.patternView = patternView;
        this.pinLockView = pinLockView;
        this.switchLayout = switchLayout;
        this.switchPasswordLayout = switchPasswordLayout;
        this.switchText = switchText;
    }

    /**
     * Satisfies AdBinding, so code written against that interface can reach the root without
     * knowing the concrete binding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the attach branch below is never taken.
     */
    @NonNull
    public static ActivityLockFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null. The attach step calls
     * addView on it directly, so a null parent throws NullPointerException before any lookup.
     */
    @NonNull
    public static ActivityLockFirstGuideBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root,
        // not the parent. A given parent only supplies layout parameters, and attaching is done by
        // hand just below.
        View root = inflater.inflate(R.layout.activity_lock_first_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so on failure it still holds the ID that came back
        // null. For example, if drawPattern is absent, the chain stops at its check with id equal
        // to R.id.drawPattern and the exception names that view.
        int id = R.id.connectDotsLayout;
        // A presence check only: the layout must contain this view, but it is not stored in the
        // binding.
        ConstraintLayout connectDotsLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
        if (connectDotsLayout != null) {
            id = R.id.connectFourDots;
            TextView connectFourDots = (TextView) LifecycleScopes.findChildViewById(id, root);
            if (connectFourDots != null) {
                id = R.id.drawPattern;
                TextView drawPattern = (TextView) LifecycleScopes.findChildViewById(id, root);
                if (drawPattern != null) {
                    id = R.id.go_back_button;
                    AppCompatImageView goBackButton = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                    if (goBackButton != null) {
                        id = R.id.guideOne;
                        TextView guideOne = (TextView) LifecycleScopes.findChildViewById(id, root);
                        if (guideOne != null) {
                            id = R.id.guideTwo;
                            TextView guideTwo = (TextView) LifecycleScopes.findChildViewById(id, root);
                            if (guideTwo != null) {
                                id = R.id.indicator_dots;
                                IndicatorDots indicatorDots = (IndicatorDots) LifecycleScopes.findChildViewById(id, root);
                                if (indicatorDots != null) {
                                    id = R.id.lineView;
                                    // Looked up as a plain View with no cast, so a view of any
                                    // type with this ID satisfies the check.
                                    View lineView = LifecycleScopes.findChildViewById(id, root);
                                    if (lineView != null) {
                                        // Another presence-only check; a layout missing
                                        // lock_layout fails here even though no field needs it.
                                        id = R.id.lock_layout;
                                        ConstraintLayout lockLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                        if (lockLayout != null) {
                                            id = R.id.native_frame;
                                            FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
                                            if (nativeFrame != null) {
                                                id = R.id.pattern_reset;
                                                TextView patternReset = (TextView) LifecycleScopes.findChildViewById(id, root);
                                                if (patternReset != null) {
                                                    id = R.id.pattern_view;
                                                    PatternLockView patternView = (PatternLockView) LifecycleScopes.findChildViewById(id, root);
                                                    if (patternView != null) {
                                                        id = R.id.pin_lock_view;
                                                        PinLockView pinLockView = (PinLockView) LifecycleScopes.findChildViewById(id, root);
                                                        if (pinLockView != null) {
                                                            // switchImage must exist but is dropped after the
                                                            // check. Unlike go_back_button, the other image
                                                            // view, it is not exposed.
                                                            id = R.id.switchImage;
                                                            AppCompatImageView switchImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                                                            if (switchImage != null) {
                                                                id = R.id.switchLayout;
                                                                ConstraintLayout switchLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                                                if (switchLayout != null) {
                                                                    id = R.id.switchPasswordLayout;
                                                                    ConstraintLayout switchPasswordLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                                                    if (switchPasswordLayout != null) {
                                                                        id = R.id.switchText;
                                                                        TextView switchText = (TextView) LifecycleScopes.findChildViewById(id, root);
                                                                        if (switchText != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The root cast assumes the layout's top element is
                                                                            // a ConstraintLayout and throws ClassCastException
                                                                            // otherwise.
                                                                            return new ActivityLockFirstGuideBinding((ConstraintLayout) root, connectFourDots, drawPattern, goBackButton, guideOne, guideTwo, indicatorDots, lineView, nativeFrame, patternReset, patternView, pinLockView, switchLayout, switchPasswordLayout, switchText);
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
        // A required child view is missing; report its resource name
        String missingId = root.getResources().getResourceName(id);
        // The message is the helper's string with the full resource name appended. Only the first
        // missing view is reported even if several are absent, and throwing here means inflate
        // never returns null.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

/*
 * Holds the views of the lock screen. It combines an app-lock area with a TabLayout and
 * ViewPager2, a password area with IndicatorDots, a PinLockView and a PatternLockView,
 * notification and no-permission layouts, two native ad frames and two AppCompatTextView actions.
 * The static inflate inflates the layout, attaches it to a parent when asked, then looks up
 * twenty-six child ids in a fixed sequence. Eighteen of the found views, plus the root, go to the
 * constructor, and the other eight are required but dropped. The first id not found is named in a
 * thrown NullPointerException, and no holder is returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.lock.pattern.PatternLockView;
import com.bramerel.hidden.gallery.views.pinlockview.IndicatorDots;
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView;

public final class FragmentLockBinding implements AdBinding {

    /**
     * Top of the inflated tree and the value getRoot returns; inflate casts the inflated view to
     * this type, so the layout's root element has to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appLockLayout;

    @NonNull
    public final ConstraintLayout appLockPasswordLayout;

    @NonNull
    public final TabLayout appLockTabLayout;

    /**
     * Typed only as View because inflate applies no cast to this lookup, so any view class under
     * that id is accepted.
     */
    @NonNull
    public final View appLockTabLayoutBackground;

    @NonNull
    public final ViewPager2 appLockViewPager;

    /**
     * This text and drawPattern are stored, but their parent connectDotsLayout is only checked for
     * presence.
     */
    @NonNull
    public final TextView connectFourDots;

    @NonNull
    public final TextView drawPattern;

    @NonNull
    public final TextView enableAppLockText;

    @NonNull
    public final IndicatorDots indicatorDots;

    @NonNull
    public final ConstraintLayout lockNoPermissionLayout;

    /**
     * One of two ad frames with separate ids; native_frame and native_frame_no_permission must
     * both exist, even though they sit in different parts of the screen.
     */
    @NonNull
    public final FrameLayout nativeFrame;

    @NonNull
    public final FrameLayout nativeFrameNoPermission;

    /**
     * Only the container is kept; the enable button, icon and text with notification_permission
     * ids are checked but not stored.
     */
    @NonNull
    public final ConstraintLayout notificationPermissionLayout;

    /**
     * Looked up with an AppCompatTextView cast, which is stricter than the TextView casts used
     * elsewhere; a plain TextView under this id fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView operateButton;

    /**
     * Custom app view types; inflate casts to them directly, so the layout must declare these
     * exact classes or subclasses under pattern_view and pin_lock_view.
     */
    @NonNull
    public final PatternLockView patternView;

    @NonNull
    public final PinLockView pinLockView;

    @NonNull
    public final TextView selectAppToBeProtectedText;

    /**
     * Same AppCompatTextView requirement as operateButton, and the last view inflate looks up.
     */
    @NonNull
    public final AppCompatTextView setUpNowButton;

    /**
     * Takes the root first, then the eighteen children in field order; it only stores references,
     * so inflate is the place where non-null is checked.
     */
    public FragmentLockBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout appLockLayout, @NonNull ConstraintLayout appLockPasswordLayout,
                               @NonNull TabLayout appLockTabLayout, @NonNull View appLockTabLayoutBackground, @NonNull ViewPager2 appLockViewPager,
                               @NonNull TextView connectFourDots, @NonNull TextView drawPattern, @NonNull TextView enableAppLockText,
                               @NonNull IndicatorDots indicatorDots, @NonNull ConstraintLayout lockNoPermissionLayout,
                               @NonNull FrameLayout nativeFrame, @NonNull FrameLayout nativeFrameNoPermission,
                               @NonNull ConstraintLayout notificationPermissionLayout, @NonNull AppCompatTextView operateButton,
                               @NonNull PatternLockView patternView, @NonNull PinLockView pinLockView,
                               @NonNull TextView selectAppToBeProtectedText, @NonNull AppCompatTextView setUpNowButton) {
        this.rootView = rootView;
        this.appLockLayout = appLockLayout;
        this.appLockPasswordLayout = appLockPasswordLayout;
        this.appLockTabLayout = appLockTabLayout;
        this.appLockTabLayoutBackground = appLockTabLayoutBackground;
        this.appLockViewPager = appLockViewPager;
        this.connectFourDots = connectFourDots;
        this.drawPattern = drawPattern;
        this.enableAppLockText = enableAppLockText;
        this.indicatorDots = indicatorDots;
        this.lockNoPermissionLayout = lockNoPermissionLayout;
        this.nativeFrame = nativeFrame;
        this.nativeFrameNoPermission = nativeFrameNoPermission;
        this.notificationPermissionLayout = notificationPermissionLayout;
        this.operateButton = operateButton;
        this.patternView = patternView;
        this.pinLockView = pinLockView;
        this.selectAppToBeProtectedText = selectAppToBeProtectedText;
        this.setUpNowButton = setUpNowButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the holder's root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so the root is added to parent
        // before any lookup runs; with the one-argument form, parent is null and this step is
        // skipped.
        View inflate = inflater.inflate(R.layout.fragment_lock, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // The toolbar comes first and is only tested for presence. Because i is updated before
        // each lookup, at the throw it holds the first missing id. For example, a layout with
        // everything except pin_lock_view passes twenty-three checks and reports pin_lock_view.
        int i = R.id.albums_toolbar;
        if (((MaterialToolbar) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.app_lock_layout;
            ConstraintLayout appLockLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate);
            if (appLockLayout != null) {
                i = R.id.app_lock_password_layout;
                ConstraintLayout appLockPasswordLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate);
                if (appLockPasswordLayout != null) {
                    i = R.id.app_lock_tab_layout;
                    TabLayout appLockTabLayout = (TabLayout) LifecycleScopes.findChildViewById(i, inflate);
                    if (appLockTabLayout != null) {
                        i = R.id.app_lock_tab_layout_background;
                        // No cast, matching the View-typed field, so this lookup cannot fail on
                        // type.
                        View appLockTabLayoutBackground = LifecycleScopes.findChildViewById(i, inflate);
                        if (appLockTabLayoutBackground != null) {
                            i = R.id.app_lock_view_pager;
                            ViewPager2 appLockViewPager = (ViewPager2) LifecycleScopes.findChildViewById(i, inflate);
                            if (appLockViewPager != null) {
                                i = R.id.connectDotsLayout;
                                // connectDotsLayout is required, but only its two TextView lookups
                                // below are kept.
                                if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                    i = R.id.connectFourDots;
                                    TextView connectFourDots = (TextView) LifecycleScopes.findChildViewById(i, inflate);
                                    if (connectFourDots != null) {
                                        i = R.id.drawPattern;
                                        TextView drawPattern = (TextView) LifecycleScopes.findChildViewById(i, inflate);
                                        if (drawPattern != null) {
                                            // The id is long while the local and field are named
                                            // enableAppLockText; renaming one does not change the
                                            // other.
                                            i = R.id.enable_app_lock_to_prevent_privacy_leaks;
                                            TextView enableAppLockText = (TextView) LifecycleScopes.findChildViewById(i, inflate);
                                            if (enableAppLockText != null) {
                                                i = R.id.indicator_dots;
                                                IndicatorDots indicatorDots = (IndicatorDots) LifecycleScopes.findChildViewById(i, inflate);
                                                if (indicatorDots != null) {
                                                    i = R.id.lock_layout;
                                                    // lock_layout, lock_no_permission_content and
                                                    // lock_no_permission_icon are presence checks only;
                                                    // lockNoPermissionLayout is the first of that group
                                                    // kept.
                                                    if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                        i = R.id.lock_no_permission_content;
                                                        if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                            i = R.id.lock_no_permission_icon;
                                                            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                                i = R.id.lock_no_permission_layout;
                                                                ConstraintLayout lockNoPermissionLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate);
                                                                if (lockNoPermissionLayout != null) {
                                                                    i = R.id.native_frame;
                                                                    // native_frame is looked up again from the root, so
                                                                    // the id has to be unique enough that this search
                                                                    // finds the intended FrameLayout.
                                                                    FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(i, inflate);
                                                                    if (nativeFrame != null) {
                                                                        i = R.id.native_frame_no_permission;
                                                                        FrameLayout nativeFrameNoPermission = (FrameLayout) LifecycleScopes.findChildViewById(i, inflate);
                                                                        if (nativeFrameNoPermission != null) {
                                                                            i = R.id.notification_permission_enable_button;
                                                                            // The enable button is checked as a TextView and
                                                                            // dropped, as are the icon and the text that follow;
                                                                            // the holder exposes their surrounding
                                                                            // notificationPermissionLayout instead.
                                                                            if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                                                i = R.id.notification_permission_icon;
                                                                                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                                                    i = R.id.notification_permission_layout;
                                                                                    ConstraintLayout notificationPermissionLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate);
                                                                                    if (notificationPermissionLayout != null) {
                                                                                        i = R.id.notification_permission_text;
                                                                                        if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                                                            i = R.id.operate_button;
                                                                                            // The first of the two AppCompatTextView casts,
                                                                                            // matching the operateButton field type.
                                                                                            AppCompatTextView operateButton = (AppCompatTextView) LifecycleScopes.findChildViewById(i, inflate);
                                                                                            if (operateButton != null) {
                                                                                                i = R.id.pattern_view;
                                                                                                // A view under this id of any other class fails here
                                                                                                // with a ClassCastException, not the missing-view
                                                                                                // exception.
                                                                                                PatternLockView patternView = (PatternLockView) LifecycleScopes.findChildViewById(i, inflate);
                                                                                                if (patternView != null) {
                                                                                                    i = R.id.pin_lock_view;
                                                                                                    PinLockView pinLockView = (PinLockView) LifecycleScopes.findChildViewById(i, inflate);
                                                                                                    if (pinLockView != null) {
                                                                                                        i = R.id.select_app_to_be_protected;
                                                                                                        // Cast to plain TextView, unlike setUpNowButton
                                                                                                        // below, which needs AppCompatTextView.
                                                                                                        TextView selectAppToBeProtectedText = (TextView) LifecycleScopes.findChildViewById(i, inflate);
                                                                                                        if (selectAppToBeProtectedText != null) {
                                                                                                            i = R.id.set_up_now;
                                                                                                            AppCompatTextView setUpNowButton = (AppCompatTextView) LifecycleScopes.findChildViewById(i, inflate);
                                                                                                            if (setUpNowButton != null) {
                                                                                                                // All twenty-six lookups have passed at this point;
                                                                                                                // the arguments follow the constructor's parameter
                                                                                                                // order, with the inflated root cast to
                                                                                                                // ConstraintLayout first.
                                                                                                                return new FragmentLockBinding((ConstraintLayout) inflate, appLockLayout, appLockPasswordLayout, appLockTabLayout, appLockTabLayoutBackground, appLockViewPager, connectFourDots, drawPattern, enableAppLockText, indicatorDots, lockNoPermissionLayout, nativeFrame, nativeFrameNoPermission, notificationPermissionLayout, operateButton, patternView, pinLockView, selectAppToBeProtectedText, setUpNowButton);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the id left in i into its full
        // resource name, which is appended to the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}

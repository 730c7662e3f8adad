/*
 * Inflates the main screen layout, checks eleven child views by ID and keeps six of them, plus the
 * root, in public final fields. The one-argument inflate passes no parent to the three-argument
 * form. That form inflates detached, attaches by hand only when asked, then walks the IDs in order
 * and throws a NullPointerException naming the first one that comes back null. getRoot exposes the
 * root ConstraintLayout through AdBinding.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.bramerel.hidden.gallery.R;

public final class ActivityMainBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final TextView noPermissionAllow;

    public final AppCompatImageView noPermissionImage;

    public final FrameLayout nativeFrame;

    public final ConstraintLayout permissionBar;

    public final TabLayout tabLayoutHome;

    public final ViewPager2 viewPagerHome;

    /**
     * Assigns the views as passed and checks none of them; inflate calls this only when every
     * lookup is non-null.
     */
    public ActivityMainBinding(ConstraintLayout rootView,
            TextView noPermissionAllow, AppCompatImageView noPermissionImage,
            FrameLayout nativeFrame, ConstraintLayout permissionBar,
            TabLayout tabLayoutHome, ViewPager2 viewPagerHome) {
        this.rootView = rootView;
        this.noPermissionAllow = noPermissionAllow;
        this.noPermissionImage = noPermissionImage;
        this.nativeFrame = nativeFrame;
        this.permissionBar = permissionBar;
        this.tabLayoutHome = tabLayoutHome;
        this.viewPagerHome = viewPagerHome;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no parent-derived layout parameters and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the method receives the layout root itself, and
        // attaching is done separately. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup first overwrites id, so at the failure point id names the missing view. For
        // example, with no tabLayoutHome in the layout, the seven lookups before it pass and the
        // message ends with its resource name.
        int id = R.id.main_no_permission_allow;
        TextView noPermissionAllow = (TextView) LifecycleScopes.findChildViewById(id, root);
        if (noPermissionAllow != null) {
            id = R.id.main_no_permission_img;
            AppCompatImageView noPermissionImage = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
            if (noPermissionImage != null) {
                id = R.id.main_no_permission_text;
                // Required but not stored; the same holds for photos_bar, shimmer_view_container,
                // topSpace and videos_var further down.
                TextView noPermissionText = (TextView) LifecycleScopes.findChildViewById(id, root);
                if (noPermissionText != null) {
                    id = R.id.native_frame;
                    FrameLayout nativeFrame = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
                    if (nativeFrame != null) {
                        id = R.id.permission_bar;
                        ConstraintLayout permissionBar = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                        if (permissionBar != null) {
                            id = R.id.photos_bar;
                            TextView photosBar = (TextView) LifecycleScopes.findChildViewById(id, root);
                            if (photosBar != null) {
                                id = R.id.shimmer_view_container;
                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) LifecycleScopes.findChildViewById(id, root);
                                if (shimmerViewContainer != null) {
                                    id = R.id.tabLayoutHome;
                                    TabLayout tabLayoutHome = (TabLayout) LifecycleScopes.findChildViewById(id, root);
                                    if (tabLayoutHome != null) {
                                        id = R.id.topSpace;
                                        Space topSpace = (Space) LifecycleScopes.findChildViewById(id, root);
                                        if (topSpace != null) {
                                            id = R.id.videos_var;
                                            TextView videosVar = (TextView) LifecycleScopes.findChildViewById(id, root);
                                            if (videosVar != null) {
                                                id = R.id.viewPagerHome;
                                                ViewPager2 viewPagerHome = (ViewPager2) LifecycleScopes.findChildViewById(id, root);
                                                if (viewPagerHome != null) {
                                                    // Reached only after all eleven checks pass; casting
                                                    // root assumes the layout's top element is a
                                                    // ConstraintLayout.
                                                    return new ActivityMainBinding((ConstraintLayout) root, noPermissionAllow, noPermissionImage, nativeFrame, permissionBar, tabLayoutHome, viewPagerHome);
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
        // The chain stops at the first null, so only that one missing ID is reported. The message
        // is the helper's string with the full resource name appended.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

/*
 * Inflates the ad_native_normal layout and binds the views of a native ad with an app icon,
 * headline, body and open button, plus a ShimmerFrameLayout and the inner layout. The short
 * inflate forwards with no parent. The full inflate inflates and optionally attaches the view,
 * then checks eight child ids one inside another. If every check passes, it returns a binding over
 * the NativeAdView root. If not, it throws NullPointerException naming the first id that failed.
 * getRoot returns that root through AdBinding.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.hidden.gallery.R;

/**
 * The fields mirror the successful lookups. The ad_mark and ad_native views are required but not
 * retained.
 */
public final class AdNativeNormalBinding implements AdBinding {
    public final NativeAdView rootView;
    public final ImageFilterView appIcon;
    public final TextView adBody;
    public final TextView adHeadline;
    public final TextView adOpen;
    public final ConstraintLayout nativeLayout;
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public static AdNativeNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the full inflate with root null and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeNormalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attach is always false here, so the view is detached until the following lines decide
        // otherwise. Any given root still provides layout params.
        View view = inflater.inflate(R.layout.ad_native_normal, root, false);
        // If this flag is true while root is null, addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // i is rewritten before each lookup and never reset, so whichever check fails leaves its
        // own id in i. If shimmer_view_container is the only missing view, i ends as
        // R.id.shimmer_view_container.
        int i = R.id.ad_app_icon;
        ImageFilterView imageFilterView = (ImageFilterView) LifecycleScopes.findChildViewById(i, view);
        if (imageFilterView != null) {
            i = R.id.ad_body;
            TextView textView = (TextView) LifecycleScopes.findChildViewById(i, view);
            if (textView != null) {
                i = R.id.ad_headline;
                TextView textView2 = (TextView) LifecycleScopes.findChildViewById(i, view);
                if (textView2 != null) {
                    i = R.id.ad_mark;
                    if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                        i = R.id.ad_native;
                        if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, view)) != null) {
                            i = R.id.ad_open;
                            TextView textView4 = (TextView) LifecycleScopes.findChildViewById(i, view);
                            if (textView4 != null) {
                                i = R.id.native_layout;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                if (constraintLayout2 != null) {
                                    i = R.id.shimmer_view_container;
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) LifecycleScopes.findChildViewById(i, view);
                                    if (shimmerFrameLayout != null) {
                                        // The root element of ad_native_normal must be a
                                        // NativeAdView, or this cast throws ClassCastException.
                                        return new AdNativeNormalBinding((NativeAdView) view, imageFilterView, textView, textView2, textView4, constraintLayout2, shimmerFrameLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. The message is the import__2.catch__3 text
        // followed by the failing id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Takes the views without checks and stores each one once.
     */
    public AdNativeNormalBinding(NativeAdView rootView, ImageFilterView appIcon, TextView adBody, TextView adHeadline, TextView adOpen, ConstraintLayout nativeLayout, ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adOpen = adOpen;
        this.nativeLayout = nativeLayout;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

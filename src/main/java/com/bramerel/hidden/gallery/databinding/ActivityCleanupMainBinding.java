/*
 * Inflates the clean-up main screen and resolves twenty-eight views by id in one nested chain,
 * keeping eighteen of them plus the root as fields; the other ten must exist but are discarded.
 * The views form three scan sections, large video, screenshot and similar, each yielding an icon
 * background, a progress bar, a container, a clean-up text and a size text, plus a toolbar, a
 * swipe_layout container and a SwipeRefreshLayout. The first lookup that returns null aborts with
 * a NullPointerException naming its id, and getRoot returns the root ConstraintLayout.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityCleanupMainBinding implements AdBinding {
    /**
     * The five largeVideo fields come from largeVideoTvCleanUp, largeVideoLoadProgress,
     * largeVideoTvScanSize, large_video_scan_container and largeVideoIvScanIconBg respectively.
     */
    public final TextView largeVideoCleanUpText;
    public final ProgressBar largeVideoLoadProgress;
    public final TextView largeVideoScanSizeText;
    public final ConstraintLayout largeVideoScanContainer;
    /**
     * Holds the largeVideoIvScanIconBg view, not the largeVideoIvScanIcon view, which inflate only
     * checks for presence.
     */
    public final ImageFilterView largeVideoScanIcon;
    public final ConstraintLayout rootLayout;
    /**
     * Set from the scanning_toolbar view.
     */
    public final MaterialToolbar scanningToolbar;
    /**
     * Screenshot fields mirror the large-video ones, taken from the screenshot-prefixed ids;
     * screenshotScanIcon likewise holds the screenshotIvScanIconBg view rather than
     * screenshotIvScanIcon.
     */
    public final TextView screenshotCleanUpText;
    public final ProgressBar screenshotLoadProgress;
    public final TextView screenshotScanSizeText;
    public final ConstraintLayout screenshotScanContainer;
    public final ImageFilterView screenshotScanIcon;
    /**
     * Similar fields follow the same pattern with similar-prefixed ids, similarScanIcon holding
     * the similarIvScanIconBg view.
     */
    public final TextView similarCleanUpText;
    public final ProgressBar similarLoadProgress;
    public final TextView similarScanSizeText;
    public final ConstraintLayout similarScanContainer;
    public final ImageFilterView similarScanIcon;
    /**
     * Holds the swipe_layout container; the swipe_Icon, swipe_IconBg, swipe_Size and swipe_Title
     * views are only checked during inflate, never stored.
     */
    public final ConstraintLayout swipeLayout;
    /**
     * Holds the view with id swipeRefreshLayout; the constructor parameter of the same name
     * shadows this field, which is why the assignment uses this.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Nineteen parameters: the root, then per section the icon background, progress bar,
     * container, clean-up text and size text, with the toolbar between the large-video and
     * screenshot groups, and finally swipe_layout and the SwipeRefreshLayout; swapping two
     * same-typed arguments would still compile yet bind the wrong view.
     */
    public ActivityCleanupMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageFilterView imageFilterView, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialToolbar materialToolbar, @NonNull ImageFilterView imageFilterView2, @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageFilterView imageFilterView3, @NonNull ProgressBar progressBar3, @NonNull ConstraintLayout constraintLayout4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull ConstraintLayout constraintLayout5, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = constraintLayout;
        this.largeVideoScanIcon = imageFilterView;
        this.largeVideoLoadProgress = progressBar;
        this.largeVideoScanContainer = constraintLayout2;
        this.largeVideoCleanUpText = textView;
        this.largeVideoScanSizeText = textView2;
        this.scanningToolbar = materialToolbar;
        this.screenshotScanIcon = imageFilterView2;
        this.screenshotLoadProgress = progressBar2;
        this.screenshotScanContainer = constraintLayout3;
        this.screenshotCleanUpText = textView3;
        this.screenshotScanSizeText = textView4;
        this.similarScanIcon = imageFilterView3;
        this.similarLoadProgress = progressBar3;
        this.similarScanContainer = constraintLayout4;
        this.similarCleanUpText = textView5;
        this.similarScanSizeText = textView6;
        this.swipeLayout = constraintLayout5;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityCleanupMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to viewGroup only after inflation, which
     * requires a non-null viewGroup; otherwise the root is returned detached.
     */
    @NonNull
    public static ActivityCleanupMainBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout root,
        // which the constructor call later casts to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.activity_cleanup_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i is reassigned before every lookup and left unchanged on failure, so the throw at the
        // end reports the id whose lookup returned null.
        int i = R.id.largeVideoIvScanIcon;
        // Checked-only lookups like this one still abort binding when the view is absent, even
        // though the found view is discarded.
        if (((ImageFilterView) LifecycleScopes.findChildViewById(i, view)) != null) {
            i = R.id.largeVideoIvScanIconBg;
            // Kept as largeVideoScanIcon; callers receive this Bg view, not the icon checked just
            // above.
            ImageFilterView imageFilterView = (ImageFilterView) LifecycleScopes.findChildViewById(i, view);
            if (imageFilterView != null) {
                i = R.id.largeVideoLoadProgress;
                ProgressBar progressBar = (ProgressBar) LifecycleScopes.findChildViewById(i, view);
                if (progressBar != null) {
                    // Container of the large-video section, exposed as largeVideoScanContainer.
                    i = R.id.large_video_scan_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                    if (constraintLayout != null) {
                        i = R.id.largeVideoTvCleanUp;
                        TextView textView = (TextView) LifecycleScopes.findChildViewById(i, view);
                        if (textView != null) {
                            i = R.id.largeVideoTvScanSize;
                            TextView textView2 = (TextView) LifecycleScopes.findChildViewById(i, view);
                            if (textView2 != null) {
                                // The title text must exist but is never exposed; the same holds
                                // for the screenshot and similar titles.
                                i = R.id.largeVideoTvScanTitle;
                                if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                    // The toolbar lookup sits between the large-video and
                                    // screenshot groups, and its position in the constructor call
                                    // matches that order.
                                    i = R.id.scanning_toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(i, view);
                                    if (materialToolbar != null) {
                                        // Screenshot group: the same seven lookups as the
                                        // large-video group, in the same order, with only the Bg
                                        // icon, progress, container, clean-up and size views kept.
                                        i = R.id.screenshotIvScanIcon;
                                        if (((ImageFilterView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                            i = R.id.screenshotIvScanIconBg;
                                            ImageFilterView imageFilterView2 = (ImageFilterView) LifecycleScopes.findChildViewById(i, view);
                                            if (imageFilterView2 != null) {
                                                i = R.id.screenshotLoadProgress;
                                                ProgressBar progressBar2 = (ProgressBar) LifecycleScopes.findChildViewById(i, view);
                                                if (progressBar2 != null) {
                                                    i = R.id.screenshot_scan_container;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.screenshotTvCleanUp;
                                                        TextView textView3 = (TextView) LifecycleScopes.findChildViewById(i, view);
                                                        if (textView3 != null) {
                                                            i = R.id.screenshotTvScanSize;
                                                            TextView textView4 = (TextView) LifecycleScopes.findChildViewById(i, view);
                                                            if (textView4 != null) {
                                                                i = R.id.screenshotTvScanTitle;
                                                                if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                    // Similar group, again seven lookups mirroring the
                                                                    // two groups above, with the same five views kept.
                                                                    i = R.id.similarIvScanIcon;
                                                                    if (((ImageFilterView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                        i = R.id.similarIvScanIconBg;
                                                                        ImageFilterView imageFilterView3 = (ImageFilterView) LifecycleScopes.findChildViewById(i, view);
                                                                        if (imageFilterView3 != null) {
                                                                            i = R.id.similarLoadProgress;
                                                                            ProgressBar progressBar3 = (ProgressBar) LifecycleScopes.findChildViewById(i, view);
                                                                            if (progressBar3 != null) {
                                                                                i = R.id.similar_scan_container;
                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                                                                if (constraintLayout3 != null) {
                                                                                    i = R.id.similarTvCleanUp;
                                                                                    TextView textView5 = (TextView) LifecycleScopes.findChildViewById(i, view);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.similarTvScanSize;
                                                                                        TextView textView6 = (TextView) LifecycleScopes.findChildViewById(i, view);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.similarTvScanTitle;
                                                                                            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                                                // swipe_Icon and swipe_IconBg are checked only;
                                                                                                // unlike the three groups above, neither icon view
                                                                                                // of this section is stored.
                                                                                                i = R.id.swipe_Icon;
                                                                                                if (((ImageFilterView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                                                    i = R.id.swipe_IconBg;
                                                                                                    if (((ImageFilterView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                                                        // swipe_layout becomes the swipeLayout field.
                                                                                                        i = R.id.swipe_layout;
                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                                                                                                        if (constraintLayout4 != null) {
                                                                                                            // The SwipeRefreshLayout is looked up after
                                                                                                            // swipe_layout, so if both are missing the exception
                                                                                                            // names swipe_layout.
                                                                                                            i = R.id.swipeRefreshLayout;
                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) LifecycleScopes.findChildViewById(i, view);
                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                // swipe_Size and swipe_Title are the last two
                                                                                                                // lookups and are checked only.
                                                                                                                i = R.id.swipe_Size;
                                                                                                                if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                                                                    i = R.id.swipe_Title;
                                                                                                                    if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                                                                                                        // Reached only after all twenty-eight lookups
                                                                                                                        // succeed; e.g. a layout lacking only swipe_Title
                                                                                                                        // passes twenty-seven checks and still throws
                                                                                                                        // instead of reaching here.
                                                                                                                        return new ActivityCleanupMainBinding((ConstraintLayout) view, imageFilterView, progressBar, constraintLayout, textView, textView2, materialToolbar, imageFilterView2, progressBar2, constraintLayout2, textView3, textView4, imageFilterView3, progressBar3, constraintLayout3, textView5, textView6, constraintLayout4, swipeRefreshLayout);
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
            }
        }
        // The message is the string from import__2.catch__3 followed by getResourceName(i), so it
        // names the single id that failed; views already resolved before it are dropped with no
        // binding returned.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.AdBinding
    @NonNull
    public final View getRoot() {
        // Returns the root ConstraintLayout given to the constructor, the same view the layout was
        // inflated into.
        return this.rootLayout;
    }
}

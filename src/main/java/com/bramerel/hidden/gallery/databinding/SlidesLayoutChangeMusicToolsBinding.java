/*
 * Wraps the music-tools layout in a typed holder. Inflate loads the layout, then looks up five
 * child views in a fixed order and stops at the first missing one. Four of them, plus the root,
 * are kept as public fields; the music icon is only required to exist. getRoot hands back the
 * inflated root so callers can place it.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.SeekBarWithText;

public final class SlidesLayoutChangeMusicToolsBinding implements AdBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout chooseMusicLayout;
    public final AppCompatTextView deleteIcon;
    public final SeekBarWithText musicVolumeSeekBar;
    public final AppCompatTextView soundNameLabel;

    public SlidesLayoutChangeMusicToolsBinding(ConstraintLayout cosntraintlayout, ConstraintLayout cosntraintlayout2, AppCompatTextView appcompattextview, SeekBarWithText seekbarwithtext, AppCompatTextView appcompattextview2) {
        this.rootLayout = cosntraintlayout;
        this.chooseMusicLayout = cosntraintlayout2;
        this.deleteIcon = appcompattextview;
        this.musicVolumeSeekBar = seekbarwithtext;
        this.soundNameLabel = appcompattextview2;
    }

    @NonNull
    public static SlidesLayoutChangeMusicToolsBinding inflate(@NonNull LayoutInflater layoutinflater) {
        // A null parent with attach false gives a detached view, and no parent layout parameters
        // are applied to its root.
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SlidesLayoutChangeMusicToolsBinding inflate(@NonNull LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        View view = layoutinflater.inflate(R.layout.slides_layout_change_music_tools, viewgroup, false);
        if (flag) {
            viewgroup.addView(view);
        }
        // Each step assigns i before its lookup, so the shared failure path at the end knows
        // exactly which id was absent.
        int i = R.id.choose_music_layout;
        ConstraintLayout cosntraintlayout = (ConstraintLayout) LifecycleScopes.findChildView(i, view);
        if (cosntraintlayout != null) {
            i = R.id.icDelete;
            AppCompatTextView appcompattextview = (AppCompatTextView) LifecycleScopes.findChildView(i, view);
            if (appcompattextview != null) {
                i = R.id.icMusic;
                // icMusic must be present but is not stored; removing it from the layout still
                // makes inflate throw.
                if (((AppCompatImageView) LifecycleScopes.findChildView(i, view)) != null) {
                    i = R.id.musicVolumeSeekBar;
                    SeekBarWithText seekbarwithtext = (SeekBarWithText) LifecycleScopes.findChildView(i, view);
                    if (seekbarwithtext != null) {
                        i = R.id.soundNameLabel;
                        AppCompatTextView appcompattextview2 = (AppCompatTextView) LifecycleScopes.findChildView(i, view);
                        if (appcompattextview2 != null) {
                            // The inflated root is cast directly, so the layout root must be a
                            // ConstraintLayout or a ClassCastException follows.
                            return new SlidesLayoutChangeMusicToolsBinding((ConstraintLayout) view, cosntraintlayout, appcompattextview, seekbarwithtext, appcompattextview2);
                        }
                    }
                }
            }
        }
        // Example: if choose_music_layout is found but icDelete is not, i equals R.id.icDelete,
        // the later ids are never looked up, and the message ends with the full resource name of
        // icDelete in the package:id/name form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[0], new byte[0]).concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

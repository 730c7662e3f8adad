/*
 * Inflates the media-detail guide layout, checks that guide_ok, guideline and
 * tv_media_detail_guide exist, and keeps only guideOk alongside the root. A missing view causes a
 * NullPointerException naming the first one absent. getRoot returns the root through AdBinding,
 * and the one-argument inflate attaches to nothing.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ActivityMediaDetailGuideBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final TextView guideOk;

    public ActivityMediaDetailGuideBinding(ConstraintLayout rootView,
            TextView guideOk) {
        this.rootView = rootView;
        this.guideOk = guideOk;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediaDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_detail_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The three IDs are checked in order, with id reassigned before each lookup. If guide_ok
        // exists but guideline does not, id equals R.id.guideline when the chain falls through.
        int id = R.id.guide_ok;
        TextView guideOk = (TextView) LifecycleScopes.findChildViewById(id, root);
        if (guideOk != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) LifecycleScopes.findChildViewById(id, root);
            if (guideline != null) {
                id = R.id.tv_media_detail_guide;
                TextView tvMediaDetailGuide = (TextView) LifecycleScopes.findChildViewById(id, root);
                if (tvMediaDetailGuide != null) {
                    // The guideline and the guide text view are presence checks only; neither is
                    // passed on.
                    return new ActivityMediaDetailGuideBinding((ConstraintLayout) root, guideOk);
                }
            }
        }
        // A required child view is missing; report its resource name
        String missingId = root.getResources().getResourceName(id);
        // Built from the helper's string plus the full resource name of the first missing view.
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

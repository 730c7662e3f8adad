/*
 * Inflates the activity_slides_base layout, requires a headerView child and a mainContentLayout
 * FrameLayout, and exposes the latter with the ConstraintLayout root. The header is passed to
 * SlidesBaseHeaderViewBinding.bind, but that result is dropped, so this binding offers no access
 * to header views.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;
import app.util.LifecycleScopes;

public final class ActivitySlidesBaseBinding implements AdBinding {
	@NonNull
	public final FrameLayout mainContentLayout;
	@NonNull
	public final ConstraintLayout rootView;

	public ActivitySlidesBaseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
		this.rootView = constraintLayout;
		this.mainContentLayout = frameLayout;
	}

	@NonNull
	public static ActivitySlidesBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivitySlidesBaseBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.activity_slides_base, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		View view = inflate;
		// The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
		// even if the children exist.
		ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
		int id = R.id.headerView;
		View findChildView = LifecycleScopes.findChildView(id, view);
		if (findChildView != null) {
			// bind runs only after headerView is found; its return value is ignored.
			SlidesBaseHeaderViewBinding.bind(findChildView);
			id = R.id.mainContentLayout;
			FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildView(id, view);
			if (frameLayout != null) {
				return new ActivitySlidesBaseBinding(constraintLayout, frameLayout);
			}
		}
		// id holds headerView or mainContentLayout, whichever lookup returned null.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
	}

	@Override // binding.AdBinding
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}
}

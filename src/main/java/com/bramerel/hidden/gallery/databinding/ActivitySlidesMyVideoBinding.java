/*
 * Inflates the activity_slides_my_video layout and checks four child views in order: the list, the
 * iconNoItem LinearLayout, the back button and the title. Only the RecyclerView and the back image
 * are kept, with the root; iconNoItem and my_video_title must exist but are not stored. A missing
 * view ends the chain with an exception carrying its resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;
import app.util.LifecycleScopes;

public final class ActivitySlidesMyVideoBinding implements AdBinding {
	@NonNull
	public final RecyclerView allMyStudioListView;
	@NonNull
	public final AppCompatImageView goBack;
	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Parameter order is back button, root, list, which is not the field order, so direct callers
	 * must follow it.
	 */
	public ActivitySlidesMyVideoBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
		this.rootView = constraintLayout;
		this.allMyStudioListView = recyclerView;
		this.goBack = appCompatImageView;
	}

	@NonNull
	public static ActivitySlidesMyVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivitySlidesMyVideoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.activity_slides_my_video, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		View view = inflate;
		int id = R.id.allMyStudioListView;
		RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(id, view);
		if (recyclerView != null) {
			id = R.id.iconNoItem;
			if (((LinearLayout) LifecycleScopes.findChildView(id, view)) != null) {
				id = R.id.my_video_go_back;
				AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildView(id, view);
				if (appCompatImageView != null) {
					id = R.id.my_video_title;
					if (((TextView) LifecycleScopes.findChildView(id, view)) != null) {
						// Reached only when all four lookups succeed; the root cast to
						// ConstraintLayout happens here.
						return new ActivitySlidesMyVideoBinding(appCompatImageView, (ConstraintLayout) inflate, recyclerView);
					}
				}
			}
		}
		// Example: if the list and iconNoItem exist but my_video_go_back does not, id still holds
		// R.id.my_video_go_back and its resource name is appended to the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
	}

	@Override // binding.AdBinding
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}
}

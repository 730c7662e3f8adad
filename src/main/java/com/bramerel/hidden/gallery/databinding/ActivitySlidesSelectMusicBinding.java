/*
 * Inflates the activity_slides_select_music layout and checks six child views in order, from
 * musicListView to topView, building the binding only if all are found. The list, the empty-state
 * image and text, and the back button are kept with the ConstraintLayout root; the title and the
 * topView Space must exist but are not stored. On the first missing view, the remembered id
 * becomes a resource name in the thrown exception.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;
import app.util.LifecycleScopes;

public final class ActivitySlidesSelectMusicBinding implements AdBinding {
	@NonNull
	public final ImageView emptyImage;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final AppCompatImageView goBack;
	@NonNull
	public final RecyclerView musicListView;
	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Arguments run root, list, empty image, empty text, back button, which is not the field
	 * declaration order.
	 */
	public ActivitySlidesSelectMusicBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView) {
		this.rootView = constraintLayout;
		this.musicListView = recyclerView;
		this.emptyImage = imageView;
		this.emptyText = textView;
		this.goBack = appCompatImageView;
	}

	@NonNull
	public static ActivitySlidesSelectMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// With no parent and no attaching, the root is returned detached and without
		// parent-derived layout parameters.
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivitySlidesSelectMusicBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		View inflate = layoutInflater.inflate(R.layout.activity_slides_select_music, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		View view = inflate;
		int id = R.id.musicListView;
		RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(id, view);
		if (recyclerView != null) {
			id = R.id.select_music_empty_image;
			ImageView imageView = (ImageView) LifecycleScopes.findChildView(id, view);
			if (imageView != null) {
				id = R.id.select_music_empty_text;
				TextView textView = (TextView) LifecycleScopes.findChildView(id, view);
				if (textView != null) {
					id = R.id.select_music_go_back;
					AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildView(id, view);
					if (appCompatImageView != null) {
						id = R.id.select_music_title;
						if (((TextView) LifecycleScopes.findChildView(id, view)) != null) {
							id = R.id.topView;
							// topView must be a Space, so another view type under that id fails
							// the cast instead of returning null.
							if (((Space) LifecycleScopes.findChildView(id, view)) != null) {
								return new ActivitySlidesSelectMusicBinding((ConstraintLayout) inflate, recyclerView, imageView, textView, appCompatImageView);
							}
						}
					}
				}
			}
		}
		// Example: if musicListView is found but select_music_empty_image is not, id holds
		// R.id.select_music_empty_image and that resource name is appended to the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
	}

	@Override // binding.AdBinding
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}
}

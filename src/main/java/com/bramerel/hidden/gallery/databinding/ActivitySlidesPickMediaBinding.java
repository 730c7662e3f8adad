/*
 * Inflates the activity_slides_pick_media layout and looks up eleven child views in a fixed order,
 * building the binding only when every one is present. Ten are kept as fields beside the
 * ConstraintLayout root; button_layout is required but not stored. The id variable tracks the
 * current lookup so the thrown exception names the first missing view.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;
import app.util.LifecycleScopes;

public final class ActivitySlidesPickMediaBinding implements AdBinding {
	@NonNull
	public final TextView cancelButton;
	@NonNull
	public final TextView directoryName;
	@NonNull
	public final AppCompatImageView downImage;
	@NonNull
	public final ConstraintLayout imagePickedArea;
	@NonNull
	public final TextView makeButton;
	@NonNull
	public final RecyclerView mediaChooseGrid;
	@NonNull
	public final RecyclerView mediaSelectGrid;
	@NonNull
	public final ConstraintLayout selectDirectory;
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final MaterialToolbar toolbar;
	@NonNull
	public final View topButtonView;

	/**
	 * Arguments follow the field order with the root moved to the front; the three
	 * ConstraintLayouts are, in order, the root, the picked area and the directory selector.
	 */
	public ActivitySlidesPickMediaBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView3, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull ConstraintLayout constraintLayout3, @NonNull MaterialToolbar materialToolbar, @NonNull View view) {
		this.rootView = constraintLayout;
		this.cancelButton = textView;
		this.directoryName = textView2;
		this.downImage = appCompatImageView;
		this.imagePickedArea = constraintLayout2;
		this.makeButton = textView3;
		this.mediaChooseGrid = recyclerView;
		this.mediaSelectGrid = recyclerView2;
		this.selectDirectory = constraintLayout3;
		this.toolbar = materialToolbar;
		this.topButtonView = view;
	}

	@NonNull
	public static ActivitySlidesPickMediaBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivitySlidesPickMediaBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Passing false keeps the parent for layout parameters only; attaching is left to the
		// flag, and a true flag needs a non-null parent.
		View inflate = layoutInflater.inflate(R.layout.activity_slides_pick_media, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		View view = inflate;
		int id = R.id.button_layout;
		// button_layout is checked for presence only and not stored in any field.
		if (((ConstraintLayout) LifecycleScopes.findChildView(id, view)) != null) {
			id = R.id.cancelButton;
			TextView textView = (TextView) LifecycleScopes.findChildView(id, view);
			if (textView != null) {
				id = R.id.directoryName;
				TextView textView2 = (TextView) LifecycleScopes.findChildView(id, view);
				if (textView2 != null) {
					id = R.id.down_image;
					AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildView(id, view);
					if (appCompatImageView != null) {
						id = R.id.imagePickedArea;
						ConstraintLayout constraintLayout = (ConstraintLayout) LifecycleScopes.findChildView(id, view);
						if (constraintLayout != null) {
							id = R.id.make_button;
							TextView textView3 = (TextView) LifecycleScopes.findChildView(id, view);
							if (textView3 != null) {
								// The mediaChooseGrid field is filled from R.id.media_choose_gird;
								// the field name and the id are spelled differently, so a search
								// for one will not find the other.
								id = R.id.media_choose_gird;
								RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(id, view);
								if (recyclerView != null) {
									id = R.id.media_select_grid;
									RecyclerView recyclerView2 = (RecyclerView) LifecycleScopes.findChildView(id, view);
									if (recyclerView2 != null) {
										id = R.id.select_directory;
										ConstraintLayout constraintLayout2 = (ConstraintLayout) LifecycleScopes.findChildView(id, view);
										if (constraintLayout2 != null) {
											// The toolbar comes from R.id.slide_edit_toolbar and
											// is cast to MaterialToolbar, so the view under that
											// id in this layout must be one.
											id = R.id.slide_edit_toolbar;
											MaterialToolbar materialToolbar = (MaterialToolbar) LifecycleScopes.findChildView(id, view);
											if (materialToolbar != null) {
												id = R.id.topButtonView;
												// topButtonView is kept as a plain View, so any view
												// type under that id is accepted.
												View findChildView = LifecycleScopes.findChildView(id, view);
												if (findChildView != null) {
													return new ActivitySlidesPickMediaBinding((ConstraintLayout) inflate, textView, textView2, appCompatImageView, constraintLayout, textView3, recyclerView, recyclerView2, constraintLayout2, materialToolbar, findChildView);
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
		// Example: if button_layout through down_image are found but imagePickedArea is missing,
		// id is R.id.imagePickedArea and its full resource name is appended to the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
	}

	@Override // binding.AdBinding
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}
}

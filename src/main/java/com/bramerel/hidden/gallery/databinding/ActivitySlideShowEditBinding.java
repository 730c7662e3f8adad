/*
 * Inflates the activity_slide_show_edit layout, then looks up sixteen child views by id in a fixed
 * order and builds the binding only if every one is found. Thirteen of those views, plus the
 * ConstraintLayout root, are kept as final fields for the screen's code; the other three must
 * exist but are not kept. The first lookup that returns null stops the chain, and the id variable
 * still holds that view's id, which is turned into a resource name for the thrown exception.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.VideoControllerView;
import app.util.LifecycleScopes;

public final class ActivitySlideShowEditBinding implements AdBinding {
	@NonNull
	public final AppCompatImageView goBackIcon;
	@NonNull
	public final AppCompatImageView icPlay;
	@NonNull
	public final ImageFilterView imageSourceAdd;
	@NonNull
	public final RecyclerView imageSourceList;
	@NonNull
	public final FrameLayout llAddText;
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final View slideBgPreview;
	@NonNull
	public final FrameLayout slideGlViewContainer;
	@NonNull
	public final TextView slideSave;
	@NonNull
	public final RecyclerView slideshowEditActions;
	@NonNull
	public final FrameLayout stickerContainer;
	@NonNull
	public final LinearLayout toolsAction;
	@NonNull
	public final VideoControllerView videoControllerView;
	@NonNull
	public final FrameLayout videoGlViewContainer;

	/**
	 * Stores each view as given, with no checks of its own; inflate is the path that ensures none
	 * are null. Arguments follow the field order with the root moved to the front.
	 */
	public ActivitySlideShowEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull ImageFilterView imageFilterView, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull RecyclerView recyclerView2, @NonNull FrameLayout frameLayout3, @NonNull LinearLayout linearLayout, @NonNull VideoControllerView videoControllerView, @NonNull FrameLayout frameLayout4) {
		this.rootView = constraintLayout;
		this.goBackIcon = appCompatImageView;
		this.icPlay = appCompatImageView2;
		this.imageSourceAdd = imageFilterView;
		this.imageSourceList = recyclerView;
		this.llAddText = frameLayout;
		this.slideBgPreview = view;
		this.slideGlViewContainer = frameLayout2;
		this.slideSave = textView;
		this.slideshowEditActions = recyclerView2;
		this.stickerContainer = frameLayout3;
		this.toolsAction = linearLayout;
		this.videoControllerView = videoControllerView;
		this.videoGlViewContainer = frameLayout4;
	}

	@NonNull
	public static ActivitySlideShowEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// With no parent and attachToParent false, the root comes back detached and without
		// parent-derived layout parameters.
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivitySlideShowEditBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// The parent, when given, supplies layout parameters only; attaching is left to the flag
		// below.
		View inflate = layoutInflater.inflate(R.layout.activity_slide_show_edit, viewGroup, false);
		if (attachToParent) {
			// A true flag with a null parent fails here. Attaching happens before the child
			// checks, so the parent already holds the root if one of them throws.
			viewGroup.addView(inflate);
		}
		View view = inflate;
		// id is reassigned before each lookup so that, after the chain, it names the missing view.
		// Example: if go_back_icon and icPlay are found but imageSourceAdd is not, id stays
		// R.id.imageSourceAdd and its resource name ends the exception message.
		int id = R.id.go_back_icon;
		AppCompatImageView appCompatImageView = (AppCompatImageView) LifecycleScopes.findChildView(id, view);
		if (appCompatImageView != null) {
			id = R.id.icPlay;
			AppCompatImageView appCompatImageView2 = (AppCompatImageView) LifecycleScopes.findChildView(id, view);
			if (appCompatImageView2 != null) {
				id = R.id.imageSourceAdd;
				ImageFilterView imageFilterView = (ImageFilterView) LifecycleScopes.findChildView(id, view);
				if (imageFilterView != null) {
					id = R.id.imageSourceList;
					RecyclerView recyclerView = (RecyclerView) LifecycleScopes.findChildView(id, view);
					if (recyclerView != null) {
						id = R.id.imageSourceListLayout;
						// imageSourceListLayout is checked for presence only; the cast result is
						// discarded and no field keeps it.
						if (((ConstraintLayout) LifecycleScopes.findChildView(id, view)) != null) {
							id = R.id.ll_add_text;
							FrameLayout frameLayout = (FrameLayout) LifecycleScopes.findChildView(id, view);
							if (frameLayout != null) {
								id = R.id.slideBgPreview;
								// slideBgPreview is kept as a plain View, so any view type under
								// that id passes.
								View findChildView = LifecycleScopes.findChildView(id, view);
								if (findChildView != null) {
									id = R.id.slide_edit_toolbar;
									// slide_edit_toolbar, like videoProgressBar below, must exist
									// but is not stored.
									if (((ConstraintLayout) LifecycleScopes.findChildView(id, view)) != null) {
										id = R.id.slideGlViewContainer;
										FrameLayout frameLayout2 = (FrameLayout) LifecycleScopes.findChildView(id, view);
										if (frameLayout2 != null) {
											id = R.id.slide_save;
											TextView textView = (TextView) LifecycleScopes.findChildView(id, view);
											if (textView != null) {
												id = R.id.slideshow_edit_actions;
												RecyclerView recyclerView2 = (RecyclerView) LifecycleScopes.findChildView(id, view);
												if (recyclerView2 != null) {
													id = R.id.stickerContainer;
													FrameLayout frameLayout3 = (FrameLayout) LifecycleScopes.findChildView(id, view);
													if (frameLayout3 != null) {
														id = R.id.toolsAction;
														LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildView(id, view);
														if (linearLayout != null) {
															id = R.id.videoControllerView;
															VideoControllerView videoControllerView = (VideoControllerView) LifecycleScopes.findChildView(id, view);
															if (videoControllerView != null) {
																id = R.id.videoGlViewContainer;
																FrameLayout frameLayout4 = (FrameLayout) LifecycleScopes.findChildView(id, view);
																if (frameLayout4 != null) {
																	id = R.id.videoProgressBar;
																	if (((LinearLayout) LifecycleScopes.findChildView(id, view)) != null) {
																		// Reached only when all sixteen lookups succeed; the
																		// root is cast to ConstraintLayout here, so a layout
																		// with another root type fails with a
																		// ClassCastException.
																		return new ActivitySlideShowEditBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, imageFilterView, recyclerView, frameLayout, findChildView, frameLayout2, textView, recyclerView2, frameLayout3, linearLayout, videoControllerView, frameLayout4);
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
		// Any null lookup falls through to here; getResourceName turns the remembered id into its
		// full resource name, which is appended to the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
	}

	@Override // binding.AdBinding
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}
}

/*
 * Inflates the activity_slides_process_video layout and checks five child views in order: art,
 * cancelButton, exportingText, noticeLabel and progressBar. Only the cancel button and the
 * RenderingProgressBar are kept, beside the ConstraintLayout root; the other three must exist but
 * are not stored. The first missing view stops the chain, and its resource name ends the exception
 * message.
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

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.slideshow.custom_view.RenderingProgressBar;
import app.util.LifecycleScopes;

public final class ActivitySlidesProcessVideoBinding implements AdBinding {
	@NonNull
	public final AppCompatTextView cancelButton;
	@NonNull
	public final RenderingProgressBar progressBar;
	@NonNull
	public final ConstraintLayout rootView;

	public ActivitySlidesProcessVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull RenderingProgressBar renderingProgressBar) {
		this.rootView = constraintLayout;
		this.cancelButton = appCompatTextView;
		this.progressBar = renderingProgressBar;
	}

	@NonNull
	public static ActivitySlidesProcessVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static ActivitySlidesProcessVideoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// The parent, if given, sets layout parameters only; attachToParent true with a null
		// parent fails at addView.
		View inflate = layoutInflater.inflate(R.layout.activity_slides_process_video, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		View view = inflate;
		int id = R.id.art;
		// art is only checked for presence; its cast result is discarded.
		if (((AppCompatImageView) LifecycleScopes.findChildView(id, view)) != null) {
			id = R.id.cancelButton;
			AppCompatTextView appCompatTextView = (AppCompatTextView) LifecycleScopes.findChildView(id, view);
			if (appCompatTextView != null) {
				id = R.id.exportingText;
				// exportingText and noticeLabel are required but, like art, leave no field behind.
				if (((AppCompatTextView) LifecycleScopes.findChildView(id, view)) != null) {
					id = R.id.noticeLabel;
					if (((AppCompatTextView) LifecycleScopes.findChildView(id, view)) != null) {
						id = R.id.progressBar;
						RenderingProgressBar renderingProgressBar = (RenderingProgressBar) LifecycleScopes.findChildView(id, view);
						if (renderingProgressBar != null) {
							// Reached only when all five lookups succeed; the root is cast to
							// ConstraintLayout here.
							return new ActivitySlidesProcessVideoBinding((ConstraintLayout) inflate, appCompatTextView, renderingProgressBar);
						}
					}
				}
			}
		}
		// Example: if progressBar alone is missing, id still holds R.id.progressBar and its
		// resource name is appended.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
	}

	@Override // binding.AdBinding
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}
}

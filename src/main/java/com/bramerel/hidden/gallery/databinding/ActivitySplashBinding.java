/*
 * Binds the splash layout and exposes the root, the progress and welcome containers, the progress
 * bar and the progress text. inflate checks twelve ids in a fixed order, including the button
 * layout, the images and the start, privacy, terms and welcome texts. Those views must exist but
 * are not kept as fields. The first missing id ends inflate with a NullPointerException that
 * carries its resource name.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ActivitySplashBinding implements AdBinding {
  /**
   * Returned by getRoot. It is the inflated root itself, cast to ConstraintLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashProgressLayout;

  @NonNull
  public final ProgressBar splashProgressProgressbar;

  @NonNull
  public final TextView splashProgressText;

  @NonNull
  public final ConstraintLayout splashWelcomeLayout;

  /**
   * Takes views that were already found. It neither looks them up nor checks them for null.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashProgressLayout, @NonNull ProgressBar splashProgressProgressbar,
      @NonNull TextView splashProgressText, @NonNull ConstraintLayout splashWelcomeLayout) {
    this.rootView = rootView;
    this.splashProgressLayout = splashProgressLayout;
    this.splashProgressProgressbar = splashProgressProgressbar;
    this.splashProgressText = splashProgressText;
    this.splashWelcomeLayout = splashWelcomeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it when asked. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View rootView = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Records the id under lookup so the error path below can name it.
    int id;
    // Each required view is looked up in turn; a missing one breaks out with its id.
    missingId: {
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.progressTopSpace;
      // The result is cast to Space. A view with this id of another type throws ClassCastException
      // here instead of taking the missing-id path.
      Space progressTopSpace = (Space) LifecycleScopes.findView(id, rootView);
      if (progressTopSpace == null) {
        break missingId;
      }

      id = R.id.splash_img;
      AppCompatImageView splashImg = (AppCompatImageView) LifecycleScopes.findView(id, rootView);
      if (splashImg == null) {
        break missingId;
      }

      id = R.id.splash_privacy;
      TextView splashPrivacy = (TextView) LifecycleScopes.findView(id, rootView);
      if (splashPrivacy == null) {
        break missingId;
      }

      id = R.id.splash_progress_img;
      ImageFilterView splashProgressImg = (ImageFilterView) LifecycleScopes.findView(id, rootView);
      if (splashProgressImg == null) {
        break missingId;
      }

      id = R.id.splash_progress_layout;
      ConstraintLayout splashProgressLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (splashProgressLayout == null) {
        break missingId;
      }

      id = R.id.splash_progress_progressbar;
      ProgressBar splashProgressProgressbar = (ProgressBar) LifecycleScopes.findView(id, rootView);
      if (splashProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.splash_progress_text;
      TextView splashProgressText = (TextView) LifecycleScopes.findView(id, rootView);
      if (splashProgressText == null) {
        break missingId;
      }

      id = R.id.splash_start;
      TextView splashStart = (TextView) LifecycleScopes.findView(id, rootView);
      if (splashStart == null) {
        break missingId;
      }

      id = R.id.splash_terms;
      TextView splashTerms = (TextView) LifecycleScopes.findView(id, rootView);
      if (splashTerms == null) {
        break missingId;
      }

      id = R.id.splash_welcome;
      TextView splashWelcome = (TextView) LifecycleScopes.findView(id, rootView);
      if (splashWelcome == null) {
        break missingId;
      }

      id = R.id.splash_welcome_layout;
      ConstraintLayout splashWelcomeLayout = (ConstraintLayout) LifecycleScopes.findView(id, rootView);
      if (splashWelcomeLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashProgressLayout,
          splashProgressProgressbar, splashProgressText, splashWelcomeLayout);
    }
    // The resource name is fetched only on the break path. For example, a missing splash_terms
    // puts its full name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the import__2.catch__3 result with the resource name appended.
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

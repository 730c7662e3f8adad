/*
 * Inflates the cleanup delete progress dialog layout and holds its ConstraintLayout root plus four
 * resolved children as final public fields: two text labels, a progress bar and a count label. The
 * one-argument inflate delegates to the three-argument one. That overload looks up each child
 * through LifecycleScopes.findChildViewById in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogCleanupDeleteProgressBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingClosure;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView tvCount;

  public DialogCleanupDeleteProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingClosure, @NonNull ProgressBar loadingProgress,
      @NonNull TextView messageTextView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.loadingClosure = loadingClosure;
    this.loadingProgress = loadingProgress;
    this.messageTextView = messageTextView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanupDeleteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanupDeleteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root itself. A
    // non-null parent still shapes the root's layout parameters, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.dialog_cleanup_delete_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException before any child is looked up.
      parent.addView(root);
    }
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if loadingClosure is found but loadingProgress is not, the exception names
    // R.id.loadingProgress, even if tvCount is also absent.
    int id;
    // Every required child must be present; otherwise the first missing id is reported.
    missingId: {
      id = R.id.loadingClosure;
      TextView loadingClosure = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (loadingClosure == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) LifecycleScopes.findChildViewById(id, root);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException instead of the missing-id error.
      return new DialogCleanupDeleteProgressBinding((ConstraintLayout) root, loadingClosure,
          loadingProgress, messageTextView, tvCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which is appended to the prefix returned by import__2.catch__3.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

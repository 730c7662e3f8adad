/*
 * Inflates the media detail info dialog layout and binds its root plus ten TextViews covering
 * confirm, duration, last modified, name, path, resolution and size, including some title labels.
 * The three-argument inflate performs sixteen lookups in a fixed order. The six views not held by
 * the binding (date taken, its title, the name, path and size titles, and detail_title) must still
 * exist. The first missing child aborts inflation with a NullPointerException naming its resource,
 * so none of the later ones is reported.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class DialogDetailinfoBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detailConfirm;

  @NonNull
  public final TextView detailDuration;

  @NonNull
  public final TextView detailDurationTitle;

  @NonNull
  public final TextView detailLastModified;

  @NonNull
  public final TextView detailLastModifiedTitle;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailPath;

  @NonNull
  public final TextView detailResolution;

  @NonNull
  public final TextView detailResolutionTitle;

  @NonNull
  public final TextView detailSize;

  /**
   * All ten view parameters are TextViews, so the compiler cannot catch a reordered argument. The
   * call in inflate must keep exactly this parameter order.
   */
  public DialogDetailinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailConfirm, @NonNull TextView detailDuration,
      @NonNull TextView detailDurationTitle, @NonNull TextView detailLastModified,
      @NonNull TextView detailLastModifiedTitle, @NonNull TextView detailName,
      @NonNull TextView detailPath, @NonNull TextView detailResolution,
      @NonNull TextView detailResolutionTitle, @NonNull TextView detailSize) {
    this.rootView = rootView;
    this.detailConfirm = detailConfirm;
    this.detailDuration = detailDuration;
    this.detailDurationTitle = detailDurationTitle;
    this.detailLastModified = detailLastModified;
    this.detailLastModifiedTitle = detailLastModifiedTitle;
    this.detailName = detailName;
    this.detailPath = detailPath;
    this.detailResolution = detailResolution;
    this.detailResolutionTitle = detailResolutionTitle;
    this.detailSize = detailSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_detailinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws before any
      // lookup.
      parent.addView(root);
    }
    // id is overwritten before each of the sixteen lookups, so a break leaves the first failing id
    // in it. For example, if both detail_path_title and detail_size are absent, detail_path_title
    // comes first and is the one reported.
    int id;
    // Every required child must be present; otherwise the first missing id is reported.
    missingId: {
      id = R.id.detail_confirm;
      TextView detailConfirm = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailConfirm == null) {
        break missingId;
      }

      // The date-taken value and its title label must be present but are not passed to the
      // binding.
      id = R.id.detail_date_taken;
      TextView detailDateTaken = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailDateTaken == null) {
        break missingId;
      }

      id = R.id.detail_date_taken_title;
      TextView detailDateTakenTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailDateTakenTitle == null) {
        break missingId;
      }

      id = R.id.detail_duration;
      TextView detailDuration = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailDuration == null) {
        break missingId;
      }

      id = R.id.detail_duration_title;
      TextView detailDurationTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailDurationTitle == null) {
        break missingId;
      }

      id = R.id.detail_last_modified;
      TextView detailLastModified = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailLastModified == null) {
        break missingId;
      }

      id = R.id.detail_last_modified_title;
      TextView detailLastModifiedTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailLastModifiedTitle == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailName == null) {
        break missingId;
      }

      // detail_name_title is required for inflation but is not one of the stored fields.
      id = R.id.detail_name_title;
      TextView detailNameTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailNameTitle == null) {
        break missingId;
      }

      id = R.id.detail_path;
      TextView detailPath = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailPath == null) {
        break missingId;
      }

      // detail_path_title is likewise checked for presence only.
      id = R.id.detail_path_title;
      TextView detailPathTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailPathTitle == null) {
        break missingId;
      }

      id = R.id.detail_resolution;
      TextView detailResolution = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailResolution == null) {
        break missingId;
      }

      id = R.id.detail_resolution_title;
      TextView detailResolutionTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailResolutionTitle == null) {
        break missingId;
      }

      id = R.id.detail_size;
      TextView detailSize = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailSize == null) {
        break missingId;
      }

      // detail_size_title is checked but not stored, like the other title labels except duration,
      // last modified and resolution.
      id = R.id.detail_size_title;
      TextView detailSizeTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailSizeTitle == null) {
        break missingId;
      }

      // detail_title is the last required child; passing this check means all sixteen lookups
      // succeeded.
      id = R.id.detail_title;
      TextView detailTitle = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (detailTitle == null) {
        break missingId;
      }

      // The ten views are passed in constructor order, which matches the order in which they were
      // looked up. The cast requires the layout root to be a ConstraintLayout.
      return new DialogDetailinfoBinding((ConstraintLayout) root, detailConfirm, detailDuration,
          detailDurationTitle, detailLastModified, detailLastModifiedTitle, detailName, detailPath,
          detailResolution, detailResolutionTitle, detailSize);
    }
    // Only reached after a break. The failing id's full resource name is appended to the prefix
    // from import__2.catch__3 for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

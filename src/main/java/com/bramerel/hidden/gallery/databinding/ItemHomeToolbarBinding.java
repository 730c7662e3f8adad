/*
 * Inflates the item_home_toolbar layout and exposes its root and three ConstraintLayout sections,
 * homeClean, homePhotoEdit and homeVault, as fields. inflate checks nine child ids in order and
 * throws on the first absent one. The image and text views it also checks are not kept as fields,
 * so callers reach them only through getRoot.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ItemHomeToolbarBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeClean;

  @NonNull
  public final ConstraintLayout homePhotoEdit;

  @NonNull
  public final ConstraintLayout homeVault;

  public ItemHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeClean, @NonNull ConstraintLayout homePhotoEdit,
      @NonNull ConstraintLayout homeVault) {
    this.rootView = rootView;
    this.homeClean = homeClean;
    this.homePhotoEdit = homePhotoEdit;
    this.homeVault = homeVault;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot implements the AdBinding method and returns the outer root, not one of the three
    // sections.
    return rootView;
  }

  @NonNull
  public static ItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false means parent only shapes the layout params. The item is added to it
    // on the next lines when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      // Ids are checked alphabetically rather than by field: cleanImg, cleanText, editImg and
      // editText, then the three sections, then vaultImg and vaultText. If both editText and
      // homeVault are missing, id is R.id.editText when the block breaks, so only that one is
      // reported.
      id = R.id.cleanImg;
      AppCompatImageView cleanImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (cleanImg == null) {
        break missingId;
      }

      id = R.id.cleanText;
      AppCompatTextView cleanText = (AppCompatTextView) LifecycleScopes.findChildViewById(id, root);
      if (cleanText == null) {
        break missingId;
      }

      id = R.id.editImg;
      AppCompatImageView editImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatTextView editText = (AppCompatTextView) LifecycleScopes.findChildViewById(id, root);
      if (editText == null) {
        break missingId;
      }

      id = R.id.homeClean;
      ConstraintLayout homeClean = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (homeClean == null) {
        break missingId;
      }

      id = R.id.homePhotoEdit;
      ConstraintLayout homePhotoEdit = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (homePhotoEdit == null) {
        break missingId;
      }

      id = R.id.homeVault;
      ConstraintLayout homeVault = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (homeVault == null) {
        break missingId;
      }

      id = R.id.vaultImg;
      AppCompatImageView vaultImg = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (vaultImg == null) {
        break missingId;
      }

      id = R.id.vaultText;
      AppCompatTextView vaultText = (AppCompatTextView) LifecycleScopes.findChildViewById(id, root);
      if (vaultText == null) {
        break missingId;
      }

      // Only the three section layouts reach the constructor; the six image and text views found
      // above must exist but are not kept.
      return new ItemHomeToolbarBinding((ConstraintLayout) root, homeClean, homePhotoEdit,
          homeVault);
    }
    String missingId = root.getResources().getResourceName(id);
    // The message joins the prefix from import__2.catch__3 with the full package:type/entry name
    // of the missing id.
    throw new NullPointerException(import__2.catch__3(new byte[]{},new byte[]{}).concat(missingId));
  }
}

/*
 * Wraps the crop image layout, whose root view is itself the CropImageView, so both fields refer
 * to the same object; inflate follows the shared pattern but has no child lookups.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.import__2;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.views.imageCrop.CropImageView;

public final class ActivityCropImageBinding implements AdBinding {
  @NonNull
  public final CropImageView rootView;

  @NonNull
  public final CropImageView cropImage;

  public ActivityCropImageBinding(@NonNull CropImageView rootView,
      @NonNull CropImageView cropImage) {
    this.rootView = rootView;
    this.cropImage = cropImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException(import__2.catch__3(new byte[]{},
					new byte[]{}));
    }

    // The root is the crop view itself; this cast fails if the layout's root element is some other
    // type.
    CropImageView cropImage = (CropImageView) root;

    return new ActivityCropImageBinding((CropImageView) root, cropImage);
  }
}

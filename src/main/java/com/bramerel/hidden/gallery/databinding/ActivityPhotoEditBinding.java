/*
 * Inflates the activity_photo_edit layout and gives callers typed, final references to its child
 * views in one object. The three-argument inflate is the only place in this class where a binding
 * is built. It inflates the layout, optionally attaches it to a parent, then looks up required
 * children by id in a fixed sequence and passes the ones it keeps to the constructor. A missing
 * child stops the sequence at once and becomes a NullPointerException naming that view's resource,
 * so a returned binding never has a null field.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Holder of final view references fixed at construction, with no other state; getRoot meets the
 * AdBinding contract by handing back the layout's top view.
 */
public final class ActivityPhotoEditBinding implements AdBinding {
  /**
   * Top view of the inflated layout; inflate casts it to ConstraintLayout, so the layout's root
   * element must be one or inflation fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final FrameLayout bottomTextColor;

  @NonNull
  public final AppCompatImageView brushImgRedo;

  @NonNull
  public final AppCompatImageView brushImgUndo;

  @NonNull
  public final ConstraintLayout buttonBrush;

  @NonNull
  public final ConstraintLayout buttonCropRotate;

  @NonNull
  public final ConstraintLayout buttonEmoji;

  @NonNull
  public final ConstraintLayout buttonFilter;

  @NonNull
  public final ConstraintLayout buttonText;

  @NonNull
  public final AppCompatImageView checkFilterMenu;

  @NonNull
  public final AppCompatImageView checkRotationMenu;

  @NonNull
  public final AppCompatImageView checkTextMenu;

  @NonNull
  public final AppCompatImageView closeFilterMenu;

  @NonNull
  public final AppCompatImageView closeRotationMenu;

  @NonNull
  public final AppCompatImageView closeTextMenu;

  @NonNull
  public final AppCompatImageView editFlipH;

  @NonNull
  public final AppCompatImageView editFlipV;

  @NonNull
  public final MaterialToolbar editPhotoToolbar;

  @NonNull
  public final AppCompatImageView editRotate;

  /**
   * The only editable text field exposed by this binding; its text is not read or set here.
   */
  @NonNull
  public final AppCompatEditText editTextMenu;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final AppCompatImageView imgRedo;

  /**
   * Typed as TextView, unlike the image-view undo and redo controls kept alongside it, so callers
   * need TextView methods rather than image ones on it.
   */
  @NonNull
  public final TextView imgSave;

  @NonNull
  public final AppCompatImageView imgUndo;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ConstraintLayout rotationMenu;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; whoever uses the binding has to
   * configure both before they show anything.
   */
  @NonNull
  public final RecyclerView rvBottomTextColor;

  @NonNull
  public final RecyclerView rvFilterView;

  @NonNull
  public final FrameLayout shapeContainer;

  @NonNull
  public final ConstraintLayout textMenuLayout;

  @NonNull
  public final ConstraintLayout undoRedoContainer;

  /**
   * Stores each argument as given, without checks, so the non-null promise of the fields rests on
   * the caller; inside this class that caller is inflate, which only gets here after every lookup
   * succeeded.
   */
  public ActivityPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull FrameLayout bottomTextColor,
      @NonNull AppCompatImageView brushImgRedo, @NonNull AppCompatImageView brushImgUndo,
      @NonNull ConstraintLayout buttonBrush, @NonNull ConstraintLayout buttonCropRotate,
      @NonNull ConstraintLayout buttonEmoji, @NonNull ConstraintLayout buttonFilter,
      @NonNull ConstraintLayout buttonText, @NonNull AppCompatImageView checkFilterMenu,
      @NonNull AppCompatImageView checkRotationMenu, @NonNull AppCompatImageView checkTextMenu,
      @NonNull AppCompatImageView closeFilterMenu, @NonNull AppCompatImageView closeRotationMenu,
      @NonNull AppCompatImageView closeTextMenu, @NonNull AppCompatImageView editFlipH,
      @NonNull AppCompatImageView editFlipV, @NonNull MaterialToolbar editPhotoToolbar,
      @NonNull AppCompatImageView editRotate, @NonNull AppCompatEditText editTextMenu,
      @NonNull ConstraintLayout filterView, @NonNull AppCompatImageView imgRedo,
      @NonNull TextView imgSave, @NonNull AppCompatImageView imgUndo,
      @NonNull PhotoEditorView photoEditorView, @NonNull ConstraintLayout rotationMenu,
      @NonNull RecyclerView rvBottomTextColor, @NonNull RecyclerView rvFilterView,
      @NonNull FrameLayout shapeContainer, @NonNull ConstraintLayout textMenuLayout,
      @NonNull ConstraintLayout undoRedoContainer) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomTextColor = bottomTextColor;
    this.brushImgRedo = brushImgRedo;
    this.brushImgUndo = brushImgUndo;
    this.buttonBrush = buttonBrush;
    this.buttonCropRotate = buttonCropRotate;
    this.buttonEmoji = buttonEmoji;
    this.buttonFilter = buttonFilter;
    this.buttonText = buttonText;
    this.checkFilterMenu = checkFilterMenu;
    this.checkRotationMenu = checkRotationMenu;
    this.checkTextMenu = checkTextMenu;
    this.closeFilterMenu = closeFilterMenu;
    this.closeRotationMenu = closeRotationMenu;
    this.closeTextMenu = closeTextMenu;
    this.editFlipH = editFlipH;
    this.editFlipV = editFlipV;
    this.editPhotoToolbar = editPhotoToolbar;
    this.editRotate = editRotate;
    this.editTextMenu = editTextMenu;
    this.filterView = filterView;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rotationMenu = rotationMenu;
    this.rvBottomTextColor = rvBottomTextColor;
    this.rvFilterView = rvFilterView;
    this.shapeContainer = shapeContainer;
    this.textMenuLayout = textMenuLayout;
    this.undoRedoContainer = undoRedoContainer;
  }

  /**
   * Returns the same view object on every call, the one held in rootView, which is also the view
   * that was attached to a parent if inflate was asked to attach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the attach branch never runs and the
   * root gets no layout params from a parent; the caller must place the returned root itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since attaching calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, and keeps the returned view the layout's own root rather than the
    // parent; attaching is done by hand below.
    View rootView = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    // Attaching happens before any child is checked, so if a lookup fails the root stays inside
    // parent even though the method then throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view must be present; otherwise the id of the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the error code after the block,
    // and the only normal exit is that return, so code after the block runs only on failure.
    missingId: {
      id = R.id.bottomMenu;
      ConstraintLayout bottomMenu = LifecycleScopes.findChildView(id, rootView);
      if (bottomMenu == null) {
        break missingId;
      }

      // bottomSpace is required but not kept, like brushImg, brushText, cropRotateImg, emojiImg,
      // guidelineBottomThird, keyboardTextMenu and the other lookups missing from the constructor
      // call; their results serve only the null check, yet a missing one still aborts inflation.
      id = R.id.bottomSpace;
      Space bottomSpace = LifecycleScopes.findChildView(id, rootView);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.bottomTextColor;
      FrameLayout bottomTextColor = LifecycleScopes.findChildView(id, rootView);
      if (bottomTextColor == null) {
        break missingId;
      }

      id = R.id.brush_img;
      AppCompatImageView brushImg = LifecycleScopes.findChildView(id, rootView);
      if (brushImg == null) {
        break missingId;
      }

      id = R.id.brush_img_redo;
      AppCompatImageView brushImgRedo = LifecycleScopes.findChildView(id, rootView);
      if (brushImgRedo == null) {
        break missingId;
      }

      id = R.id.brush_img_undo;
      AppCompatImageView brushImgUndo = LifecycleScopes.findChildView(id, rootView);
      if (brushImgUndo == null) {
        break missingId;
      }

      id = R.id.brush_text;
      TextView brushText = LifecycleScopes.findChildView(id, rootView);
      if (brushText == null) {
        break missingId;
      }

      id = R.id.button_brush;
      ConstraintLayout buttonBrush = LifecycleScopes.findChildView(id, rootView);
      if (buttonBrush == null) {
        break missingId;
      }

      id = R.id.button_crop_rotate;
      ConstraintLayout buttonCropRotate = LifecycleScopes.findChildView(id, rootView);
      if (buttonCropRotate == null) {
        break missingId;
      }

      id = R.id.button_emoji;
      ConstraintLayout buttonEmoji = LifecycleScopes.findChildView(id, rootView);
      if (buttonEmoji == null) {
        break missingId;
      }

      id = R.id.button_filter;
      ConstraintLayout buttonFilter = LifecycleScopes.findChildView(id, rootView);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_text;
      ConstraintLayout buttonText = LifecycleScopes.findChildView(id, rootView);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.check_filter_menu;
      AppCompatImageView checkFilterMenu = LifecycleScopes.findChildView(id, rootView);
      if (checkFilterMenu == null) {
        break missingId;
      }

      id = R.id.check_rotation_menu;
      AppCompatImageView checkRotationMenu = LifecycleScopes.findChildView(id, rootView);
      if (checkRotationMenu == null) {
        break missingId;
      }

      id = R.id.check_text_menu;
      AppCompatImageView checkTextMenu = LifecycleScopes.findChildView(id, rootView);
      if (checkTextMenu == null) {
        break missingId;
      }

      id = R.id.close_filter_menu;
      AppCompatImageView closeFilterMenu = LifecycleScopes.findChildView(id, rootView);
      if (closeFilterMenu == null) {
        break missingId;
      }

      id = R.id.close_rotation_menu;
      AppCompatImageView closeRotationMenu = LifecycleScopes.findChildView(id, rootView);
      if (closeRotationMenu == null) {
        break missingId;
      }

      id = R.id.close_text_menu;
      AppCompatImageView closeTextMenu = LifecycleScopes.findChildView(id, rootView);
      if (closeTextMenu == null) {
        break missingId;
      }

      id = R.id.crop_rotate_img;
      AppCompatImageView cropRotateImg = LifecycleScopes.findChildView(id, rootView);
      if (cropRotateImg == null) {
        break missingId;
      }

      id = R.id.crop_rotate_text;
      TextView cropRotateText = LifecycleScopes.findChildView(id, rootView);
      if (cropRotateText == null) {
        break missingId;
      }

      id = R.id.edit_flip_h;
      AppCompatImageView editFlipH = LifecycleScopes.findChildView(id, rootView);
      if (editFlipH == null) {
        break missingId;
      }

      id = R.id.edit_flip_v;
      AppCompatImageView editFlipV = LifecycleScopes.findChildView(id, rootView);
      if (editFlipV == null) {
        break missingId;
      }

      id = R.id.edit_photo_toolbar;
      MaterialToolbar editPhotoToolbar = LifecycleScopes.findChildView(id, rootView);
      if (editPhotoToolbar == null) {
        break missingId;
      }

      id = R.id.edit_rotate;
      AppCompatImageView editRotate = LifecycleScopes.findChildView(id, rootView);
      if (editRotate == null) {
        break missingId;
      }

      id = R.id.edit_text_menu;
      AppCompatEditText editTextMenu = LifecycleScopes.findChildView(id, rootView);
      if (editTextMenu == null) {
        break missingId;
      }

      id = R.id.emoji_img;
      AppCompatImageView emojiImg = LifecycleScopes.findChildView(id, rootView);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.emoji_text;
      TextView emojiText = LifecycleScopes.findChildView(id, rootView);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.filter_img;
      AppCompatImageView filterImg = LifecycleScopes.findChildView(id, rootView);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_menu_layout;
      ConstraintLayout filterMenuLayout = LifecycleScopes.findChildView(id, rootView);
      if (filterMenuLayout == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = LifecycleScopes.findChildView(id, rootView);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filterView;
      ConstraintLayout filterView = LifecycleScopes.findChildView(id, rootView);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_third;
      Guideline guidelineBottomThird = LifecycleScopes.findChildView(id, rootView);
      if (guidelineBottomThird == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      AppCompatImageView imgRedo = LifecycleScopes.findChildView(id, rootView);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgSave;
      TextView imgSave = LifecycleScopes.findChildView(id, rootView);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      AppCompatImageView imgUndo = LifecycleScopes.findChildView(id, rootView);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.keyboard_text_menu;
      AppCompatImageView keyboardTextMenu = LifecycleScopes.findChildView(id, rootView);
      if (keyboardTextMenu == null) {
        break missingId;
      }

      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = LifecycleScopes.findChildView(id, rootView);
      if (photoEditorView == null) {
        break missingId;
      }

      // rotationMenu is kept while rotation_menu_layout, checked next, is only required to exist;
      // renaming either id in the layout breaks this lookup sequence.
      id = R.id.rotationMenu;
      ConstraintLayout rotationMenu = LifecycleScopes.findChildView(id, rootView);
      if (rotationMenu == null) {
        break missingId;
      }

      id = R.id.rotation_menu_layout;
      ConstraintLayout rotationMenuLayout = LifecycleScopes.findChildView(id, rootView);
      if (rotationMenuLayout == null) {
        break missingId;
      }

      id = R.id.rvBottomTextColor;
      RecyclerView rvBottomTextColor = LifecycleScopes.findChildView(id, rootView);
      if (rvBottomTextColor == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = LifecycleScopes.findChildView(id, rootView);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.shape_container;
      FrameLayout shapeContainer = LifecycleScopes.findChildView(id, rootView);
      if (shapeContainer == null) {
        break missingId;
      }

      id = R.id.text_img;
      AppCompatImageView textImg = LifecycleScopes.findChildView(id, rootView);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.text_menu_layout;
      ConstraintLayout textMenuLayout = LifecycleScopes.findChildView(id, rootView);
      if (textMenuLayout == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = LifecycleScopes.findChildView(id, rootView);
      if (textText == null) {
        break missingId;
      }

      id = R.id.undo_redo_container;
      ConstraintLayout undoRedoContainer = LifecycleScopes.findChildView(id, rootView);
      if (undoRedoContainer == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each constructor argument is a
      // found view.
      return new ActivityPhotoEditBinding((ConstraintLayout) rootView, bottomMenu, bottomTextColor,
          brushImgRedo, brushImgUndo, buttonBrush, buttonCropRotate, buttonEmoji, buttonFilter,
          buttonText, checkFilterMenu, checkRotationMenu, checkTextMenu, closeFilterMenu,
          closeRotationMenu, closeTextMenu, editFlipH, editFlipV, editPhotoToolbar, editRotate,
          editTextMenu, filterView, imgRedo, imgSave, imgUndo, photoEditorView, rotationMenu,
          rvBottomTextColor, rvFilterView, shapeContainer, textMenuLayout, undoRedoContainer);
    }
    // Example: with bottomMenu found but bottomSpace absent, the block breaks with id equal to
    // R.id.bottomSpace, lookups from bottomTextColor onward never run, and getResourceName yields
    // a full name of the form package:id/bottomSpace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by import__2.catch__3 for two empty byte arrays with the
    // resource name appended; NullPointerException is the only failure type thrown for a missing
    // view.
    throw new NullPointerException(import__2.catch__3(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

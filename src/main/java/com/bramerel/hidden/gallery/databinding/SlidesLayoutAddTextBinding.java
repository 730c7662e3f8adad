/*
 * Inflates slides_layout_add_text and wraps it in an AdBinding that exposes the root, a frame,
 * five AppCompatImageView icons, a text container and four nested bindings. The three-argument
 * inflate inflates without attaching, optionally adds the root to the parent, then checks twelve
 * child ids in order. The four ids layout_color, layout_font, layout_keyboard and layout_style are
 * each passed, once found, to the bind method of the matching SlidesLayoutEditText binding class.
 * A missing child stops the sequence and ends in an exception naming its id.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class SlidesLayoutAddTextBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView icColor;

  @NonNull
  public final AppCompatImageView icDone;

  @NonNull
  public final AppCompatImageView icFonts;

  @NonNull
  public final AppCompatImageView icKeyboard;

  @NonNull
  public final AppCompatImageView icStyle;

  /**
   * Bound to the child with id layout_color; the field name and the id differ, so search by the id
   * in the layout.
   */
  @NonNull
  public final SlidesLayoutEditTextColorBinding colorLayout;

  /**
   * Bound to the child whose id is layout_font.
   */
  @NonNull
  public final SlidesLayoutEditTextFontsBinding fontsLayout;

  /**
   * Bound to the child whose id is layout_keyboard.
   */
  @NonNull
  public final SlidesLayoutEditTextKeyboardBinding keyboardLayout;

  /**
   * Bound to the child whose id is layout_style.
   */
  @NonNull
  public final SlidesLayoutEditTextStyleBinding styleLayout;

  @NonNull
  public final FrameLayout textContainer;

  /**
   * Assigns the given views with no checks; inflate supplies ones it has already found and bound.
   */
  public SlidesLayoutAddTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull AppCompatImageView icColor,
      @NonNull AppCompatImageView icDone, @NonNull AppCompatImageView icFonts,
      @NonNull AppCompatImageView icKeyboard, @NonNull AppCompatImageView icStyle,
      @NonNull SlidesLayoutEditTextColorBinding colorLayout,
      @NonNull SlidesLayoutEditTextFontsBinding fontsLayout,
      @NonNull SlidesLayoutEditTextKeyboardBinding keyboardLayout,
      @NonNull SlidesLayoutEditTextStyleBinding styleLayout,
      @NonNull FrameLayout textContainer) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.icColor = icColor;
    this.icDone = icDone;
    this.icFonts = icFonts;
    this.icKeyboard = icKeyboard;
    this.icStyle = icStyle;
    this.colorLayout = colorLayout;
    this.fontsLayout = fontsLayout;
    this.keyboardLayout = keyboardLayout;
    this.styleLayout = styleLayout;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidesLayoutAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidesLayoutAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only informs layout params because attachToRoot is false here.
    View root = inflater.inflate(R.layout.slides_layout_add_text, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent makes this call throw.
      parent.addView(root);
    }
    // The last id set before a break identifies the failure: if icFonts is missing, fl_root,
    // icColor and icDone have passed and id is R.id.icFonts.
    int id;
    // Every required child must exist; the first missing id is reported below.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.icColor;
      AppCompatImageView icColor = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (icColor == null) {
        break missingId;
      }

      id = R.id.icDone;
      AppCompatImageView icDone = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.icFonts;
      AppCompatImageView icFonts = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (icFonts == null) {
        break missingId;
      }

      id = R.id.icKeyboard;
      AppCompatImageView icKeyboard = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (icKeyboard == null) {
        break missingId;
      }

      id = R.id.icStyle;
      AppCompatImageView icStyle = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
      if (icStyle == null) {
        break missingId;
      }

      id = R.id.layout_color;
      View layoutColor = LifecycleScopes.findChildViewById(id, root);
      if (layoutColor == null) {
        break missingId;
      }
      // The nested binding is built only after the child is known non-null, so bind always
      // receives an existing subtree.
      SlidesLayoutEditTextColorBinding colorLayout = SlidesLayoutEditTextColorBinding.bind(layoutColor);

      id = R.id.layout_font;
      View layoutFont = LifecycleScopes.findChildViewById(id, root);
      if (layoutFont == null) {
        break missingId;
      }
      // Same pattern: fontsLayout wraps the layout_font child found just above.
      SlidesLayoutEditTextFontsBinding fontsLayout = SlidesLayoutEditTextFontsBinding.bind(layoutFont);

      id = R.id.layout_keyboard;
      View layoutKeyboard = LifecycleScopes.findChildViewById(id, root);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // keyboardLayout wraps the layout_keyboard child; this happens after color and font, so a
      // failure here leaves those two bindings unused.
      SlidesLayoutEditTextKeyboardBinding keyboardLayout = SlidesLayoutEditTextKeyboardBinding.bind(layoutKeyboard);

      id = R.id.layout_style;
      View layoutStyle = LifecycleScopes.findChildViewById(id, root);
      if (layoutStyle == null) {
        break missingId;
      }
      // styleLayout wraps the layout_style child, the last of the four nested bindings.
      SlidesLayoutEditTextStyleBinding styleLayout = SlidesLayoutEditTextStyleBinding.bind(layoutStyle);

      id = R.id.textContainer;
      FrameLayout textContainer = (FrameLayout) LifecycleScopes.findChildViewById(id, root);
      if (textContainer == null) {
        break missingId;
      }

      // topBar must exist but is not kept in the binding.
      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
      if (topBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or ClassCastException
      // is thrown.
      return new SlidesLayoutAddTextBinding((ConstraintLayout) root, flRoot, icColor, icDone,
          icFonts, icKeyboard, icStyle, colorLayout, fontsLayout, keyboardLayout, styleLayout,
          textContainer);
    }
    // Reached only after a break; the failing id's package:type/entry name is appended to the
    // import__2.catch__3 text for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}

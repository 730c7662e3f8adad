/*
 * Inflates the security-question screen layout and binds its child views into one holder of final
 * fields. The long inflate looks up ten ids in sequence inside a labeled block and records the
 * current id before each lookup. If all ten are found, control reaches the constructor; any null
 * breaks out to code that turns the id into a resource name and throws. The short inflate
 * delegates with no parent, so only the long form can attach the view to a container.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

public final class ActivityVaultSecurityBinding implements AdBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView currentTextSize;

  @NonNull
  public final AppCompatEditText enterAnswer;

  @NonNull
  public final TextView helpYouReset;

  @NonNull
  public final TextView securityQuestionTipsText;

  @NonNull
  public final MaterialToolbar securityViewerToolbar;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Spinner spTestSubject;

  @NonNull
  public final TextView spTestSubjectText;

  @NonNull
  public final TextView tvSaveAnswer;

  /**
   * The constructor stores nine child references plus the root without checking them, and its
   * argument order matches both the field order and the call at the end of inflate.
   */
  public ActivityVaultSecurityBinding(@NonNull ConstraintLayout root,
      @NonNull TextView currentTextSize, @NonNull AppCompatEditText enterAnswer,
      @NonNull TextView helpYouReset, @NonNull TextView securityQuestionTipsText,
      @NonNull MaterialToolbar securityViewerToolbar, @NonNull TextView skipButton,
      @NonNull Spinner spTestSubject, @NonNull TextView spTestSubjectText,
      @NonNull TextView tvSaveAnswer) {
    this.root = root;
    this.currentTextSize = currentTextSize;
    this.enterAnswer = enterAnswer;
    this.helpYouReset = helpYouReset;
    this.securityQuestionTipsText = securityQuestionTipsText;
    this.securityViewerToolbar = securityViewerToolbar;
    this.skipButton = skipButton;
    this.spTestSubject = spTestSubject;
    this.spTestSubjectText = spTestSubjectText;
    this.tvSaveAnswer = tvSaveAnswer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVaultSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays a separate step; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vault_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    // If, say, enterAnswer is found but help_you_reset is not, id already holds
    // R.id.help_you_reset when the break runs, and the thrown error names that resource.
    missingId: {
      id = R.id.currentTextSize;
      TextView currentTextSize = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (currentTextSize == null) {
        break missingId;
      }

      id = R.id.enterAnswer;
      AppCompatEditText enterAnswer = (AppCompatEditText) LifecycleScopes.findChildViewById(id, root);
      if (enterAnswer == null) {
        break missingId;
      }

      id = R.id.help_you_reset;
      TextView helpYouReset = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (helpYouReset == null) {
        break missingId;
      }

      // This id is required like the others, so a layout without it ends inflate with the error
      // below.
      id = R.id.maxSize;
      TextView maxSize = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (maxSize == null) {
        break missingId;
      }

      id = R.id.securityQuestionTipsText;
      TextView securityQuestionTipsText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (securityQuestionTipsText == null) {
        break missingId;
      }

      id = R.id.securityViewerToolbar;
      MaterialToolbar securityViewerToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
      if (securityViewerToolbar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.spTestSubject;
      // A view of another type under this id makes the cast throw ClassCastException rather than
      // breaking to the failure path.
      Spinner spTestSubject = (Spinner) LifecycleScopes.findChildViewById(id, root);
      if (spTestSubject == null) {
        break missingId;
      }

      id = R.id.spTestSubjectText;
      TextView spTestSubjectText = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (spTestSubjectText == null) {
        break missingId;
      }

      id = R.id.tvSaveAnswer;
      TextView tvSaveAnswer = (TextView) LifecycleScopes.findChildViewById(id, root);
      if (tvSaveAnswer == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityVaultSecurityBinding((ConstraintLayout) root, currentTextSize,
          enterAnswer, helpYouReset, securityQuestionTipsText, securityViewerToolbar, skipButton,
          spTestSubject, spTestSubjectText, tvSaveAnswer);
    }
    // getResourceName converts the recorded id into its full resource name, which becomes the tail
    // of the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(import__2.catch__3(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}

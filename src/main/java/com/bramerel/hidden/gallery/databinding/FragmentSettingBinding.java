/*
 * Inflates the settings layout and wraps its root, the notification switch, the about text and
 * seven row layouts in one holder whose fields never change. Both inflate overloads end in the
 * same chain of lookups under the root, each run only if the one before it found a view. The
 * constructor is called only after all fifteen lookups succeed, so a binding built by inflate
 * never holds a null view. If any lookup returns null, the chain stops, the id last tried names
 * the missing view, and a NullPointerException is thrown instead. getRoot hands back the root for
 * the host to display.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramerel.hidden.gallery.R;

/**
 * Every field is final and set once in the constructor, so a binding describes one inflated tree;
 * inflating again gives a new binding for a new tree.
 */
public final class FragmentSettingBinding implements AdBinding {
    /**
     * Top of the inflated tree. inflate casts the layout root to ConstraintLayout, so a different
     * root type in fragment_setting makes that cast throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by R.id.notification_switch_button; the cast in inflate requires that view to be a
     * SwitchCompat or a subclass of it.
     */
    public final SwitchCompat notificationSwitchButton;

    public final TextView settingAboutText;

    public final ConstraintLayout settingChangePasswordLayout;

    public final ConstraintLayout settingLanguageLayout;

    public final ConstraintLayout settingMessageNotificationLayout;

    public final ConstraintLayout settingMyArtLayout;

    public final ConstraintLayout settingNotificationPermissionLayout;

    public final ConstraintLayout settingPrivacyPolicyLayout;

    public final ConstraintLayout settingTermsLayout;

    public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat notificationSwitchButton, @NonNull TextView settingAboutText, @NonNull ConstraintLayout settingChangePasswordLayout, @NonNull ConstraintLayout settingLanguageLayout, @NonNull ConstraintLayout settingMessageNotificationLayout, @NonNull ConstraintLayout settingMyArtLayout, @NonNull ConstraintLayout settingNotificationPermissionLayout, @NonNull ConstraintLayout settingPrivacyPolicyLayout, @NonNull ConstraintLayout settingTermsLayout) {
        this.rootView = rootView;
        this.notificationSwitchButton = notificationSwitchButton;
        this.settingAboutText = settingAboutText;
        this.settingChangePasswordLayout = settingChangePasswordLayout;
        this.settingLanguageLayout = settingLanguageLayout;
        this.settingMessageNotificationLayout = settingMessageNotificationLayout;
        this.settingMyArtLayout = settingMyArtLayout;
        this.settingNotificationPermissionLayout = settingNotificationPermissionLayout;

        this.settingPrivacyPolicyLayout = settingPrivacyPolicyLayout;
        this.settingTermsLayout = settingTermsLayout;

    }

    /**
     * Returns the root stored by the constructor; every call gives the same object.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built detached, so the caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater create the root's layout
        // params from parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // Attaching happens before the lookups, so if a view turns out to be missing the exception
        // is thrown with the root already added to parent.
        if (attachToParent)
            parent.addView(root);
        // id is reassigned before every lookup, so when a lookup returns null it still holds that
        // view's id for the error message after the block.
        int id;
        // Success returns from inside this block, so the code after it runs only after break
        // missingId, that is only when a lookup failed.
        missingId:
        {
            // Lookups run in a fixed order and only the first missing view is reported. Example:
            // if general exists but notification_switch_button does not, id ends as
            // R.id.notification_switch_button and no later lookup runs.
            id = R.id.general;
            // The cast also applies to a found view: a view with this id that is not a TextView
            // throws ClassCastException rather than the NullPointerException below.
            TextView general = (TextView) LifecycleScopes.findChildViewById(id, root);
            if (general != null) {
                id = R.id.notification_switch_button;
                SwitchCompat notificationSwitchButton = (SwitchCompat) LifecycleScopes.findChildViewById(id, root);
                if (notificationSwitchButton != null) {
                    // Every id in this chain is required; setting_about_layout is not stored in a
                    // field, but if it is absent inflation still stops here.
                    id = R.id.setting_about_layout;
                    ConstraintLayout settingAboutLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                    if (settingAboutLayout != null) {
                        id = R.id.setting_about_text;
                        TextView settingAboutText = (TextView) LifecycleScopes.findChildViewById(id, root);
                        if (settingAboutText != null) {
                            id = R.id.setting_change_password_layout;
                            ConstraintLayout settingChangePasswordLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                            if (settingChangePasswordLayout != null) {
                                id = R.id.setting_language_layout;
                                ConstraintLayout settingLanguageLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                if (settingLanguageLayout != null) {
                                    id = R.id.setting_message_notification_layout;
                                    ConstraintLayout settingMessageNotificationLayout =
                                            (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                    if (settingMessageNotificationLayout != null) {
                                        id = R.id.setting_my_art_layout;
                                        ConstraintLayout settingMyArtLayout = (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                        if (settingMyArtLayout != null) {
                                            // The notification permission button, icon and text
                                            // are each required, in that order, before the
                                            // permission row layout is checked.
                                            id = R.id.setting_notification_permission_button;
                                            TextView settingNotificationPermissionButton = (TextView) LifecycleScopes.findChildViewById(id, root);
                                            if (settingNotificationPermissionButton != null) {
                                                id = R.id.setting_notification_permission_icon;
                                                AppCompatImageView settingNotificationPermissionIcon = (AppCompatImageView) LifecycleScopes.findChildViewById(id, root);
                                                if (settingNotificationPermissionIcon != null) {
                                                    id = R.id.setting_notification_permission_layout;
                                                    ConstraintLayout settingNotificationPermissionLayout =
                                                            (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                                    if (settingNotificationPermissionLayout != null) {
                                                        id = R.id.setting_notification_permission_text;
                                                        TextView settingNotificationPermissionText = (TextView) LifecycleScopes.findChildViewById(id, root);
                                                        if (settingNotificationPermissionText != null) {
                                                            id = R.id.setting_privacy_policy_layout;
                                                            ConstraintLayout settingPrivacyPolicyLayout =
                                                                    (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                                            if (settingPrivacyPolicyLayout != null) {
                                                                id = R.id.setting_terms_layout;
                                                                ConstraintLayout settingTermsLayout =
                                                                        (ConstraintLayout) LifecycleScopes.findChildViewById(id, root);
                                                                if (settingTermsLayout != null) {
                                                                    id = R.id.setting_toolbar;
                                                                    MaterialToolbar settingToolbar = (MaterialToolbar) LifecycleScopes.findChildViewById(id, root);
                                                                    if (settingToolbar != null) {
                                                                        // Reached only when all fifteen lookups found a
                                                                        // view. The arguments must follow the constructor's
                                                                        // order; seven of them are ConstraintLayout, so a
                                                                        // swap still compiles but binds the wrong row to a
                                                                        // field.
                                                                        return new FragmentSettingBinding((ConstraintLayout) root,
                                                                                notificationSwitchButton,
                                                                                settingAboutText,
                                                                                settingChangePasswordLayout,
                                                                                settingLanguageLayout,
                                                                                settingMessageNotificationLayout, settingMyArtLayout, settingNotificationPermissionLayout,
                                                                                settingPrivacyPolicyLayout,
                                                                                settingTermsLayout
                                                                        );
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
            // Leaves the block with id set to the view that was not found.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        // The message is a prefix built by import__2.catch__3 from two byte arrays, with the
        // resource name appended to it.
        throw new NullPointerException(import__2.catch__3(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}

/*
 * Shows the settings screen and keeps a notification switch in step with both the system
 * notification permission and a flag in PreferenceStore. The permission launcher stores the grant
 * result and then re-checks the permission. onResume re-checks the permission every time the
 * screen returns and forces the flag off when permission is missing. Most rows hand their clicks
 * to SettingClickListener with an index. binding is cleared in onDestroyView, so every later use
 * goes through safe calls.
 */
package com.bramerel.hidden.gallery.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.work.import__2

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.FragmentSettingBinding

import app.analytics.PreferenceStore
import app.util.FrameworkHelper
import app.async.SettingClickListener
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone

class SettingFragment : BaseFragment() {
    var binding: FragmentSettingBinding? = null
    /**
     * When this is true at the next onResume, it is cleared and the flag enabled; the permission
     * check further down then turns the flag off again if permission is still missing.
     */
    var pendingPermissionRequest = false

    /**
     * It is registered in a field initializer because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            PreferenceStore.setEnabled(granted)

            val hasPermission = FrameworkHelper.hasNotificationPermission(requireActivity())
            // The switch is on only when the system permission is held and the stored flag is also
            // set.
            binding?.notificationSwitchButton?.isChecked = hasPermission && PreferenceStore.enabled
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(layoutInflater)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views; later binding?.
        // calls then do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val hasPermission = FrameworkHelper.hasNotificationPermission(requireActivity())

        if (pendingPermissionRequest) {
            pendingPermissionRequest = false
            PreferenceStore.setEnabled(true)
        }

        // The change-password row is shown only when PreferenceStore.name is not empty.
        binding?.settingChangePasswordLayout?.setVisibleOrGone(PreferenceStore.name.isNotEmpty())
        binding?.settingAboutText?.text = import__2.catch__3(byteArrayOf(), byteArrayOf())

        if (hasPermission) {
            // The switch state comes from the boolean stored under PreferenceStore.KEY_VERSION,
            // which defaults to false.
            binding?.notificationSwitchButton?.isChecked =
                PreferenceStore.preferences.getBoolean(PreferenceStore.KEY_VERSION, false)
        } else {
            // Without the permission, the stored flag and the switch are both forced off.
            PreferenceStore.setEnabled(false)
            binding?.notificationSwitchButton?.isChecked = false
        }

        // The row that asks for permission is visible only while the permission is missing.
        binding?.settingNotificationPermissionLayout?.setVisibleOrGone(!hasPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.settingMyArtLayout?.setOnClickListener(SettingClickListener(this, 0))


        binding?.settingPrivacyPolicyLayout?.setOnClickListener(SettingClickListener(this, 1))
        binding?.settingTermsLayout?.setOnClickListener(SettingClickListener(this, 2))

        binding?.settingLanguageLayout?.setOnClickListener(SettingClickListener(this, 3))

        binding?.notificationSwitchButton?.setOnClickListener(SettingClickListener(this, 4))

        // Opens the system notification settings page for this app's package.
        binding?.settingMessageNotificationLayout?.setOnClickListener {
            requireActivity().startActivity(Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            })
        }

        // Request the notification permission
        binding?.settingNotificationPermissionLayout?.setOnClickListener(SettingClickListener(this, 5))

        binding?.settingChangePasswordLayout?.setOnClickListener(SettingClickListener(this, 6))
    }
}

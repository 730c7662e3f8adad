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
import app.util2.MediaUtils.setVisibleOrGone

class SettingFragment : BaseFragment() {
    var binding: FragmentSettingBinding? = null
    private var pendingPermissionRequest = false

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            PreferenceStore.setEnabled(granted)

            val hasPermission = FrameworkHelper.hasNotificationPermission(requireActivity())
            binding?.notificationSwitch?.isChecked = hasPermission && PreferenceStore.enabled
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(layoutInflater)
        return binding!!.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val hasPermission = FrameworkHelper.hasNotificationPermission(requireActivity())

        if (pendingPermissionRequest) {
            pendingPermissionRequest = false
            PreferenceStore.setEnabled(true)
        }

        binding?.changePasswordLayout?.setVisibleOrGone(PreferenceStore.name.isNotEmpty())
        binding?.aboutText?.text = import__2.catch__3(byteArrayOf(), byteArrayOf())

        if (hasPermission) {
            binding?.notificationSwitch?.isChecked =
                PreferenceStore.preferences.getBoolean(PreferenceStore.KEY_VERSION, false)
        } else {
            PreferenceStore.setEnabled(false)
            binding?.notificationSwitch?.isChecked = false
        }

        binding?.notificationPermissionLayout?.setVisibleOrGone(!hasPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.myArtLayout?.setOnClickListener {
            if (!FrameworkUtils.isTooFastClick()) {
                startActivity(Intent(requireActivity(), MySlideShowActivity::class.java))
                tryFireInterstitial(requireActivity())
            }
        }


        binding?.privacyPolicyLayout?.setOnClickListener {
            if (!FrameworkUtils.isTooFastClick()) {
                openUrl("http://apps.example/privacy-policy/hidden-photo-hidden-photo-video/privacy-policy.html")
                tryFireInterstitial(requireActivity())
            }
        }
        binding?.termsLayout?.setOnClickListener {
            if (!FrameworkUtils.isTooFastClick()) {
                openUrl("http://apps.example/privacy-policy/hidden-photo-hidden-photo-video/terms-of-use.html")
                tryFireInterstitial(requireActivity())
            }
        }

        binding?.languageLayout?.setOnClickListener {
            if (!FrameworkUtils.isTooFastClick()) {
                startActivity(Intent(requireActivity(), LanguageActivity::class.java).apply {
                    putExtra("isFromMain", true)
                    tryFireInterstitial(requireActivity())
                })
            }
        }

        binding?.messageNotificationLayout?.setOnClickListener {
            requireActivity().startActivity(Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            })
        }

        // Request the notification permission
        binding?.notificationPermissionLayout?.setOnClickListener {
            if (!FrameworkUtils.isTooFastClick()) {
                FrameworkHelper.requestNotificationPermission(requireContext(), permissionLauncher)
                pendingPermissionRequest = true
            }
        }

        binding?.changePasswordLayout?.setOnClickListener {
            if (!FrameworkUtils.isTooFastClick()) {
                getPasswordDialog(requireContext(), false, false, getString(R.string.change_password),
                    mPasswordAndSecurityQuestionCallback = {
                        toast(R.string.password_change)
                    })}
        }
    }
}

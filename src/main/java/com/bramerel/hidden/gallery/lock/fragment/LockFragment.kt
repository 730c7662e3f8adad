/*
 * Runs an app-lock screen that checks overlay, usage-access and notification permissions, then
 * shows a permission prompt, the app pager or a PIN or pattern entry view. onResume works out
 * which layout is visible from the App.instance lists, PreferenceStore.mainPass and
 * AppContextHolder.lockShown, so coming back from a settings screen refreshes the screen. Page
 * changes in the two-tab ViewPager2 go through the shared viewModel's lockCount flow, which keeps
 * requestCode and the operate button label in step. Saving runs saveLockEntitiesCoroutine on the
 * IO dispatcher.
 */
package com.bramerel.hidden.gallery.lock.fragment

import ads.InterstitialAds
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import androidx.work.import__2
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.LockTypeEnum
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.databinding.FragmentLockBinding
import com.bramerel.hidden.gallery.fragment.BaseFragment
import com.bramerel.hidden.gallery.lock.adaptter.AppLockViewPagerStateAdapter
import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.pattern.Dot
import com.bramerel.hidden.gallery.lock.pattern.PatternLockViewListener
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel
import app.dialog.DialogClickResult
import app.dialog2.VaultEditDialog
import app.factory.LockFragmentCallbacks
import app.factory.PatternLockCallback
import app.factory.loadAppLocksCoroutine
import app.factory.saveLockEntitiesCoroutine
import app.dialog2.PermissionDialog
import app.util.FrameworkHelper
import ContextHolder.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics.PreferenceStore
import app.util2.MediaUtils

class LockFragment : BaseFragment() {

    lateinit var binding: FragmentLockBinding
    /**
     * Created on first use in onViewCreated; childFragmentManager and lifecycle tie the page
     * fragments to this fragment.
     */
    private val adapter = lazy { AppLockViewPagerStateAdapter(childFragmentManager, lifecycle) }
    private val viewModelLazy = lazy {
        ViewModelProvider(this)[AppLockListViewModel::class.java]
    }
    private val stateLazy = lazy {
        ViewModelProvider(requireActivity())[AppLockListViewModel::class.java]
    }
    private val factoryLazy = lazy { ViewModelProvider.NewInstanceFactory() }

    /**
     * Resolved through stateLazy, so the instance is scoped to the host activity and is shared
     * with anything else there that gets AppLockListViewModel from that activity.
     */
    val viewModel: AppLockListViewModel by stateLazy
    var failedAttempts = 0

    /**
     * Set when the user is sent off to grant a permission, so onResume reopens the permission
     * dialog; cleared once showPermissionDialog finds both permissions granted.
     */
    private var overlayPending = false
    /**
     * Nulled by the settings result callback so the next onResume may build a new dialog.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * Written by saveLockEntities before its empty check, so it holds the last requested operation
     * even when nothing was saved.
     */
    var lockType = LockTypeEnum.LOCK
    /**
     * 0x02 while the unlocked page (0) is current and 0x01 for the locked page (1).
     */
    private var requestCode = 0

    /**
     * The result is ignored; onResume re-checks notification permission when the fragment comes
     * back to the foreground after the system prompt.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    // Coming back from a system settings screen lets onResume re-check the permissions.
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        permissionDialog = null
    }

    /**
     * Every event here is a no-op; pattern results are handled by the PatternLockCallback set in
     * onViewCreated.
     */
    private val patternLockListener = object : PatternLockViewListener {
        override fun onStarted() = Unit
        override fun onProgress(progressPattern: MutableList<Dot>?) =
            Unit

        override fun onCleared() = Unit
        override fun onComplete(pattern: MutableList<Dot>?) = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hidden here because onResume decides again whether the pager or the password entry
        // should show.
        MediaUtils.hide(binding.appLockLayout)
    }

    override fun onResume() {
        super.onResume()
        if (overlayPending && permissionDialog == null) {
            permissionDialog = showPermissionDialog()
        }
        // backgroundListeners belong to page 0 and stopListeners to page 1; the operate button
        // shows only when the current page's list has entries, e.g. on page 1 with an empty
        // stopListeners it is gone.
        val unlockedList = App.instance!!.backgroundListeners
        val lockList = App.instance!!.stopListeners
        val currentItem = binding.appLockViewPager.currentItem
        MediaUtils.setVisibleOrGone(
            binding.operateButton,
            if (currentItem == 0) {
                unlockedList.isNotEmpty()
            } else {
                lockList.isNotEmpty()
            }
        )
        val firstEnable = unlockedList.isEmpty()
        // Both branches set the same subtitle; only the headline changes with whether a main
        // password exists.
        if (PreferenceStore.mainPass.isEmpty()) {
            binding.selectAppToBeProtectedText.text =
                requireActivity().getString(R.string.set_a_password)
            binding.enableAppLockText.text =
                requireActivity().getString(R.string.enable_app_lock_to_prevent_privacy_leaks)
        } else {
            binding.selectAppToBeProtectedText.text =
                requireActivity().getString(R.string.select_app_to_be_protected)
            binding.enableAppLockText.text =
                requireActivity().getString(R.string.enable_app_lock_to_prevent_privacy_leaks)
        }

        // Password entry is shown only if page 0 has selections, a main password exists and
        // lockShown is set. Otherwise the pager needs both permissions and a password, e.g. both
        // permissions granted but an empty mainPass still shows the no-permission layout.
        if (!firstEnable && PreferenceStore.mainPass.isNotEmpty() && ContextHolder.AppContextHolder.lockShown) {
            MediaUtils.hide(binding.appLockLayout)
            updateLockView()
        } else {
            val granted = FrameworkHelper.canDrawOverlays(requireContext()) && FrameworkHelper.isAppOpAllowed(requireContext())
            val useable = granted && PreferenceStore.mainPass.isNotEmpty()
            MediaUtils.setVisibleOrGone(binding.lockNoPermissionLayout, !useable)
            MediaUtils.setVisibleOrGone(binding.appLockLayout, useable)
        }
        // Decided apart from the branches above, so the notification prompt can show next to
        // either layout.
        MediaUtils.setVisibleOrGone(
            binding.notificationPermissionLayout,
            FrameworkHelper.hasNotificationPermission(requireActivity()).not()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InterstitialAds.loadInterstitial(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        // Overlay permission is checked first. If it is granted, Android 13+ then asks for
        // notifications and returns, so the dialog waits for a later tap. If it is missing,
        // overlayPending makes onResume show the dialog after settings returns.
        binding.setUpNowButton.setOnClickListener {
            if (FrameworkHelper.canDrawOverlays(requireContext())) {
                if (!FrameworkHelper.hasNotificationPermission(requireActivity()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    return@setOnClickListener
                }
                showPermissionDialog()
            } else {
                overlayPending = true
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                )
            }
        }
        binding.notificationPermissionLayout.setOnClickListener {
            // Below Android 13 POST_NOTIFICATIONS is not a runtime permission, so the app's
            // notification settings screen is opened instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                requireActivity().startActivity(intent)
            } else {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Selections on the unlocked page are locked and selections on the locked page are
        // unlocked.
        binding.operateButton.setOnClickListener {
            if (binding.appLockViewPager.currentItem == 0) {
                saveLockEntities(App.instance!!.backgroundListeners, LockTypeEnum.LOCK)
            } else {
                saveLockEntities(App.instance!!.stopListeners, LockTypeEnum.UN_LOCK)
            }
        }

        lifecycleScope.launch { loadAppLocksCoroutine(this@LockFragment) }
        binding.appLockViewPager.adapter = adapter.value
        // Each page change emits its index into lockCount, and the collector below turns it into
        // requestCode and the button text. Positions other than 0 and 1 emit nothing.
        binding.appLockViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val model = viewModel
                when (position) {
                    0 -> {
                        model.viewModelScope.launch { model.lockCount.emit(0) }
                    }

                    1 -> {
                        model.viewModelScope.launch { model.lockCount.emit(1) }
                    }
                }
            }
        })
        // The tab callback runs for each tab on attach, so requestCode is left at the last tab's
        // value until the lockCount collector overrides it.
        TabLayoutMediator(
            binding.appLockTabLayout, binding.appLockViewPager
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(R.string.unlocked)
                    requestCode = 0x02
                }

                1 -> {
                    tab.setText(R.string.locked)
                    requestCode = 0x01
                }
            }
        }.attach()

        binding.patternView.addPatternLockListener(patternLockListener)
        binding.patternView.setPatternListener(PatternLockCallback(this, 0))
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        binding.pinLockView.setPinLockListener(LockFragmentCallbacks(this))
        // This runs in the fragment's lifecycleScope, not the view's, and keeps collecting for as
        // long as the fragment lives.
        lifecycleScope.launch {
            viewModel.lockCount.collect {
                when (it) {
                    0 -> {
                        requestCode = 0x02
                        binding.operateButton.setText(R.string.lock)
                    }

                    1 -> {
                        requestCode = 0x01
                        binding.operateButton.setText(R.string.unlock)
                    }
                }
            }
        }
    }

    private fun saveLockEntities(
        entities: MutableList<AppLockData>,
        lockType: LockTypeEnum,
    ) {
        this.lockType = lockType
        // An empty selection only shows a toast; the save coroutine is never started.
        if (entities.isEmpty()) {
            MediaUtils.showToastResource(requireActivity(), R.string.no_data_selected, 0)
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            saveLockEntitiesCoroutine(lockType, entities, this@LockFragment)
        }
    }

    /**
     * Returns a shown dialog while either permission is missing; its button opens the first
     * missing one, overlay before usage access. E.g. overlay granted but usage access denied opens
     * usage access settings. With both granted it syncs the lock service and returns null.
     */
    private fun showPermissionDialog(): PermissionDialog? {
        val granted = FrameworkHelper.canDrawOverlays(requireContext())
        val haGranted = FrameworkHelper.isAppOpAllowed(requireContext())
        if (!haGranted || !granted) {
            return PermissionDialog(requireActivity()) {
                overlayPending = true
                if (!FrameworkHelper.canDrawOverlays(requireContext())) {
                    settingsLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + requireContext().packageName)
                        )
                    )
                } else if (!FrameworkHelper.isAppOpAllowed(requireContext())) {
                    settingsLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                }
            }.apply { show() }
        }
        overlayPending = false
        GalleryLockService.syncLockService(requireActivity())
        // The lock guide is offered only once, tracked by a flag in MMKV.
        val key = PreferenceStore.initLockNotificationKey
        val mmkv = PreferenceStore.mmkv
        // The flag is written before the guide is shown, so the guide appears only once even if it
        // is dismissed.
        if (!mmkv.getBoolean(key, false)) {
            mmkv.putBoolean(key, true)
            // Copies each guide app into a new AppLockData, carrying over its icon drawable.
            val unlockedList = App.instance!!.guideApps.map { item ->
                AppLockData(
                    item.packageName, item.appName, item.type, item.isLocked
                ).apply {
                    iconDrawable = item.iconDrawable
                }
            }.toCollection(ArrayList())
            // Confirming the guide locks the chosen apps through the same path as the operate
            // button.
            LockGuideBottomDialog(requireActivity(), unlockedList) {
                saveLockEntities(it, LockTypeEnum.LOCK)
            }.show()
        }
        return null
    }

    fun showForgotPasswordDialog() {
        // Without a stored security question nothing happens.
        if (PreferenceStore.securityQuestion.isNotEmpty()) {
            VaultEditDialog(
                requireActivity(),
                R.string.forgot_your_password,
                R.string.reset_security_questions,
                false,
                R.string.reset
            ) { value: Any? ->
                val r = value as DialogClickResult
                if (r.action == DialogClickEnum.OK) {
                    // On OK, VaultSecurityActivity starts with two boolean extras, both false.
                    val intent = Intent(requireActivity(), VaultSecurityActivity::class.java)
                    intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
                    intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
                    startActivity(intent)
                }
            }.show()
        }
    }

    private fun updateLockView() {
        MediaUtils.show(binding.appLockPasswordLayout)
        // Pattern mode shows patternView and connectFourDots, while PIN mode shows pinLockView and
        // indicatorDots, so exactly one input style is visible.
        val usePattern = PreferenceStore.lockStyle == import__2.catch__3(byteArrayOf(), byteArrayOf())
        MediaUtils.setVisibleOrGone(binding.patternView, usePattern)
        MediaUtils.setVisibleOrGone(binding.pinLockView, usePattern.not())
        MediaUtils.setVisibleOrGone(binding.connectFourDots, usePattern)
        MediaUtils.setVisibleOrGone(binding.indicatorDots, usePattern.not())
        binding.drawPattern.text = if (usePattern) {
            requireActivity().getString(R.string.draw_an_unlock_pattern)
        } else {
            requireActivity().getString(R.string.enter_your_pin)
        }
    }

    fun showLockLayout() {
        // Clearing lockShown sends the next onResume to the branch that picks between the pager
        // and the permission layout instead of password entry.
        ContextHolder.AppContextHolder.lockShown = false
        MediaUtils.hide(binding.appLockPasswordLayout)
        MediaUtils.show(binding.appLockLayout)
    }
}

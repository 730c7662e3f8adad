/*
 * Shows the lock screen for a locked app from the service, after a short wait. A pattern lock is
 * handed to a separate activity. Otherwise the service's overlay is filled with the app's label,
 * icon and an ad, then added to the window manager. The pattern or PIN input is chosen from the
 * stored primary lock type. A second wait then removes any leftover overlayLayout.
 */
package app.lock

import android.content.Intent

import androidx.work.import__2

import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity
import com.bramerel.hidden.gallery.lock.service.GalleryLockService

import ads.NativeAdManager

import app.analytics.PreferenceStore

import com.bramerel.hidden.gallery.extensions.setVisibleOrGone as visibilityOrGone

import Coroutines.CoroutineLauncher

public suspend fun GalleryLockService.lockViewSetup(isPatternLock: Boolean, lockValue: String) {
    // Throws at once if the service has no binding, before any delay.
    val binding = binding!!
    CoroutineLauncher.delay(800)

    // If the overlay is still attached, remove it first.
    if (binding.root.parent != null) removeOverlay()

    if (isPatternLock) {
        val intent = Intent()
        intent.setClass(this, PatternLockActivity::class.java)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), lockValue)
        // Starting an activity from a service context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    } else {
        // Skipped once the service is destroyed, so no overlay is added then.
        if (!destroyed) {
            pendingPackage = lockValue
            binding.lockTitle.text = App.instance!!.getAppLabel(this, lockValue)
            // Any exception while adding or filling the overlay is swallowed, so setup can end
            // with the overlay partly filled or not shown.
            try {
                val wm = GalleryLockService.getWindowManager(this)
                // The earlier removeOverlay call matters here, because WindowManager.addView
                // throws for a view that is already attached.
                wm.addView(binding.root, createLayoutParams())

                val cachedAds = NativeAdManager.cachedAds
                NativeAdManager.loadAdForLockService(
                    this,
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    binding.nativeFrame,
                    NativeTypeEnum.GUIDE
                )

                val icon = App.instance!!.getAppIcon(this, lockValue)
                binding.appIcon.setImageDrawable(icon)
                val selectedLockType = PreferenceStore.instance!!.primary
                // Each input view is shown or hidden by comparing the stored primary type with a
                // key string.
                binding.patternLockView.visibilityOrGone(
                    selectedLockType == import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                binding.indicatorDots.visibilityOrGone(
                    selectedLockType == import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                binding.pinLockView.visibilityOrGone(
                    selectedLockType == import__2.catch__3(byteArrayOf(), byteArrayOf())
                )

                // Only the matching input gets a listener, and the PIN view also drives the
                // indicator dots.
                if (selectedLockType == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                    binding.patternLockView.setPatternListener(lockTask)
                } else if (selectedLockType == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                    binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
                    binding.pinLockView.setPinLockListener(lockOverlayCallback)
                }
            } catch (e: Exception) { }
        }
    }

    // Remove the leftover overlay after a short delay
    CoroutineLauncher.delay(800)
    // Runs after both branches; only a view that is still attached is removed, and any error is
    // ignored.
    overlayLayout?.let { view ->
        try {
            if (view.isAttachedToWindow()) {
                GalleryLockService.getWindowManager(this).removeViewImmediate(view)
            }
        } catch (_: Throwable) { }
    }
}

/*
 * Serves as one callback object for many screens by pairing an untyped target with an integer
 * kind. Each callback casts target to the type it expects, and onSelect, onComplete and the
 * private constructor choose that type by kind. The private constructor builds target itself: an
 * OkHttpClient with a sized disk cache for kind 2, or an LruCache sized from the heap. Color
 * picks, pin entry, dismissals, completion events, zooming and media-browser results all pass
 * through such instances. A kind that does not match its target fails at the cast with
 * ClassCastException.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.browse.MediaBrowser
import android.os.Parcel
import android.os.StatFs
import android.service.media.MediaBrowserService
import android.view.inputmethod.InputContentInfo
import androidx.work.import__2
import ContextHolder.AppContextHolder as ContextHolder
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.activities.ShowOpenAdActivity
import com.bramerel.hidden.gallery.activities.SplashActivity
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.views.photoedit.PropertiesBSFragment
import com.bramerel.hidden.gallery.views.photoedit.ShapeBSFragment
import com.bramerel.hidden.gallery.views.photoedit.TextEditorDialogFragment
import com.squareup.picasso.LruCache
import app.coroutines.pinCheck
import app.photo.edit.ColorSelectionListener
import gesture.MediaView2
import kotlinx.coroutines.launch
import app.lock.loader.AdCallback
import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener
import okhttp3.Cache
import okhttp3.OkHttpClient
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.views.guideview.SessionHandle
import app.shape.TintSpec
import app.util.LifecycleScopes
import java.io.File
import java.util.concurrent.Executors

/**
 * Implements four listener interfaces, so one instance can be passed wherever any of them is
 * expected.
 */
class MultiTargetHandler :
    ColorSelectionListener, AdCallback, SessionHandle,
    PinLockListener {
    /**
     * Mutable and untyped; every method below casts it, so it must hold the object the called
     * method expects.
     */
    var target: Any? = null
    /**
     * Chooses the branch in onSelect, onComplete and the private constructor; the no-argument
     * constructor fixes it at 5 and the single-argument one at 14.
     */
    val kind: Int

    /**
     * Stores a caller-supplied target and kind without checking that they belong together.
     */
    constructor(
        target: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds target from the context instead of taking one: kind 2 yields an OkHttpClient, and any
     * other kind yields an LruCache.
     */
    private constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val builder = OkHttpClient.Builder()
                // The directory is created only when missing, and the result of mkdirs is ignored,
                // so StatFs below may still fail and fall back to the default.
                val cacheDirectory = File(context.applicationContext.cacheDir, "picasso-cache")
                if (!cacheDirectory.exists()) {
                    cacheDirectory.mkdirs()
                }
                // Disk cache of 2% of the partition, clamped to 5..50 MB
                var size = 5242880L
                // StatFs throws IllegalArgumentException for an unusable path, which leaves size
                // at 5 MB. On a 16 GiB partition, 17179869184 / 50 gives about 343 million bytes
                // before clamping.
                try {
                    val statFs = StatFs(cacheDirectory.absolutePath)
                    size = statFs.blockCountLong * statFs.blockSizeLong / 50L
                } catch (_: IllegalArgumentException) {
                }
                // Example: 343597383 is capped to 52428800, while a 200 MiB partition gives
                // 4194304, which is raised to 5242880.
                val maxSize = maxOf(minOf(size, 52428800L), 5242880L)
                builder.cache(Cache(cacheDirectory, maxSize))
                this.target = builder.build()
            }

            else -> {
                // largeMemoryClass is used only when the manifest requests a large heap; both
                // values are in megabytes.
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val isLargeHeap =
                    (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0
                val standardMemoryClass = if (isLargeHeap) {
                    activityManager.largeMemoryClass
                } else {
                    activityManager.memoryClass
                }
                // Memory cache of one seventh of the available heap
                val dataSize: Int = (standardMemoryClass * 1048576L / 7L).toInt()
                // Example: a 256 MB memory class gives 256 * 1048576 / 7 = 38347922 bytes. The
                // multiplication is done in Long, so it cannot overflow Int before the division.
                this.target = LruCache(dataSize)
            }
        }
    }

    /**
     * Sets kind 14; target may be null here, because the cast is to a nullable type.
     */
    constructor(contentInfo: Any?) {
        this.kind = 14
        this.target = contentInfo as InputContentInfo?
    }

    /**
     * Sets kind 5 with no target; target must be assigned before any method that casts it is
     * called.
     */
    constructor() {
        this.kind = 5
    }

    /**
     * Zooming in stops once getMaxScale is reached, but any factor below 1 is still applied, so
     * zooming out is never blocked; applyMatrix pushes the changed matrix to the view.
     */
    fun onScale(scale: Float, pivotX: Float, pivotY: Float) {
        val mediaView = target as MediaView2
        if (mediaView.getScale() < mediaView.getMaxScale() || scale < 1.0f) {
            mediaView.matrix.postScale(scale, scale, pivotX, pivotY)
            mediaView.applyMatrix()
        }
    }

    /**
     * Only meaningful when target holds an InputContentInfo, as set by the kind-14 constructor.
     */
    fun requestPermission() {
        (target as InputContentInfo).requestPermission()
    }

    /**
     * Puts true for notificationsEnabledKey into PreferenceStore.editor, then moves the home pager
     * to page 0 without animation.
     */
    override fun onDismiss() {
        PreferenceStore.editor.putBoolean(PreferenceStore.notificationsEnabledKey, true)
        (target as MainActivity).binding.viewPagerHome.setCurrentItem(0, false)
    }

    /**
     * Routes a picked color by kind. Kinds 11 and 12 set it on the owning PhotoEditActivity's
     * shapeBuilder and pass that to photoEditor.submit. Any other kind recolors the text editor's
     * input.
     */
    override fun onSelect(color: Int) {
        when (kind) {
            11 -> {
                val fragment = target as PropertiesBSFragment
                // Kind 11 dismisses its sheet before applying the color, and only when a listener
                // is set; kind 12 leaves its sheet open.
                if (fragment.listener != null) {
                    fragment.dismiss()
                    val listener = fragment.listener
                    if (listener != null) {
                        // The listener is cast straight to PhotoEditActivity, so any other
                        // implementation throws here.
                        val activity = listener as PhotoEditActivity
                        val photoEditor =
                            activity.photoEditor
                        if (photoEditor != null) {
                            val tintSpec =
                                activity.shapeBuilder
                            tintSpec.setColor(color)
                            photoEditor.submit(tintSpec)
                        }
                    }
                }
            }

            12 -> {
                val fragment2 = target as ShapeBSFragment
                val listener2 = fragment2.editActionListener
                if (listener2 != null) {
                    val activity2 = listener2 as PhotoEditActivity
                    val photoEditor = activity2.photoEditor
                    if (photoEditor != null) {
                        val tintSpec =
                            activity2.shapeBuilder
                        tintSpec.setColor(color)
                        photoEditor.submit(tintSpec)
                    }
                }
            }

            else -> {
                // If binding or editText is null, the color pick does nothing.
                val fragment3 = target as TextEditorDialogFragment
                val binding = fragment3.binding
                if (binding != null) {
                    val editText = binding.editText
                    if (editText != null) {
                        editText.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Pin entry finished: launches pinCheck with the entered string in the scope that
     * LifecycleScopes returns for the password activity.
     */
    override fun onComplete(str: String) {
        val passwordActivity = target as VaultPasswordActivity
        LifecycleScopes.scopeOf(passwordActivity).launch {
            pinCheck(passwordActivity, str)
        }
    }

    /**
     * Dispatches on kind to the screen held in target. Kinds 19, 21 and 23 and the fallback open
     * MainActivity before finishing, and 20 and 25 only finish. Any unlisted kind, including 5,
     * falls into the VaultActivity branch.
     */
    override fun onComplete() {
        when (kind) {
            19 -> {
                val cleanUpMainActivity = target as CleanUpMainActivity
                val intent = Intent(cleanUpMainActivity, MainActivity::class.java)
                intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                cleanUpMainActivity.startActivity(intent)
                cleanUpMainActivity.finish()
            }

            20 -> (target as EditPhotoSelectActivity).finish()
            21 -> {
                val guideActivity = target as GuidePagesActivity
                guideActivity.startActivity(Intent(guideActivity, MainActivity::class.java))
                guideActivity.finish()
            }

            23 -> {
                val mediaDetailActivity = target as MediaDetailActivity
                // Only these two sourceType values return to MainActivity carrying resultReceived;
                // any other source only finishes.
                if (mediaDetailActivity.sourceType == import__2.catch__3(byteArrayOf(), byteArrayOf()) || mediaDetailActivity.sourceType == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                    val intent = Intent(mediaDetailActivity, MainActivity::class.java)
                    intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), mediaDetailActivity.resultReceived)
                    mediaDetailActivity.startActivity(intent)
                    mediaDetailActivity.finish()
                    // Returning here skips the plain finish below, so finish runs only once.
                    return
                }
                mediaDetailActivity.finish()
            }

            25 -> {
                (target as ShowOpenAdActivity).finish()
                // finish does not end this method, so the flag is set on every call, right after
                // the finish request.
                ContextHolder.adShown = true
            }

            26 -> SplashActivity.navigateNext(target as SplashActivity)
            else -> {
                val vaultActivity = target as VaultActivity
                val intent = Intent(vaultActivity, MainActivity::class.java)
                intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                vaultActivity.startActivity(intent)
                vaultActivity.finish()
            }
        }
    }

    /**
     * Delivers a media-browser result from parcelled data. A list is rebuilt item by item, and a
     * single Parcel becomes one MediaItem. Anything else, including null, sends null.
     */
    fun sendMediaResult(list: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = target as MediaBrowserService.Result<Any?>
        when {
            list is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val parcelList = list as List<Parcel>?
                var mapping: ArrayList<MediaBrowser.MediaItem>? = null
                if (parcelList != null) {
                    mapping = ArrayList<MediaBrowser.MediaItem>(parcelList.size)
                    for (parcel in parcelList) {
                        // Each parcel is rewound so CREATOR reads from its start, then recycled
                        // right away, so callers must not reuse these parcels.
                        parcel.setDataPosition(0)
                        mapping.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                        parcel.recycle()
                    }
                }
                result.sendResult(mapping)
            }
            list is Parcel -> {
                val parcel = list as Parcel
                // The parcel is rewound before reading and recycled after sendResult, so it cannot
                // be used again afterwards.
                parcel.setDataPosition(0)
                result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            else -> result.sendResult(null)
        }
    }
}

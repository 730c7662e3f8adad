/*
 * Turns a stored object and an integer selector into a zero-argument function whose result depends
 * on the selector. The class implements `() -> Any?`, so an instance can go anywhere such a
 * function is expected. On each call, `invoke` casts `target` to the type that its branch expects,
 * then does one of these: inflates a view binding, fetches a shared view model, builds a data
 * list, reads a fragment argument, or runs a side effect and returns `Unit`. Nothing is cached, so
 * every call repeats the work. Any selector not matched by a numbered branch reads a boolean
 * argument from a `SwipeMediaFragment`.
 */
package app.factory

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import ads.NativeAdManager
import androidx.lifecycle.ViewModelProvider as ViewModelLocator
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.AllFilePermissionActivity
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.activities.CleanupFinishActivity
import com.bramerel.hidden.gallery.activities.EditActivity
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.MediaDetailGuideActivity
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity
import com.bramerel.hidden.gallery.activities.PermissionGuideActivity
import com.bramerel.hidden.gallery.activities.SetWallpaperActivity
import com.bramerel.hidden.gallery.activities.ShowOpenAdActivity
import com.bramerel.hidden.gallery.activities.SplashActivity
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordActivity
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.adapters.GuideAdapter
import com.bramerel.hidden.gallery.databinding.ActivityAllFilePermissionBinding
import com.bramerel.hidden.gallery.databinding.ActivityCleanUpDetailBinding
import com.bramerel.hidden.gallery.databinding.ActivityCleanupFinishBinding
import com.bramerel.hidden.gallery.databinding.ActivityEditBinding
import com.bramerel.hidden.gallery.databinding.ActivityFolderMediaBinding
import com.bramerel.hidden.gallery.databinding.ActivityGuidePagesBinding
import com.bramerel.hidden.gallery.databinding.ActivityLayoutSetWallpaperBinding
import com.bramerel.hidden.gallery.databinding.ActivityMediaDetailGuideBinding
import com.bramerel.hidden.gallery.databinding.ActivityMultiplyLanguageBinding
import com.bramerel.hidden.gallery.databinding.ActivityPermissionGuideBinding
import com.bramerel.hidden.gallery.databinding.ActivitySetPasswordBinding
import com.bramerel.hidden.gallery.databinding.ActivityShowOpenAdBinding
import com.bramerel.hidden.gallery.databinding.ActivitySlidesPickMediaBinding
import com.bramerel.hidden.gallery.databinding.ActivitySplashBinding
import com.bramerel.hidden.gallery.databinding.ActivitySwipeMainBinding
import com.bramerel.hidden.gallery.databinding.ActivityVaultSecurityBinding
import com.bramerel.hidden.gallery.databinding.DialogLowVersionStoragePermissionBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutAddTextBinding
import com.bramerel.hidden.gallery.fragment.GuideFragment
import com.bramerel.hidden.gallery.fragment.GuideFullNativeAdFragment
import com.bramerel.hidden.gallery.fragment.GuideNoAdFragment
import com.bramerel.hidden.gallery.fragment.SwipeMediaFragment
import com.bramerel.hidden.gallery.lock.fragment.AppLockFragment
import com.bramerel.hidden.gallery.lock.fragment.AppUnLockFragment
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel
import com.bramerel.hidden.gallery.models.GuideData
import com.bramerel.hidden.gallery.slideshow.custom_view.AddTextLayout
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.PickMediaActivity
import com.bramerel.hidden.gallery.views.MediaSideScroll
import com.bramerel.hidden.gallery.views.photoedit.FilterViewAdapter
import com.bramerel.hidden.gallery.views.pinlockview.PinLockAdapter

/**
 * The pairing of `target` and `kind` must agree: if `target` is not the type that the chosen
 * branch casts to, `invoke` throws `ClassCastException`.
 */
class SwitchedProvider(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Every branch returns a value or throws; branches that only cause a side effect return
     * `Unit`, so callers get a non-null result from them.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // `requireActivity` throws if the fragment is not attached. The provider is scoped to
            // the activity, so the lock and unlock fragments in the same activity receive the same
            // `AppLockListViewModel` instance.
            val activity = (target as AppLockFragment).requireActivity()
            ViewModelLocator(activity).get(AppLockListViewModel::class.java) as AppLockListViewModel
        }

        1 -> {
            val activity = (target as AppUnLockFragment).requireActivity()
            ViewModelLocator(activity).get(AppLockListViewModel::class.java) as AppLockListViewModel
        }

        2 -> {
            // Takes its inflater from the custom view's context, because a view has no
            // `layoutInflater` of its own the way an activity does.
            SlidesLayoutAddTextBinding.inflate(LayoutInflater.from((target as AddTextLayout).context))
        }

        3 -> {
            val scroll = target as MediaSideScroll
            // Copies the view's current height into `swipeRange`. If the view has not been laid
            // out yet, the height is still 0, and 0 is what gets stored.
            scroll.swipeRange = scroll.height
            Unit
        }

        4 -> {
            // Each binding branch inflates a new binding from the activity's own inflater, so
            // invoking it twice gives two separate view trees.
            ActivitySlidesPickMediaBinding.inflate((target as PickMediaActivity).layoutInflater)
        }

        5 -> {
            // Delegates list construction to the adapter's companion helper and returns whatever
            // that helper produces.
            FilterViewAdapter.createFilterList(target as FilterViewAdapter)
        }

        6 -> {
            // Keypad layout: digits 1-9, an empty slot (-1), then 0
            val keys = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)
            // Eleven slots hold ten digits plus one empty marker, so the loop must write the final
            // slot itself.
            val layout = IntArray(11)
            for (i in 0 until 10) {
                if (i < 9) {
                    layout[i] = keys[i]
                } else {
                    layout[i] = -1
                    // On the last pass (i = 9), index 9 receives -1 and index 10 receives keys[9]
                    // = 0, giving [1,2,3,4,5,6,7,8,9,-1,0].
                    layout[i + 1] = keys[i]
                }
            }
            // The array is returned as is, and a new one is built on every call.
            layout
        }

        7 -> {
            ActivityAllFilePermissionBinding.inflate((target as AllFilePermissionActivity).layoutInflater)
        }

        8 -> {
            ActivityCleanUpDetailBinding.inflate((target as CleanUpDetailActivity).layoutInflater)
        }

        9 -> {
            ActivityCleanupFinishBinding.inflate((target as CleanupFinishActivity).layoutInflater)
        }

        10 -> {
            ActivityEditBinding.inflate((target as EditActivity).layoutInflater)
        }

        11 -> {
            ActivityGuidePagesBinding.inflate((target as GuidePagesActivity).layoutInflater)
        }

        12 -> {
            ActivityMediaDetailGuideBinding.inflate((target as MediaDetailGuideActivity).layoutInflater)
        }

        13 -> {
            ActivityFolderMediaBinding.inflate((target as MediaFolderActivity).layoutInflater)
        }

        14 -> {
            ActivityMultiplyLanguageBinding.inflate((target as MultiplyLanguageActivity).layoutInflater)
        }

        15 -> {
            ActivityPermissionGuideBinding.inflate((target as PermissionGuideActivity).layoutInflater)
        }

        16 -> {
            ActivityLayoutSetWallpaperBinding.inflate((target as SetWallpaperActivity).layoutInflater)
        }

        17 -> {
            ActivityShowOpenAdBinding.inflate((target as ShowOpenAdActivity).layoutInflater)
        }

        18 -> {
            ActivitySplashBinding.inflate((target as SplashActivity).layoutInflater)
        }

        19 -> {
            ActivitySwipeMainBinding.inflate((target as SwipeMainActivity).layoutInflater)
        }

        20 -> {
            ActivitySetPasswordBinding.inflate((target as VaultPasswordActivity).layoutInflater)
        }

        21 -> {
            ActivityVaultSecurityBinding.inflate((target as VaultSecurityActivity).layoutInflater)
        }

        22 -> {
            // Uses the adapter's context to resolve the strings, so the titles follow that
            // context's locale.
            val adapter = target as GuideAdapter
            val context = adapter.context
            mutableListOf<GuideData>().apply {
                // The first page is always present. It carries a null fourth value, the "next"
                // label and the first indicator drawable.
                add(GuideData(R.drawable.ic_guide_one, context.getString(R.string.guide_title_one), context.getString(R.string.guide_content_one), null, context.getString(R.string.next), false, R.drawable.ic_guide_circleindicator_one))
                // Insert an ad page only when an ad is ready
                if (NativeAdManager.getPendingAd(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) != null) {
                    // This ad entry is set only through `adId`, with all other fields left at
                    // their defaults. The ad check runs once for each slot, so the list holds
                    // three to five entries depending on ad availability at each check.
                    add(GuideData(adId = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                add(GuideData(R.drawable.ic_guide_two, context.getString(R.string.guide_title_two), context.getString(R.string.guide_content_two), null, context.getString(R.string.next), false, R.drawable.ic_guide_circleindicator_two, true))
                // Repeated check for the slot between pages two and three; it can succeed or fail
                // independently of the first check.
                if (NativeAdManager.getPendingAd(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) != null) {
                    add(GuideData(adId = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                // The last page uses the "start" label, passes true where the earlier pages pass
                // false, and shows the third indicator drawable.
                add(GuideData(R.drawable.ic_guide_three, context.getString(R.string.clean_up_video), context.getString(R.string.big_video_one_click_clean), null, context.getString(R.string.start), true, R.drawable.ic_guide_circleindicator_three))
            }
        }

        23 -> {
            (target as Function0<*>).invoke()
            Unit
        }

        25 -> {
            // Accepts any `Activity`, unlike the other binding branches, which need one specific
            // activity class.
            DialogLowVersionStoragePermissionBinding.inflate((target as Activity).layoutInflater)
        }

        26 -> {
            val fragment: Fragment = target as GuideFragment
            // On API 33 and later, the typed `getSerializable` returns null when the arguments
            // bundle or the key is missing. The older overload returns an untyped value, so the
            // else path casts it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.arguments?.let {
                    it.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), GuideData::class.java)
                }
            } else {
                // The cast is to a non-null `GuideData`, so on older versions a missing bundle or
                // key makes it throw instead of returning null.
                fragment.arguments?.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) as GuideData
            }
        }

        27 -> {
            // Same argument read as the previous branch, for the full-screen ad guide fragment.
            val fragment: Fragment = target as GuideFullNativeAdFragment
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.arguments?.let {
                    it.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), GuideData::class.java)
                }
            } else {
                fragment.arguments?.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) as GuideData
            }
        }

        28 -> {
            // Same argument read again, for the guide fragment without an ad; the null behaviour
            // differs by API level in the same way.
            val fragment: Fragment = target as GuideNoAdFragment
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.arguments?.let {
                    it.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), GuideData::class.java)
                }
            } else {
                fragment.arguments?.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) as GuideData
            }
        }

        else -> {
            (target as SwipeMediaFragment).arguments?.getBoolean(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), true) ?: true
        }
    }
}

/*
 * Full-screen bottom sheet that cannot be dragged and shows the given apps in a three-column grid.
 * onCreate pre-marks some apps as locked and tracks them in selectedApps. It fills
 * LockGuideListAdapter with copies of the apps and registers the dialog as the adapter's click
 * listener. The continue button shows a "selected/total" counter. The close, continue and
 * select-all buttons use LockGuideClickListener with codes 0, 1 and 2, and cancellation uses
 * DialogCancelListener with code 1.
 */
package com.bramerel.hidden.gallery.lock.dialog

import app.lock.listeners.LockGuideClickListener
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.DialogLockGuideBottomBinding
import com.bramerel.hidden.gallery.lock.adaptter.LockGuideListAdapter
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import app.dialog2.DialogCancelListener
import listeners.AppClickListener

/**
 * The apps list is held by reference, so the isLocked changes made in onCreate land on the
 * caller's own objects.
 */
public class LockGuideBottomDialog(
    activity: FragmentActivity,
    apps: ArrayList<AppLockData>,
    callback: (ArrayList<AppLockData>) -> Unit
) : BottomSheetDialog(activity, R.style.BottomSheetDialogStyle), AppClickListener {

    @JvmField
    public val activity: Activity = activity
    @JvmField
    public val apps: List<AppLockData> = apps
    @JvmField
    public val callback: Function1<ArrayList<AppLockData>, Unit> = callback

    /**
     * Inflated lazily on first access; onCreate and updateCounter both use it.
     */
    public val binding: DialogLockGuideBottomBinding by lazy { DialogLockGuideBottomBinding.inflate(layoutInflater) }
    @JvmField
    public val adapter: Lazy<LockGuideListAdapter> = lazy { LockGuideListAdapter() }

    /**
     * Holds the original app objects, not the adapter's copies; its size is the numerator of the
     * counter.
     */
    @JvmField
    public val selectedApps: ArrayList<AppLockData> = ArrayList()
    @JvmField
    public var cancelled: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.appList.adapter = adapter.value
        binding.appList.layoutManager = GalleryGridLayoutManager(activity, 3)

        val appsSize = apps.size

        // Pre-select the leading apps, at most up to index 5 and never the last one
        for ((index, appLockData) in apps.withIndex()) {
            // With 4 apps, indices 0 to 2 are marked because 3 is the last index. With 10 apps,
            // indices 0 to 4 are marked before the loop stops at 5. With one app or none, nothing
            // is marked.
            if (index >= appsSize - 1 || index == 5) {
                break
            }
            appLockData.isLocked = true
            selectedApps.add(appLockData)
        }

        // Runs after the marking loop so the button starts with the correct count, for example
        // 5/10.
        updateCounter()

        adapter.value.run {
            items.clear()
            // The copies are made after marking, so the grid first shows the pre-selected apps as
            // selected.
            items.addAll(apps.map { it.copyWithIconDrawable(isLocked = it.isLocked) })
            notifyDataSetChanged()
        }

        // Grid clicks come back to this dialog through AppClickListener.
        adapter.value.listener = this

        binding.run {
            close.setOnClickListener(LockGuideClickListener(this@LockGuideBottomDialog, 0))
            setOnCancelListener(DialogCancelListener(this@LockGuideBottomDialog, 1))
            continueButton.setOnClickListener(LockGuideClickListener(this@LockGuideBottomDialog, 1))
            selectAllButton.setOnClickListener(LockGuideClickListener(this@LockGuideBottomDialog, 2))
            (root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
        }


        // The window fills the screen, and the sheet is expanded with dragging off, so a swipe
        // cannot collapse it.
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // This is the Material container around the content; if it is not found, only the
            // window size is set.
            val bottomSheet = findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED // Ensure full expansion
                behavior.isDraggable = false // Disable dragging
                val layoutParams = it.layoutParams
                // The params object is changed before the first layout, so the new height applies
                // when the sheet is laid out.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    public fun updateCounter() {
        // For 3 selected out of 12 apps, the argument is "3/12", formatted into the continue_s
        // string.
        binding.continueButton.text =
            activity.getString(R.string.continue_s, "${selectedApps.size}/${apps.size}")
    }

    public companion object {

        /**
         * Not read anywhere in this class.
         */
        public const val DEFAULT_STATE: Int = 0

    }
}

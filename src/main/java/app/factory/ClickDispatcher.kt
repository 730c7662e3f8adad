/*
 * Routes every click to one screen action, chosen by the integer kind given at construction, and
 * casts target to the type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException only when clicked. The actions close activities and dialogs, remove a graphic
 * in the photo editor, build a cancel confirmation bottom sheet, delete the last PIN digit, start
 * permission flows, and advance or skip guide pages. Kinds 11 to 15, any kind above 20 and
 * negative kinds all fall to the GuideNoAdFragment branch.
 */
package app.factory

import Coroutines.CoroutineLauncher
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerControlView
import androidx.work.import__2
import app.analytics.CompatUtils
import app.coroutines.GuideSkipLambda
import app.cue.DirectoryPicker
import app.cue.ExifDao
import data.model.storage.FilterOptions
import app.dialog2.DialogButtonListener
import app.dialog2.PermissionDialog
import app.dialog2.VaultEditDialog
import app.editor.touch.CacheMarker
import app.editor.touch.PhotoGraphic
import app.slideshow.model.FileEntry
import app.util.FrameworkHelper
import app.util.LifecycleScopes
import app.util2.MediaUtils
import app.video.process.ConfirmDialogAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.AllFilePermissionActivity
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.activities.PermissionBlankActivity
import com.bramerel.hidden.gallery.activities.PermissionGuideActivity
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.databinding.DialogSlideConfirmBottomBinding
import com.bramerel.hidden.gallery.fragment.GuideFragment
import com.bramerel.hidden.gallery.fragment.GuideNoAdFragment
import com.bramerel.hidden.gallery.lock.fragment.AppLockFragment
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.slideshow.adapter.MyStudioInHomeAdapter
import com.bramerel.hidden.gallery.slideshow.ui.my_video.MyVideoActivity
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.views.photoedit.EmojiBSFragment
import com.bramerel.hidden.gallery.views.photoedit.TextEditorDialogFragment
import com.bramerel.hidden.gallery.views.pinlockview.PinLockAdapter
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView
import ja.burhanrashid52.photoeditor.ViewType
import okhttp3.for__2

/**
 * kind picks the branch in onClick and target must match that branch's cast; both are fixed for
 * the listener's lifetime.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Fixes kind at 2, so clicks from this listener reach only the adapter branch.
     */
    constructor(adapter: MyStudioInHomeAdapter, entry: FileEntry) : this(adapter, 2)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The nullable cast passes a null parent through, which the next line skips, but a
                // parent of another type throws; a LockFragment parent has its pager moved to
                // index 1.
                val lockFragment = (target as AppLockFragment).parentFragment as LockFragment?
                if (lockFragment != null) lockFragment.binding.appLockViewPager.currentItem = 1
            }

            1 -> {
                val graphic = target as PhotoGraphic
                // A null owner returns before any view or list is touched.
                val unit = graphic.owner as ExifDao? ?: return
                val cueTimeline = unit.if__3
                val child = graphic.graphicView as View
                // Only a child still listed in catch__3 is handled, so a second click on an
                // already removed graphic returns at once.
                if (!cueTimeline.catch__3.contains(child)) return
                // The child is taken out of the do__3 container and catch__3 and then pushed onto
                // class__3, keeping the container, list and stack in step.
                unit.do__3.removeView(child)
                cueTimeline.catch__3.remove(child)
                cueTimeline.class__3.push(child)
                // Without a for__3 listener the removal stands, but else__3 and the activity call
                // are skipped.
                val listener = unit.for__3 ?: return
                // else__3 runs before the activity's s receives the graphic's type as a ViewType.
                cueTimeline.else__3()
                (listener as PhotoEditActivity).s(graphic.type as ViewType)
            }

            // Only the adapter cast; the click has no further effect
            2 -> {
                target as MyStudioInHomeAdapter
            }

            3 -> {
                val activity = target as MyVideoActivity
                // finish only marks the activity to close, so startActivity still works on it and
                // MainActivity opens in its place.
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }

            4 -> {
                val activity = target as ProcessVideoActivity
                // position and count carry string resource ids for the cancel and confirm button
                // texts, while label is already a resolved string.
                val options = FilterOptions(
                    label = activity.getString(R.string.do_you_want_to_cancel),
                    position = R.string.cancel,
                    count = R.string.confirm
                )
                // One ConfirmDialogAction with code 5 serves both buttons; the listeners tell them
                // apart by 1 for cancel and 0 for confirm.
                val action = ConfirmDialogAction(activity, 5)
                val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle)
                val binding = DialogSlideConfirmBottomBinding.inflate(activity.layoutInflater)
                val titleRes = options.type
                // A type of -1 hides the title view instead of setting its text.
                if (titleRes != -1) binding.titleText.text = activity.getString(titleRes)
                else MediaUtils.hide(binding.titleText)

                binding.contentText.text = options.label
                binding.confirmButton.text = activity.getString(options.count)
                binding.cancelButton.text = activity.getString(options.position)

                val root = binding.rootView
                dialog.setContentView(root)
                binding.cancelButton.setOnClickListener(DialogButtonListener(dialog, action, 1))
                binding.confirmButton.setOnClickListener(DialogButtonListener(dialog, action, 0))
                dialog.show()
                (root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
            }

            5 -> (target as SelectMusicActivity).finish()

            6 -> (target as EmojiBSFragment).dismiss()

            7 -> {
                val fragment = target as TextEditorDialogFragment
                // The keyboard is hidden with the clicked view's window token before dismissing; a
                // null inputMethodManager makes !! throw here.
                fragment.inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
                fragment.dismiss()
                val text = fragment.binding?.editText?.text
                // onDone receives the text only when it is not empty; an empty field just closes
                // the dialog.
                if (!TextUtils.isEmpty(text.toString())) fragment.onDone(text.toString())
            }

            // Remove the last entered digit
            8 -> {
                // A null holder or an empty pin makes the click do nothing.
                val holder = (target as PinLockAdapter).holder
                if (holder != null) {
                    val pinLockView = holder.pinLockView
                    val pin = pinLockView.pin
                    if (pin.length > 0) {
                        // Drops the last character, so "1234" becomes "123" and the indicator dots
                        // and adapter filledCount both become 3.
                        val newPin = pin.substring(0, pin.length - 1)
                        pinLockView.pin = newPin
                        pinLockView.indicatorDots?.updateFilledCount(newPin.length)
                        PinLockView.adapterOf(pinLockView).filledCount = pinLockView.pin.length
                        // Adapter position 11 is redrawn so it reflects the new filled count.
                        PinLockView.adapterOf(pinLockView).notifyItemChanged(11)
                        if (pinLockView.pin.length == 0) pinLockView.pin = "" else if (pinLockView.pinLockListener != null) pinLockView.pin
                    }
                }
            }
            9 -> {
                val activity = target as AllFilePermissionActivity
                // On Android 11 and later PermissionBlankActivity opens through settingsLauncher
                // with two extras whose keys and value come from import__2.catch__3.
                if (CompatUtils.isAndroid11OrLater()) {
                    val intent = Intent(activity, PermissionBlankActivity::class.java)
                    intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                    intent.putExtra(
                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                        import__2.catch__3(byteArrayOf(), byteArrayOf())
                    )
                    // lastRecordTime is stamped with the current milliseconds right before each
                    // external screen opens, here and in the state above 2 path.
                    FrameworkHelper.lastRecordTime = System.currentTimeMillis()
                    activity.settingsLauncher.launch(intent)
                } else {
                    // A state above 2 sends the user to launchPermissionScreen and returns, so no
                    // runtime permission request follows.
                    if (activity.state > 2) {
                        FrameworkHelper.lastRecordTime = System.currentTimeMillis()
                        activity.launchPermissionScreen()
                        return
                    }
                    val launcher = activity.multiplePermissionsLauncher
                    when {
                        // Three SDK ranges, 34 and up, exactly 33, and below 33, each launch
                        // multiplePermissionsLauncher with their own array.
                        Build.VERSION.SDK_INT >= 34 -> launcher.launch(arrayOf())
                        Build.VERSION.SDK_INT == 33 -> launcher.launch(arrayOf())
                        else -> launcher.launch(arrayOf())
                    }
                }
            }

            10 -> (target as PermissionGuideActivity).finish()

            16 -> (target as VaultEditDialog).dismiss()

            // The picker's own target is cast to BottomSheetDialog and dismissed, not the picker.
            17 -> ((target as DirectoryPicker).target as BottomSheetDialog).dismiss()

            18 -> (target as PermissionDialog).dismiss()

            // The dialog returned by strictfp__3 is the one dismissed.
            19 -> (target as for__2).strictfp__3().dismiss()

            20 -> {
                val fragment = target as GuideFragment
                val guideData = fragment.guideData
                // A selected guideData skips ahead through GuideSkipLambda; otherwise the activity
                // shows its next page, and a null binding leaves both paths idle.
                if (guideData != null && guideData.isSelected) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val activity = binding as GuidePagesActivity
                        // The coroutine runs in the activity's lifecycle scope from
                        // LifecycleScopes.scopeOf, so its lifetime is bound to that activity.
                        CoroutineLauncher.launch(
                            LifecycleScopes.scopeOf(activity),
                            null, null,
                            GuideSkipLambda(activity), 3
                        )
                    }
                } else {
                    val binding = fragment.binding
                    if (binding != null) (binding as GuidePagesActivity).nextPage()
                }
            }

            else -> {
                // Same choice as kind 20, but guideData comes from getGuideData() on a
                // GuideNoAdFragment.
                val fragment = target as GuideNoAdFragment
                val guideData = fragment.getGuideData()
                if (guideData != null && guideData.isSelected) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val activity = binding as GuidePagesActivity
                        CoroutineLauncher.launch(
                            LifecycleScopes.scopeOf(activity),
                            null, null,
                            GuideSkipLambda(activity), 3
                        )
                    }
                } else {
                    val binding = fragment.binding
                    if (binding != null) (binding as GuidePagesActivity).nextPage()
                }
            }
        }
    }
}

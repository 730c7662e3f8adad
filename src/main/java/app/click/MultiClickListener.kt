/*
 * Dispatches clicks for several screens and dialogs by kind, casting source, view and extra for
 * each branch. Kind 0 toggles music preview playback and kind 1 picks a transition category tab.
 * Kind 2 checks a new file name before passing the path to a dialog callback, and kind 3 submits a
 * star rating. Kind 4 confirms a move to the vault; any other kind dismisses a bottom sheet and
 * passes a held item to a callback. The class keeps no state of its own; each branch changes only
 * the objects it was built with.
 */
package app.click

import android.content.Context
import android.view.View
import android.widget.TextView
import app.analytics.PreferenceStore
import ContextHolder.AppContextHolder
import app.dialog2.PermissionDialog
import app.slideshow.model.PlaybackState
import app.util.FrameworkHelper
import app.util2.FileAccessHelper
import app.util2.MediaUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogMoveToVaultBinding
import com.bramerel.hidden.gallery.databinding.ItemSlidesMusicListBinding
import com.bramerel.hidden.gallery.dialog.EvaluationDialog
import com.bramerel.hidden.gallery.models.EvaluationData
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlin.jvm.internal.Ref
import okhttp3.for__2

/** Click handlers merged into one class, picked by kind. */
class MultiClickListener(
    val source: Any,
    val kind: Int,
    val view: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { val playbackState = source as PlaybackState
            val binding = view as ItemSlidesMusicListBinding
            // The icon is chosen from the paused value before it flips two steps below.
            if (playbackState.paused) {
                binding.iconMusic.setImageResource(R.mipmap.ic_slides_music_list_pause)
            } else {
                binding.iconMusic.setImageResource(R.mipmap.ic_slides_music_list_play)
            }
            playbackState.paused = !playbackState.paused
            val handler = (extra as MusicListAdapter).clickHandler
            if (handler != null) {
                val player = (handler as SelectMusicActivity).musicPlayer.player
                // The player is toggled without reading the paused flag, so the flag and the
                // player stay in step only if they started in step.
                player.playWhenReady = !player.playWhenReady
            }
            }
            1 -> { val localList = source as List<TextView>
            for (textView in localList) {
                val clickedView = view as TextView
                // Only the clicked tab is marked selected, so at most one tab is highlighted.
                textView.isSelected = textView == clickedView
                val activity = extra as SlideShowEditActivity
                // Each tab maps to the adapter index of its category's first transition; a view
                // that matches no tab gives -1.
                val transType = if (clickedView == activity.transitionBinding.basicText) {
                    activity.transitionAdapter.indexOfCategory(Utils.TransitionCategory.BASIC)
                } else if (clickedView == activity.transitionBinding.threeDText) {
                    activity.transitionAdapter.indexOfCategory(Utils.TransitionCategory.DIMENSIONS)
                } else if (clickedView == activity.transitionBinding.maskText) {
                    activity.transitionAdapter.indexOfCategory(Utils.TransitionCategory.MASK)
                } else if (clickedView == activity.transitionBinding.cameraText) {
                    activity.transitionAdapter.indexOfCategory(Utils.TransitionCategory.CAMERA)
                } else -1

                activity.transitionBinding.transitionListView.smoothScrollToPosition(transType)
            }
            }
            2 -> { val dialog = source as PermissionDialog
            val name = dialog.binding.editText.text.toString()
            // Checks run in order: empty name, then illegal characters, then an existing path;
            // only a name that passes all three reaches the callback.
            if (name.length == 0) {
                MediaUtils.showToastResource(view as BaseActivity, R.string.empty_name, 0)
            } else if (!MediaUtils.hasNoIllegalChars(name)) {
                MediaUtils.showToastResource(view as BaseActivity, R.string.invalid_name, 0)
            } else {
                // The path is the parent of the dialog's activity path, a slash, the name and
                // extra; with parent /a/b, name new and extra .jpg, this gives /a/b/new.jpg.
                val finalPath = MediaUtils.getParentPath(dialog.activity as String) + "/" + name + (extra as String)
                if (FileAccessHelper.pathExists(view as BaseActivity, finalPath)) {
                    MediaUtils.showToastResource(view as BaseActivity, R.string.file_exists, 0)
                } else {
                    (dialog.callback as Function2<DialogClickEnum, String, Unit>).invoke(DialogClickEnum.OK, finalPath)
                    dialog.dismiss()
                }
            }
            }
            3 -> { val f = source as Ref.FloatRef
            val dialog = view as EvaluationDialog
            val extra = extra as String
            // A rating of 0 means no star was chosen, so the click does nothing and the dialog
            // stays open.
            if (f.element != 0.0f) {
                // Any nonzero rating stores a fresh evaluation record as JSON before branching.
                PreferenceStore.mode = Gson().toJson(EvaluationData(0, true, 0L))
                val rate = f.element
                // Only a full five-star rating records the time and opens the link in extra; lower
                // ratings show a thank-you toast. Both paths then call onSubmit and dismiss.
                if (rate == 5.0f) {
                    FrameworkHelper.lastRecordTime = System.currentTimeMillis()
                    dialog.activity.openUri(extra)
                    dialog.onSubmit.invoke()
                    dialog.dismiss()
                } else {
                    val c = dialog.activity as Context
                    MediaUtils.showToast(c, 0, c.getString(R.string.thank_review))
                    dialog.onSubmit.invoke()
                    dialog.dismiss()
                }
            }
            }
            4 -> { val binding = source as DialogMoveToVaultBinding
            // The checkbox state is passed to the callback together with the vault directory path.
            val moveFiles = binding.moveVaultCheckbox.isChecked
            val dialog = view as for__2
            (dialog.catch__3 as Function2<String, Boolean, Unit>).invoke(
                FileAccessHelper.getVaultDirectory(AppContextHolder.getContext()).directoryPath, moveFiles
            )
            (extra as BottomSheetDialog).dismiss()
            }
            else -> { val dialog = source as BottomSheetDialog
            // The sheet is dismissed before the callback runs.
            dialog.dismiss()
            // The item is read from the ObjectRef at click time, so a value assigned after the
            // listener was built is still seen.
            val item = (extra as Ref.ObjectRef<*>).element
            val callback = view as (Any?) -> Unit
            callback.invoke(item) }
        }
    }
}

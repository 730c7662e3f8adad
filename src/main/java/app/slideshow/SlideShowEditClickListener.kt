/*
 * Routes clicks in the slideshow editor to one of several actions chosen by the action code passed
 * at construction. The actions are clearing the music, closing, picking media, picking music,
 * opening the save-quality dialog, hiding the text editor, and by default toggling playback. The
 * media and music pickers are started for a result with request codes 1004 and 1001. A flag on the
 * activity blocks each picker from being relaunched until something sets it back. The save dialog
 * passes the chosen quality to a SlideShowCallback in mode 0, which performs the actual save.
 */
package app.slideshow

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.click.MultiClickListener
import app.dialog2.DialogButtonListener
import app.dialog2.SlideShowTypeClickListener
import app.util2.MediaUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.SlideShowSaveTypeEnum
import com.bramerel.hidden.gallery.databinding.DialogSlideSaveBinding
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.PickMediaActivity
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import java.io.File
import java.util.Collections
import kotlin.jvm.internal.Ref

class SlideShowEditClickListener(private val activity: SlideShowEditActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The music is removed by hiding its label, blanking the song fields and loading an
            // empty file source into the player. The player is prepared again so that it is left
            // with no song before the slides refresh.
            2 -> {
                val TAG = SlideShowEditActivity.REQUEST_CODE
                MediaUtils.hide(activity.musicToolsBinding.soundNameLabel)
                val settings = activity.musicSettings
                if (settings != null) {
                    settings.songUri = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                    settings.songTitle = ""
                    val dataSource = MediaItem.fromUri(Uri.fromFile(File("")))

                    val audioSource = ProgressiveMediaSource.Factory(settings.dataSourceFactory).createMediaSource(dataSource)
                    settings.player.setMediaSource(audioSource)
                    settings.player.prepare()
                }
                // The returned music data is cleared so that a later music pick does not start
                // from the removed song.
                activity.musicReturnData = null
                activity.refreshSlides()
            }

            4 -> {
                val TAG = SlideShowEditActivity.REQUEST_CODE
                activity.finish()
            }

            3 -> {
                // The flag is cleared before launching, so a second tap does nothing until the
                // flag is set true again.
                if (activity.canPickMedia) {
                    activity.canPickMedia = false
                    val parentPath = androidx.recyclerview.widget.for__2.class__3(
                        byteArrayOf(), byteArrayOf(),
                        StringBuilder().append(activity.filesDir.absolutePath).append('/').append(activity.slideId)
                    )
                    // The slide folder prefix (files dir, slash, slide id) is removed from each
                    // media path before the list is sent to the picker. This rewrites the
                    // activity's own list entries in place.
                    for (data in activity.mediaList) {
                        data.path = data.path.replace(parentPath, "")
                    }
                    val intent = Intent(activity, PickMediaActivity::class.java).apply {
                        putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                        putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), activity.mediaList)
                        putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), activity.slideId)
                    }
                    activity.startActivityForResult(intent, 1004)
                    // A countdown timer is started with mode 0 alongside the picker.
                    ActivityCountdownTimer(activity, 0).start()
                }
            }

            1 -> {
                if (activity.canLaunchMusic) {
                    activity.canLaunchMusic = false
                    val intent = Intent(activity, SelectMusicActivity::class.java)
                    // The previous music selection is passed to the picker only if one exists,
                    // wrapped in a Bundle as a Serializable.
                    activity.musicReturnData?.let { 
                        val bundle = Bundle().apply { putSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), it) }
                        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), bundle)
                    }
                    activity.startActivityForResult(intent, 1001)
                    // Same launch pattern as the media picker, but with timer mode 1.
                    ActivityCountdownTimer(activity, 1).start()
                }
            }

            5 -> {
                val TAG = SlideShowEditActivity.REQUEST_CODE
                // Playback stops before the dialog opens, so the preview does not keep running
                // behind it.
                activity.stopPlayback()
                val saveCallback = SlideShowCallback(activity, 0)
                val selectedColor = activity.getColor(R.color.orange_photo_edit_picker)
                val unselectedColor = activity.getColor(R.color.grey_directory)
                val selectedTint = ColorStateList.valueOf(selectedColor)
                val unselectedTint = ColorStateList.valueOf(unselectedColor)
                // A mutable holder shares the chosen quality between the option buttons and the
                // confirm button. It starts at STANDARD.
                val ref = Ref.ObjectRef<SlideShowSaveTypeEnum>()
                ref.element = SlideShowSaveTypeEnum.STANDARD
                val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle)
                val binding = DialogSlideSaveBinding.inflate(activity.layoutInflater)
                dialog.setContentView(binding.root)

                val list = arrayOf<TextView>(binding.standardDefinitionButton, binding.highDefinitionButton, binding.ultraHighButton).toList()
                // The first button is tinted as selected so that it matches the STANDARD default
                // held in the ref.
                list[0].backgroundTintList = selectedTint
                // Each button gets its list index, so index 0 to 2 match the standard, high and
                // ultra-high options in this order.
                list.forEachIndexed { i, textView ->
                    textView.setOnClickListener(SlideShowTypeClickListener(i, ref, list, selectedTint, unselectedTint))
                }
                // The confirm button hands the dialog, the ref and the save callback to a listener
                // created with code 5. The cancel button uses code 2.
                binding.confirmButton.setOnClickListener(MultiClickListener(dialog, 5, saveCallback, ref))
                binding.cancelButton.setOnClickListener(DialogButtonListener(dialog, saveCallback, 2))
                
                dialog.show()
                (binding.root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
                activity.addTextLayout?.reset()
            }

            0 -> { // HIDE_EDIT_TEXT_UI
                val TAG = SlideShowEditActivity.REQUEST_CODE
                // The keyboard is toggled off through the window token, then the text input UI is
                // hidden and any sticker is deselected.
                val imm = activity.getSystemService(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) as InputMethodManager
                imm.toggleSoftInputFromWindow(activity.binding.root.applicationWindowToken, InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                activity.hideTextInput()
                activity.selectSticker(null, true)
            }

            else -> {
                // Taps are ignored while the activity is busy. Otherwise playback toggles between
                // playing and stopped.
                if (!activity.isBusy) {
                    if (activity.isPlaying) activity.stopPlayback() else activity.startPlayback()
                }
            }
        }
    }
}

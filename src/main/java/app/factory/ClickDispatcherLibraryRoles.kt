package app.factory

import android.view.View
import androidx.media3.ui.PlayerControlView
import app.player.AudioTrackOwner
import app.player.ControlClickHandler
import app.player.ControlViewHolder
import app.player.PlayerControlOwner

/**
 * The media3 roles that R8 merged into [ClickDispatcher] (its kinds 11 to 15): the clicks of PlayerControlView's
 * control view (a control button, the settings pop-up: track and audio-track choice, its list rows). They need media3's shrunk internals, so
 * this file stays out of the build; the served media3 UI has these clicks itself.
 */
class ClickDispatcherLibraryRoles(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            11 -> PlayerControlView.do__3(target as PlayerControlView)

            12 -> {
                val owner = target as PlayerControlOwner
                val playerView = owner.playerView
                val mediaPlayer = playerView.A
                if (mediaPlayer != null && mediaPlayer.isCommandAvailable(29)) {
                    val parameters = playerView.A.trackSelectionParameters
                    playerView.A.trackSelectionParameters = parameters
                        .buildUpon()
                        .if__3(1)
                        .else__3(1)
                        .build()
                    playerView.super__3.labels[1] =
                        playerView.resources.getString(androidx.media3.ui.R.string.exo_track_selection_auto)
                    playerView.public__3.dismiss()
                }
            }

            13 -> {
                val holder = target as ControlViewHolder
                val position = holder.bindingAdapterPosition
                val owner = holder.owner
                val anchor = owner.protected__3
                when (position) {
                    0 -> owner.try__3(owner.throw__2, anchor)
                    1 -> owner.try__3(owner.import__3, anchor)
                    else -> owner.public__3.dismiss()
                }
            }

            14 -> {
                val playerView = (target as AudioTrackOwner).playerView
                val mediaPlayer = playerView.A
                if (mediaPlayer != null && mediaPlayer.isCommandAvailable(29)) {
                    val parameters = playerView.A.trackSelectionParameters
                    playerView.A.trackSelectionParameters = parameters
                        .buildUpon()
                        .if__3(3)
                        .new__2()
                        .build()
                    playerView.public__3.dismiss()
                }
            }

            15 -> ControlClickHandler.handleClick(target as ControlClickHandler, view)
        }
    }
}

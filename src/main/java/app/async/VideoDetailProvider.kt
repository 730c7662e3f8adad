package app.async

import com.bramerel.hidden.gallery.fragment.VideoDetailFragment
import com.bramerel.hidden.gallery.models.MediaData

class VideoDetailProvider(private val fragment: VideoDetailFragment, private val kind: Int) : () -> Any {

    // Kind 0 resets the gesture controller, any other kind reads the media passed in the arguments.
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.binding?.videoSurfaceFrame?.controller?.resetState()
                Unit
            }
            else -> fragment.arguments?.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) as MediaData
        }
    }
}

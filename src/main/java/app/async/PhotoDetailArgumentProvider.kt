/*
 * Supplies PhotoDetailFragment values through a () -> Any callback chosen by id. Id 0 measures the
 * screen, launches PhotoDetailResetTask in the lifecycle scope and returns Unit. Id 1 reads a
 * Boolean argument that defaults to true, and any other id reads a serialized MediaData argument.
 */
package app.async

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.launch

class PhotoDetailArgumentProvider(private val fragment : PhotoDetailFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                fragment.measureScreen()
                fragment.lifecycleScope.launch {
                    PhotoDetailResetTask(fragment).run()
                }
                Unit
            }

            1 -> fragment.arguments?.getBoolean(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), true) ?:true

            else -> fragment.arguments?.getSerializable(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())) as MediaData
        }
    }
}

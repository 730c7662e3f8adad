package app.async

import com.bramerel.hidden.gallery.databinding.ItemDetailPhotoBinding
import pl.droidsonroids.gif.InputSource

    // Set the GIF input source on the detail view
    suspend fun bindGifSource(binding: ItemDetailPhotoBinding, inputSource: InputSource) {
        binding.gifView.setInputSource(inputSource)
    }

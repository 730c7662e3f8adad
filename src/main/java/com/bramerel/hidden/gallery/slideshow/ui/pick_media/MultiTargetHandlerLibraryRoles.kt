package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.ImageViewerPopupView
import format.FormatHolder
import tasks.ImageDownloadTask
import text.TextViewTarget
import java.util.concurrent.Executors

/**
 * The library roles that R8 merged into [MultiTargetHandler]: emoji2's edit-text and text-view helpers (kinds 3 and 4)
 * and the image viewer pop-up's "save image" step. They need the libraries' internal classes, so this file stays out
 * of the build; nothing in the app uses these roles.
 */
class MultiTargetHandlerLibraryRoles {
    var target: Any? = null
    val kind: Int

    constructor(editText: EditText) {
        this.kind = 3
        java.util.Objects.requireNonNull(editText, "editText cannot be null")
        this.target = FormatHolder(editText)
    }

    constructor(textView: TextView) {
        this.kind = 4
        java.util.Objects.requireNonNull(textView, "textView cannot be null")
        this.target = TextViewTarget(textView)
    }

    fun downloadImage() {
        val articleImage = target as ImageViewerPopupView
        val context = articleImage.context
        val image = articleImage.interface__3.get(articleImage.getRealPosition())
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(ImageDownloadTask(context, image))
        executor.shutdown()
    }

}

package com.bramerel.hidden.gallery.views.photoedit

import android.content.ContentResolver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.slideshow.music.MusicListObserver
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import java.util.concurrent.Executors

class FileSaveHelper(activity: PhotoEditActivity) : LifecycleObserver {

    val contentResolver: ContentResolver = activity.contentResolver

    var mediaPicker: MultiTargetHandler? = null

    val executor = Executors.newSingleThreadExecutor()

    val resultLiveData = MutableLiveData<Any>().apply {
        observe(activity, MusicListObserver(this@FileSaveHelper, 1))
    }

    init {
        activity.lifecycle.addObserver(this)
    }

}

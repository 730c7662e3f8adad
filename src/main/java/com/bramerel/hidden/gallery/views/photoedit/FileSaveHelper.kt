/*
 * Collects what saving an edited photo needs: the activity's ContentResolver, a single-thread
 * executor, and a LiveData of edit states watched by an observer tied to the activity's lifecycle.
 * The helper registers itself as a lifecycle observer when constructed.
 */
package com.bramerel.hidden.gallery.views.photoedit

import android.content.ContentResolver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.coroutines.editResultObserver
import app.photo.edit.EditState
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import java.util.concurrent.Executors

class FileSaveHelper(activity: PhotoEditActivity) : LifecycleObserver {

    val contentResolver: ContentResolver = activity.contentResolver

    var resultListener: MultiTargetHandler? = null

    /**
     * With one thread, submitted tasks run one at a time, in order.
     */
    val executor = Executors.newSingleThreadExecutor()

    /**
     * LiveData delivers updates only while the activity is at least STARTED, and drops the
     * observer when the activity is destroyed.
     */
    val resultLiveData = MutableLiveData<EditState>().apply {
        observe(activity, editResultObserver(this@FileSaveHelper))
    }

    init {
        activity.lifecycle.addObserver(this)
    }

}

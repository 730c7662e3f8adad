package app.media3

import androidx.lifecycle.MutableLiveData
import app.slideshow.model.MediaRecord

/** The songs found on the device, for the slideshow's music picker. */
class ListViewModel {
    val musicList = MutableLiveData<ArrayList<MediaRecord>>()
}

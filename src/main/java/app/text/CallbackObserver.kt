package app.text

import app.media3.ListViewModel
import app.slideshow.model.MediaRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Rx observers that hand a loaded result to their target; kind 1: the device's songs to the music list. */
class CallbackObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onSubscribe(d: Disposable) {}

    @Suppress("UNCHECKED_CAST")
    override fun onNext(value: Any) {
        when (kind) {
            1 -> (target as ListViewModel).musicList.value = value as ArrayList<MediaRecord>
        }
    }

    override fun onError(e: Throwable) {
        if (kind == 1) (target as ListViewModel).musicList.value = ArrayList()
    }

    override fun onComplete() {}
}

/*
 * Shows a list of music tracks to choose from. onCreate calls primeParsedReusable, which reads an
 * optional MusicReturnData from the intent, wires the back button and the list adapter, observes
 * the repository's musicList, and loads the tracks on an IO thread before handing them to the
 * repository on the main thread. Playback runs through one PlaybackController: onPause pauses it
 * and resets the adapter's PlaybackState, and onDestroy cancels its timer and releases the player.
 */
package com.bramerel.hidden.gallery.slideshow.ui.select_music

import app.factory.AdapterFactory
import app.factory.ClickDispatcher

import app.text.CallbackObserver

import app.player.PlaybackController

import app.slideshow.music.lazyActivitySlidesSelectMusicBinding
import app.slideshow.music.lazySelectMusicViewModel
import app.slideshow.music.musicListObserver

import app.media3.AudioLoader

import app.slideshow.model.PlaybackState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2

import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesSelectMusicBinding
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager


class SelectMusicActivity : BaseActivity() {


    /**
     * Stays null when the intent carries no bundle or the bundle has no entry; a value of another
     * type makes the cast throw.
     */
    var musicData: MusicReturnData? = null
    val binding: ActivitySlidesSelectMusicBinding
        get() = bindingLazy.value as ActivitySlidesSelectMusicBinding

    val bindingLazy = lazyActivitySlidesSelectMusicBinding(this)
    val musicPlayer = PlaybackController()
    val toolbarLazy = lazy(AdapterFactory(7))

    override fun getRootLayout(): ConstraintLayout = binding.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        primeParsedReusable()

    }

    var autoPlay: Boolean = true

    val viewModelLazy = lazySelectMusicViewModel(this)
    private val viewModel: SelectMusicViewModel
        get() = viewModelLazy.value as SelectMusicViewModel



    val adapterLazy = lazy(AdapterFactory(8))
    val adapter: MusicListAdapter
        get() = adapterLazy.value as MusicListAdapter

    val musicItems = ArrayList<Any>()

    private fun primeParsedReusable() {
        val data = intent.getBundleExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            val serializable = data.getSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            if (serializable != null) {
                musicData = serializable as MusicReturnData
            }
        }
        binding.goBack.setOnClickListener(ClickDispatcher(this, 5))


        binding.musicListView.setAdapter(adapter)
        // The adapter reports item clicks back to this activity.
        adapter.clickHandler = this
        binding.musicListView.setLayoutManager(GalleryLinearLayoutManager(this, 1))
        // The observer is bound to this activity's lifecycle, so it only receives list updates
        // while the screen is active.
        viewModel.repository.musicList.observe(this, musicListObserver(this))

        // Build the list on a background scheduler and hand the result to the repository on the main thread
        val repository = viewModel.repository
        val musicFiles = ArrayList<Any>()
        // fromCallable defers AudioLoader until subscription, so the loading work runs on the
        // Schedulers.io thread chosen next.
        val source = Observable.fromCallable(AudioLoader(musicFiles, 0))
        val observable = source.subscribeOn(Schedulers.io())
        // Only delivery to CallbackObserver happens on the main thread, where the repository's
        // live data can be set.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(CallbackObserver(repository, 1))
    }


    override fun onDestroy() {
        super.onDestroy()
        val player = musicPlayer
        // The timer may be null when nothing has played; the player is released and cannot be
        // reused afterwards.
        player.timer?.cancel()
        player.player.release()
    }

    override fun onPause() {
        super.onPause()
        musicPlayer.player.pause()
        val adapter = adapter
        (adapter.tag as PlaybackState?)?.let {
            it.paused = false
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        init {
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        }
    }
}

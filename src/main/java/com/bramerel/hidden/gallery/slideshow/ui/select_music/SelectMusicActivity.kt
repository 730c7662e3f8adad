package com.bramerel.hidden.gallery.slideshow.ui.select_music

import click.AppLockRemovePredicate

import app.factory.AdapterFactory
import app.factory.ClickDispatcher

import app.text.CallbackObserver

import app.player.PlaybackController

import app.slideshow.music.MusicListObserver
import app.slideshow.music.SelectMusicInitializer

import app.media3.AudioLoader

import app.slideshow.model.PlaybackState

import workers.BackgroundSchedulers

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2

import com.bumptech.glide.for__2
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySlidesSelectMusicBinding
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager

import io.reactivex.internal.operators.observable.goto__2
import io.reactivex.internal.operators.observable.if__2

import mainthread.MainThreadSchedulers

import checks.NullChecks

class SelectMusicActivity : BaseActivity(), AppLockRemovePredicate {


    var musicData: MusicReturnData? = null
    val binding: ActivitySlidesSelectMusicBinding
        get() = bindingLazy.value as ActivitySlidesSelectMusicBinding

    val bindingLazy = lazy(SelectMusicInitializer(this, 0))
    val musicPlayer = PlaybackController()
    val toolbarLazy = lazy(AdapterFactory(7))

    override fun getContentRoot(): ConstraintLayout = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        primeParsedReusable()

    }

    var autoPlay: Boolean = true

    val viewModelLazy = lazy(SelectMusicInitializer(this, 1))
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
        adapter.setClickListener(this)
        binding.musicListView.setLayoutManager(GalleryLinearLayoutManager(this, 1))
        viewModel.repository.musicList.observe(this, MusicListObserver(this, 0))

        // Build the list on a background scheduler and hand the result to the repository on the main thread
        val repository = viewModel.repository
        val musicFiles = ArrayList<Any>()
        val source = if__2(AudioLoader(musicFiles, 0))
        val backgroundScheduler = BackgroundSchedulers.DEFAULT
        NullChecks.requireNonNull(backgroundScheduler, "scheduler is null")
        val observable: for__2 = goto__2(source, backgroundScheduler)
        val mainScheduler = MainThreadSchedulers.MAIN ?: throw NullPointerException("scheduler == null")
        observable.private__3(mainScheduler).if__3(CallbackObserver(repository, 1))
    }


    override fun onDestroy() {
        super.onDestroy()
        val player = musicPlayer
        player.timer?.cancel()
        player.player.releaseAudioController()
    }

    override fun onPause() {
        super.onPause()
        musicPlayer.player.setActive(false)
        val adapter = adapter
        (adapter.tag as PlaybackState?)?.let {
            it.state = false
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

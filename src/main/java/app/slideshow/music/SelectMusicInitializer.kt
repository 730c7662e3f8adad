package app.slideshow.music

import app.cue.DirectoryPicker
import com.bramerel.hidden.gallery.databinding.ActivitySlidesSelectMusicBinding
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicViewModel
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicViewModelFactory

internal fun lazySelectMusicViewModel(selectMusicActivity: SelectMusicActivity) =
    lazy {
        DirectoryPicker(
            selectMusicActivity,
            SelectMusicViewModelFactory(selectMusicActivity.toolbarLazy.value)
        )
            .get(SelectMusicViewModel::class.java)
    }
    internal fun lazyActivitySlidesSelectMusicBinding(selectMusicActivity: SelectMusicActivity) =
    lazy { ActivitySlidesSelectMusicBinding.inflate(selectMusicActivity.layoutInflater) }

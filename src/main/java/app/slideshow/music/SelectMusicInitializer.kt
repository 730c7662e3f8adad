/*
 * Supplies lazy initializers for the music selection screen's view model and view binding, so
 * neither is created until it is first accessed.
 */
package app.slideshow.music

import androidx.lifecycle.ViewModelProvider
import app.media3.ListViewModel
import com.bramerel.hidden.gallery.databinding.ActivitySlidesSelectMusicBinding
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicViewModel
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicViewModelFactory

internal fun lazySelectMusicViewModel(selectMusicActivity: SelectMusicActivity) =
    lazy {
        // The view model is scoped to the activity. Building its factory forces toolbarLazy and
        // casts its value to ListViewModel, which throws ClassCastException if the value is
        // another type.
        ViewModelProvider(
            selectMusicActivity,
            SelectMusicViewModelFactory(selectMusicActivity.toolbarLazy.value as ListViewModel)
        )
            .get(SelectMusicViewModel::class.java)
    }
    /**
     * Inflation uses the activity's layoutInflater, so the first access must come once the
     * activity has a context.
     */
    internal fun lazyActivitySlidesSelectMusicBinding(selectMusicActivity: SelectMusicActivity) =
    lazy { ActivitySlidesSelectMusicBinding.inflate(selectMusicActivity.layoutInflater) }

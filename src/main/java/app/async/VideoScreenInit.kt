/*
 * Initialises the fragment's player, then seeks it to position zero.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.VideoDetailFragment

suspend fun initVideoScreen(fragment: VideoDetailFragment){
    fragment.initPlayer()
    fragment.seekTo(0)
}

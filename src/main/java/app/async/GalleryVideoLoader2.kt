/*
 * Loads gallery video items for this fragment through GalleryVideoFragment.loadItems.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment

suspend fun GalleryVideoFragment.loadGalleryVideos() =
    GalleryVideoFragment.loadItems(this)

package com.bramerel.hidden.gallery.slideshow.ui.pick_media

internal class SetMediaListLambda(
    private val activity: PickMediaActivity,
    private val mediaList: List<SelectItem>
) {
    fun run() {
        activity.getSelectAdapter().submitList(ArrayList(mediaList))
    }
}

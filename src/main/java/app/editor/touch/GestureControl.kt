package app.editor.touch

/**
 * What a tap on a view of the photo editor acts on (PhotoTouchListener.pointerDown): [clickCallback] is told
 * first, then [graphic] is selected in [viewState] (MediaSideScrollListener kind 0).
 */
class GestureControl(
    val clickCallback: Any?,
    val graphic: Any?,
    val viewState: Any?
)

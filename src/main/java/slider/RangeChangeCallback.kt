package slider

import app.text.StickerHandle

/** What a music row's range slider reports to: the row's song state, its binding and the list adapter. */
class RangeChangeCallback(val item: Any, val binding: Any, val adapter: Any) : StickerHandle

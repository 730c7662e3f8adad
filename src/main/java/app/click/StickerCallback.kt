package app.click

import app.text.StickerMarker

/** What a text row's time range view reports to: the row's sticker, its holder and the text list adapter. */
class StickerCallback(val sticker: Any, val holder: Any, val adapter: Any) : StickerMarker

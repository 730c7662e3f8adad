package listeners

/** Told of a picked sticker (StickerBSFragment.stickerListener); the sticker target casts it to the photo editor screen. */
interface StickerListener

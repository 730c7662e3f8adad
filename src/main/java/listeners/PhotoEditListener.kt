package listeners

/** Told of a picked emoji (EmojiBSFragment.emojiListener); the click handler casts it to the photo editor screen. */
interface PhotoEditListener

package listener

/** The owner of the picked-media strip (the slideshow's media picker); its clicks cast it back. */
interface OnMediaChooseListener

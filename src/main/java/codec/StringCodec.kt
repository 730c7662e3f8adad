package codec

/** A text key kept by the finished-video screen. */
class StringCodec(val key: String)

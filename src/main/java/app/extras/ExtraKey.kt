package app.extras

/** The name of an intent extra. */
class ExtraKey(val key: String)

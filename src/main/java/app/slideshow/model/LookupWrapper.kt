/*
 * Wraps a single LookupKey in an object with no other state.
 */
package app.slideshow.model

class LookupWrapper(
    val lookup: LookupKey
)

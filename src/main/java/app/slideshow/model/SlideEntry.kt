/*
 * Groups an index and a count with a QuadRenderer source, immutably.
 */
package app.slideshow.model

import app.render.QuadRenderer

class SlideEntry(
    val index: Int,
    val count: Int,
    val source: QuadRenderer
)

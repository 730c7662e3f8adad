/*
 * Appends each dot's index to the caller's buffer, keeping the dots' order.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.pattern.Dot

suspend fun collectDotValuesCoroutine(dots: List<Dot>, patternBuffer: ArrayList<Int>) {
    dots.forEach { dot ->
        patternBuffer.add(dot.index)
    }
}

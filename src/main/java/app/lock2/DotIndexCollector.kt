/*
 * Appends the index of each dot, in list order, to the caller-supplied list.
 */
package app.lock2

import com.bramerel.hidden.gallery.lock.pattern.Dot

class DotIndexCollector(
    private val dots: List<Dot>,
    private val out: ArrayList<Int>
) {
    fun collect() {
        dots.forEach { out.add(it.index) }
    }
}

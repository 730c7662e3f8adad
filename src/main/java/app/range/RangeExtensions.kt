/*
 * step builds a progression over the range's own bounds and requires a positive step; until builds
 * a half-open range, which is empty when the bound is Int.MIN_VALUE.
 */
package app.range

fun IntRange.step(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression.fromClosedRange(
        this.first,
        this.last,
        if (this.step > 0) step else -step
    )
}

infix fun Int.until(to: Int): IntRange {
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this .. (to - 1)
}

/*
 * Orders values descending by calling compareTo with the operands swapped; reversed returns
 * NaturalOrder.
 */
package app.ordering

internal object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(first: Comparable<Any>, second: Comparable<Any>): Int {
        return second.compareTo(first)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}

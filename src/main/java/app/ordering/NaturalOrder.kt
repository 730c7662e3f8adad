/*
 * Orders values ascending by their own compareTo; reversed returns ReverseNaturalOrder, which
 * swaps the operands.
 */
package app.ordering

internal object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(first: Comparable<Any>, second: Comparable<Any>): Int {
        return first.compareTo(second)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalOrder
    }
}

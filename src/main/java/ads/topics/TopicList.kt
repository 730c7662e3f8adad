/*
 * Holds a list of topics whose equality ignores element order, comparing sizes first and then
 * element sets.
 */
package ads.topics

import java.util.Objects

class TopicList(
    val topics: List<Any>
) {


    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TopicList) return false

        if (topics.size!= other.topics.size) return false

        // With equal sizes checked first, [a, b] equals [b, a].
        return HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int {

        return Objects.hash(topics)
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}

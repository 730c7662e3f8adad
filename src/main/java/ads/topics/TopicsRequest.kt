/*
 * Describes a topics request by SDK name and whether the observation is recorded, with value
 * equality over exactly those two fields.
 */
package ads.topics

class TopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean,
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TopicsRequest) return false

        if (this.adsSdkName != other.adsSdkName) return false
        if (this.shouldRecordObservation != other.shouldRecordObservation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        // The two fields are combined as 31 * name hash + flag hash, matching the fields equals
        // compares.
        result = 31 * result + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=" +
                shouldRecordObservation
    }
}

/*
 * Immutable value key made of a taxonomy version, a model version and a topic code. Two keys are
 * equal only when all three numbers match, and the hash mixes the same three fields, so keys can
 * be used in hash maps and sets.
 */
package ads.topics;

public final class TopicKey {

    public final long taxonomyVersion;

    public final long modelVersion;

    public final int topicCode;

    public TopicKey(
        final long taxonomyVersion,
        final long modelVersion,
        final int topicCode
    ) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicKey)) {
            return false;
        }
        final TopicKey tKey = (TopicKey) o;

        return this.taxonomyVersion == tKey.taxonomyVersion
            && this.modelVersion == tKey.modelVersion
            && this.topicCode == tKey.topicCode;
    }

    @Override
    public final int hashCode() {
        // Each step scales the running hash by 31 before adding the next field, so field order
        // matters; for example, swapping the two version values usually changes the hash.
        int result = Long.hashCode(this.taxonomyVersion);
        result = 31 * result + Long.hashCode(this.modelVersion);
        result = 31 * result + Integer.hashCode(this.topicCode);
        return result;
    }

    @Override
    public final String toString() {
        return "Topic { "
            + "TaxonomyVersion=" + this.taxonomyVersion
            + ", ModelVersion=" + this.modelVersion
            + ", TopicCode=" + this.topicCode + " }";
    }
}

/*
 * Java-serializes a Kotlin Uuid as two longs and turns it back into a Uuid on reading.
 */
package app.codec

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class UuidSerialized : Externalizable {
    // Constructors
    constructor()

    // Overrides
    override fun readExternal(input: ObjectInput) {
        // Reads the two longs in the same order that writeExternal writes them.
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    @JvmField
    var mostSignificantBits: Long = 0
    @JvmField
    var leastSignificantBits: Long = 0

    /**
     * Serialization calls this after reading and returns a Uuid in place of this holder object.
     * When both halves are zero, it returns Uuid.NIL.
     */
    private fun readResolve(): Any {
        if (mostSignificantBits == 0L && leastSignificantBits == 0L)
            return Uuid.NIL
        return Uuid.fromLongs(mostSignificantBits, leastSignificantBits)
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}

/*
 * Holds one grid cell by row and column and can be sent through a Parcel. Equality and hashing use
 * only row and column, while mDotCount sets the row width for the flat index.
 */
package com.bramerel.hidden.gallery.lock.pattern

import android.os.Parcel
import android.os.Parcelable

import androidx.work.import__2

class Dot(val mDotCount: Int, val row: Int, val column: Int) : Parcelable {

    /**
     * Row-major position: with mDotCount 3, row 1 and column 2, the index is 1 * 3 + 2 = 5.
     */
    val index: Int
        get() = row * mDotCount + column

    /**
     * Dots with the same row and column are equal even when their mDotCount differs. Any other
     * type falls back to identity equality.
     */
    override fun equals(any: Any?): Boolean {
        return if (any is Dot) {
            column == any.column && row == any.row
        } else super.equals(any)

    }

    /**
     * Like equals, this uses only row and column: row 2 and column 1 give 2 * 31 + 1 = 63.
     */
    override fun hashCode(): Int {
        return row * 31 + column
    }

    override fun toString(): String {
        return import__2.catch__3(ByteArray(0), ByteArray(0)) + row + import__2.catch__3(ByteArray(0), ByteArray(0)) + column + ")"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the count, then row, then column. createFromParcel reads them in the same order, so
     * the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mDotCount)
        dest.writeInt(row)
        dest.writeInt(column)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Dot> = object : Parcelable.Creator<Dot> {
            override fun createFromParcel(source: Parcel): Dot {
                val r = source.readInt()
                val row = source.readInt()
                val column = source.readInt()
                return Dot(r, row, column)
            }

            override fun newArray(size: Int): Array<Dot?> = arrayOfNulls(size)
        }
    }
}

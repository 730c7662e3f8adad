/*
 * Defines the base callback that drives a SQLite database through its lifecycle, plus static
 * helpers for database files and packed flag words. Subclasses supply the delegate and the create,
 * upgrade, open, corruption and migration steps. The base class keeps a mutable flag word, and its
 * version decides whether toString prints those flags.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

// The callbacks take the database through its public interface (the framework class is package-private).
import androidx.sqlite.db.SupportSQLiteDatabase as FrameworkSQLiteDatabase

import app.media.ConditionVariable

import fragment.FragmentUtils

import java.io.File


abstract class SqliteCallback(
    @JvmField public var flags: Int,
    @JvmField public val version: Int
) {
    /**
     * Defaults to no flags and version 3, so objects built this way use the default toString.
     */
    public constructor() : this(0, 3)

    public abstract fun createDelegate(
        frameworkSQLiteDatabase: FrameworkSQLiteDatabase
    ): ConditionVariable

    public open fun onConfigure(db: FrameworkSQLiteDatabase) {
    }

    public abstract fun onCreate(db: FrameworkSQLiteDatabase)

    public abstract fun onUpgrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int)

    /**
     * Unless a subclass overrides it, any downgrade fails by throwing SQLiteException.
     */
    public open fun onDowngrade(db: FrameworkSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw SQLiteException(
            FragmentUtils.appendPair(oldVersion, newVersion, "Can't downgrade database from version ", "")
        )
    }

    public abstract fun onOpen(db: FrameworkSQLiteDatabase)

    public abstract fun onCorruption(db: FrameworkSQLiteDatabase)

    public abstract fun onPreMigrate(db: FrameworkSQLiteDatabase)

    public abstract fun onPostMigrate(db: FrameworkSQLiteDatabase)

    override fun toString(): String {
        val i = this.version
        // Only version 2 prints the flags as text; for example, version 2 with flags 0x41424344
        // prints ABCD.
        if (i != 2) {
            return super.toString()
        }
        return flagsToString(this.flags)
    }

    public fun addFlags(i: Int) {
        this.flags = i or this.flags
    }

    public fun hasFlags(i: Int): Boolean {
        // True only when every bit of i is set: with flags 0b0110, hasFlags(0b0010) is true but
        // hasFlags(0b0011) is false, and hasFlags(0) is always true.
        return (i and this.flags) == i
    }

    public companion object {
        @JvmStatic
        public fun deleteDatabase(str: String) {
            // An in-memory database, matched case-insensitively, has no file to delete.
            if (!str.equals(":memory:", ignoreCase = true)) {
                // Trim characters up to and including the space from both ends
                var start = 0
                var end = str.length - 1
                var startFound = false
                while (start <= end) {
                    val isBlank = str[if (!startFound) start else end] <= ' '
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else {
                        if (!isBlank) {
                            break
                        }
                        end--
                    }
                }
                // A name that is blank after trimming is skipped, but the untrimmed name is the
                // one passed to File.
                if (str.subSequence(start, end + 1).toString().length == 0) {
                    return
                }
                try {
                    val file = File(str)
                    SQLiteDatabase.deleteDatabase(file)
                } catch (e: Exception) {
                    return
                }
            }
        }

        // Renders the four bytes of the value as characters, high byte first.
        @JvmStatic
        public fun flagsToString(i: Int): String {
            // Each byte becomes the char with that code, so zero bytes give NUL characters and the
            // result is always four characters long.
            return "" + ((i shr 24) and 255).toChar() + ((i shr 16) and 255).toChar() +
                ((i shr 8) and 255).toChar() + (i and 255).toChar()
        }

        @JvmStatic
        public fun highByte(i: Int): Int {
            // Masking after the arithmetic shift keeps the result in 0..255 for negative values
            // too; for example, -1 gives 255.
            return 255 and (i shr 24)
        }
    }
}

/*
 * Bundles what opening a SQLite database needs: a context, an optional name, the lifecycle
 * callback and two storage and recovery switches.
 */
package app.database

import android.content.Context

class SqliteOpenConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SqliteCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
)

/*
 * Declares a closeable database handle with transaction control, lock and open checks, and queries
 * built from SqlQuery with or without a CancellationSignal. It also offers compiled
 * SupportSQLiteStatement objects and direct execSQL.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    void beginTransaction();

    void endTransaction();

    Cursor query(SqlQuery query,
            CancellationSignal cancellationSignal);

    boolean inTransaction();

    boolean isOpen();

    Cursor query(SqlQuery query);

    boolean isDbLockedByCurrentThread();

    void setTransactionSuccessful();

    void yieldIfContendedSafely();

    SupportSQLiteStatement compileStatement(String sql);

    void execSQL(String sql);
}

/*
 * Names a database, toggles write-ahead logging, and hands out a writable SupportDatabase.
 */
package app.database;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportDatabase getWritableDatabase();
}

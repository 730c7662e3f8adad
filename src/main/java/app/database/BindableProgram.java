/*
 * Binds typed values or null to numbered SQL parameters of a closeable program.
 */
package app.database;

import java.io.Closeable;

public interface BindableProgram extends Closeable {

    void bindDouble(int position, double param);

    void bindString(int index, String value);

    void bindNull(int index);

    void bindBlob(int index, byte[] bytes);

    void bindLong(int index, long value);
}

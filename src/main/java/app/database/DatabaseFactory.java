/*
 * Creates a SupportOpenHelper for the given SqliteOpenConfig through one factory method.
 */
package app.database;

public interface DatabaseFactory {

    SupportOpenHelper create(SqliteOpenConfig sqliteOpenConfig);
}

/*
 * Pairs SQL text with the step that binds its parameters onto a BindableProgram.
 */
package app.database;

public interface SqlQuery {

    String getSql();

    void bindTo(BindableProgram bindableProgram);
}

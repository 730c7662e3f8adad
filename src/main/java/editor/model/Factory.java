/*
 * Interface for making objects; create may throw reflection instantiation errors to its caller.
 */
package editor.model;

public interface Factory {
    Object create() throws IllegalAccessException, InstantiationException;
}

/*
 * Single-method contract for releasing a resource, held and implemented by DisposableSet.
 */
package ui.disposable;

public interface Disposable {
    void dispose();
}

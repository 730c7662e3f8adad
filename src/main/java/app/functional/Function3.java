/*
 * Declares a three-argument callback that returns an Object and is also a CancelAction.
 */
package app.functional;

import app.lazy.CancelAction;

public interface Function3 extends CancelAction {

    Object invoke(Object p0, Object p1, Object p2);
}

/*
 * Declares a six-argument callback that returns an Object and is also a CancelAction.
 */
package app.functional;

import app.lazy.CancelAction;

public interface Function6 extends CancelAction {

    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}

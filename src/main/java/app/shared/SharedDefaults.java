/*
 * Exposes one shared CancelAction, built with 0, as a default.
 */
package app.shared;

import app.actions.CancelAction;

public abstract class SharedDefaults
{
   public static final CancelAction DEFAULT_PARAMS = new CancelAction(0);
}

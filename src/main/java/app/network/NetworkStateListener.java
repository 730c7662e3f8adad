/*
 * Callback pair for receiving network states, either as a whole ArrayList batch or as a List of
 * changes.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public interface NetworkStateListener {

    public void onStatesBatch(ArrayList list);

    public void onStatesChanged(List list);
}

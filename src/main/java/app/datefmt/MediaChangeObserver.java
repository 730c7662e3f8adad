/*
 * ContentObserver that forwards change notifications to the listener held in
 * MediaObserverRegistry.
 */
package app.datefmt;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class MediaChangeObserver extends ContentObserver {

    public MediaChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Notifications without a Uri are ignored, and nothing happens while no listener is set.
        // The listener is read fresh on every change.
        if(!(uri==null)){
            ChangeListener changeListener =MediaObserverRegistry.listener;
            if(!(changeListener==null)){
                changeListener.onChange();
            }
        }
    }
}

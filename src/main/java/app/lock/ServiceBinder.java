/*
 * Binder subclass with only a no-argument constructor and no added behaviour.
 */
package app.lock;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public ServiceBinder() {
    }
}

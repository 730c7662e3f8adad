/*
 * Wraps one of several deferred actions as a Runnable; mode selects the action, which is applied
 * to target with argument when run is called. Mode 0 cancels the notification numbered argument
 * through the target service's final__3. Mode 1 walks a copied list of init callbacks. Mode 2
 * smooth-scrolls to position argument. Any other mode reports argument as a font retrieval
 * failure. The first constructor takes mode from its caller, and the other two fix it at 1 and 2.
 */
package app.service;

import androidx.core.graphics.TypefaceCompat;
import androidx.emoji2.text.goto__2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.const_;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.List;

import app.font.FontCallback;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int argument;

    public DispatchRunnable(int argument, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable(List initCallbacks, int state, Throwable throwable) {
        this.mode = 1;
        Objects.requireNonNull(initCallbacks, "initCallbacks cannot be null");
        // Copying the list means callbacks added or removed later do not change which ones this
        // run notifies.
        this.target = new ArrayList(initCallbacks);
        this.argument = state;
    }

    public DispatchRunnable(int i, const_ viewPager2) {
        this.mode = 2;
        this.argument = i;
        this.target = viewPager2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((SystemForegroundService) this.target).final__3.cancel(this.argument);
                return;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int i = this.argument;
                int i2 = 0;
                // argument holds the state: 1 calls if__3 on every callback, and any other value
                // calls do__3; an empty list does nothing.
                if (i != 1) {
                    while (i2 < size) {
                        ((goto__2) arrayList.get(i2)).do__3();
                        i2++;
                    }
                    return;
                }
                while (i2 < size) {
                    ((goto__2) arrayList.get(i2)).if__3();
                    i2++;
                }
                return;
            case 2:
                ((RecyclerView) this.target).smoothScrollToPosition(this.argument);
                return;
            default:
                FontCallback fontCallback = ((TypefaceCompat.ResourcesCallbackAdapter) this.target).do__3;
                if (fontCallback != null) {
                    fontCallback.onFontRetrievalFailed(this.argument);
                    return;
                }
                return;
        }
    }
}

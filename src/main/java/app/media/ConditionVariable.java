/*
 * Multipurpose holder whose untyped lock field takes a different role depending on the
 * constructor. It can be a clock for timed waits, a main-looper Handler for dispatchEvent, a
 * SparseBooleanArray that builds a FlagSet, a PrefixMatcher.Matcher for isPrefixMatch, or a
 * PhotoDetailFragment for refresh. Each method casts lock to the type it expects, so callers may
 * use only the methods that match the constructor they chose. The opened flag is shared by all
 * roles. open sets it and wakes threads waiting in block or blockUntilOpen on this monitor, and
 * close clears it.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.SystemClock;

import com.bumptech.glide.load.engine.Resource;
import com.google.common.base.Preconditions;

import app.gestures.GestureController;
import app.gestures.GestureSettings;

import com.bramerel.hidden.gallery.databinding.ItemDetailPhotoBinding;
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment;
import com.bramerel.hidden.gallery.views.gestureimageview.GestureImageView;

import media.offload.CallbackHandler;

public final class ConditionVariable {
    /**
     * Its runtime type is fixed by the constructor; calling a method that expects another type
     * throws ClassCastException.
     */
    public Object lock;
    /**
     * Opened is the wait gate, the built mark that blocks add after getSparseArray, the in-recycle
     * mark in dispatchEvent, and the fallback answer in isPrefixMatch.
     */
    public boolean opened;

    public ConditionVariable(Object owner) {
        init(owner);
    }

    public ConditionVariable(int size) {
        init(size);
    }

    public ConditionVariable(PrefixMatcher.Matcher owner, boolean initialState) {
        this(owner);
        opened = initialState;
    }

    public ConditionVariable(final String typeString, boolean selected) {
        this.opened = selected;
        this.lock = typeString;
    }

    private void init(Object ref) {
        lock = ref;
    }

    // 4 holds the default clock, 5 a main-thread handler, anything else a flag array.
    private void init(int size) {
        switch (size) {
            case 4:
                init(Clock.DEFAULT);
                return;
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                lock = new SparseBooleanArray();
                return;
            case 5:
                // Messages with what 1 posted by dispatchEvent are handled on the main thread by
                // CallbackHandler.
                lock = new Handler(Looper.getMainLooper(), new CallbackHandler());
                return;
        }
    }

    /**
     * If the resource is not interactive and nothing is in progress, it is recycled at once.
     * Opened stays true during the recycle, so a nested dispatchEvent from the same thread (the
     * monitor is reentrant) is posted to the handler rather than recycled recursively.
     */
    public final synchronized void dispatchEvent(final Resource event,
                                                 final boolean interactive) {
        if (this.opened || interactive) {
            ((Handler) lock).obtainMessage(1, event).sendToTarget();
        } else {
            this.opened = true;
            event.recycle();
            this.opened = false;
        }
    }

    /**
     * Leaves lock null, so only isOpen, open, close, blockUntilOpen and the null-matcher path of
     * isPrefixMatch apply.
     */
    public ConditionVariable() {
    }

    public final synchronized boolean isOpen() {
        return this.opened;
    }

    /**
     * Throws IllegalStateException once getSparseArray has run. Adding the same key twice leaves
     * one entry.
     */
    public final void add(int key) {
        Preconditions.checkState(!this.opened);
        ((SparseBooleanArray) this.lock).append(key, true);
    }

    /**
     * Throws on a null input, a negative position or a position past the end; position equal to
     * length is accepted. Matcher code 0 gives true, 1 gives false, and any other code or a null
     * matcher gives opened.
     */
    public final boolean isPrefixMatch(CharSequence inputString, int currentPosition) {
        if (inputString == null || currentPosition < 0 || (inputString.length() - currentPosition) < 0) {
            throw new IllegalArgumentException();
        }
        PrefixMatcher.Matcher matcher = (PrefixMatcher.Matcher) this.lock;
        if (matcher == null) {
            return this.opened;
        }

        switch (matcher.match(inputString, currentPosition)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return this.opened;
        }
    }

    /**
     * A timeout of zero or less returns the current state without waiting. The loop recomputes the
     * remaining time because wait can return early, and it returns false if the deadline passes
     * while closed.
     */
    public final synchronized boolean block(long timeoutMs) throws InterruptedException {
        if (timeoutMs <= 0) {
            return this.opened;
        } else {
            ((SystemClock) ((Clock) lock)).getClass();
            // This path expects lock to be the clock stored by init(4).
            long nowMs = android.os.SystemClock.elapsedRealtime();
            long endMs = timeoutMs + nowMs;
            // When the timeout overflows the sum, it waits with no limit. Example: timeoutMs
            // Long.MAX_VALUE plus nowMs 1000 wraps negative, so endMs < nowMs.
            if (endMs >= nowMs) {
                while (!this.opened && nowMs < endMs) {
                    wait(endMs - nowMs);
                    ((SystemClock) ((Clock) lock)).getClass();
                    nowMs = android.os.SystemClock.elapsedRealtime();
                }
                return this.opened;
            } else {
                blockUntilOpen();
                return true;
            }
        }
    }

    /**
     * Each link from the binding down to the settings is null-checked, and any missing link skips
     * the settings update.
     */
    public final void refresh() {
        PhotoDetailFragment photoDetailFragment = (PhotoDetailFragment) this.lock;

        ItemDetailPhotoBinding binding = photoDetailFragment.binding;
        if (binding != null) {
            GestureImageView gesturesView = binding.gesturesView;
            if (gesturesView != null) {
                GestureController controller = gesturesView.getController();
                if (controller != null) {
                    GestureSettings settings = controller.getSettings();
                    if (settings != null) {
                        // The view zooms the image itself for raw media or any nonzero rotation.
                        settings.setRawOrRotated(photoDetailFragment.getMediaData().isRaw() || photoDetailFragment.rotation != 0);
                    }
                }
            }
        }
        // Reloads only when the fragment's menu is visible and this flag is open.
        if (photoDetailFragment.menuVisible && this.opened) {
            photoDetailFragment.launchLoad();
        }
    }

    /**
     * Returns at once if already open; the loop guards against spurious wakeups.
     */
    public final synchronized void blockUntilOpen() throws InterruptedException {
        while (!this.opened) {
            wait();
        }
    }

    /**
     * One-shot: it sets opened, so a second call or a later add throws IllegalStateException. Keys
     * come out in SparseBooleanArray's ascending order, and values are ignored.
     */
    public final FlagSet getSparseArray() {
        Preconditions.checkState(!this.opened);
        this.opened = true;
        SparseBooleanArray flags = (SparseBooleanArray) this.lock;
        FlagSet.Builder builder = new FlagSet.Builder();
        for (int i = 0; i < flags.size(); i++) {
            builder.add(flags.keyAt(i));
        }
        return builder.build();
    }

    /**
     * Returns true only on the closed-to-open change and wakes every waiter then; a repeat call
     * returns false without notifying.
     */
    public final synchronized boolean open() {
        if (this.opened) {
            return false;
        } else {
            this.opened = true;
            notifyAll();
            return true;
        }
    }

    /**
     * Does not notify, so waiters keep waiting until the next open.
     */
    public final synchronized void close() {
        this.opened = false;
    }
}

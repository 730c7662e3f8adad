/*
 * A RecyclerView keypad that owns the entered PIN as a string, together with its own
 * PinLockAdapter. The adapter's key clicks call onNumberClicked and onDeleteClicked through a
 * KeyTarget that points back here. Each change updates the indicator dots and the adapter's filled
 * count, then tells the listener. A full PIN either restarts on the next digit or, when locked, is
 * reported again.
 */
package com.bramerel.hidden.gallery.views.pinlockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hidden.gallery.R;

/**
 * A PIN keypad. Digits pressed build up {@link #getPin()}; when it reaches {@link #getPinLength()}
 * the listener gets {@code onComplete(pin)}, otherwise {@code onPinChange}. An attached
 * {@link IndicatorDots} shows how many digits are in.
 */
public class PinLockView extends RecyclerView {
    private String pin = "";
    private int pinLength;
    private boolean locked;
    private IndicatorDots indicatorDots;
    private PinLockListener pinLockListener;
    private final PinLockAdapter adapter = new PinLockAdapter();

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int spacing;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinLockView);
        try {
            // Length defaults to 4 and spacing to keypad_spacing when the layout sets neither; the
            // typed array is recycled even if reading fails.
            pinLength = a.getInt(R.styleable.PinLockView_pinLength, 4);
            spacing = a.getDimensionPixelSize(R.styleable.PinLockView_keypadHorizontalSpacing,
                    getResources().getDimensionPixelSize(R.dimen.keypad_spacing));
        } finally {
            a.recycle();
        }
        // One target serves both the number keys and the delete key.
        PinLockAdapter.KeyTarget target = new PinLockAdapter.KeyTarget(this);
        adapter.setListener(target);
        adapter.setHolder(target);
        // Three columns turn the adapter's twelve cells into four rows.
        setLayoutManager(new CenterGridLayoutManager(context, 3));
        addItemDecoration(new ItemSpaceDecoration(spacing));
        setAdapter(adapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public static PinLockAdapter adapterOf(PinLockView view) {
        return view.adapter;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    /** While locked, a full PIN stays as it is: more digits report it again instead of starting over. */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public IndicatorDots getIndicatorDots() {
        return indicatorDots;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
    }

    public PinLockListener getPinLockListener() {
        return pinLockListener;
    }

    public void setPinLockListener(PinLockListener listener) {
        pinLockListener = listener;
    }

    /** Clears the entered digits. */
    public void reset() {
        // No listener call here; only the dots and the delete key update.
        pin = "";
        showFilledCount();
    }

    private void showFilledCount() {
        if (indicatorDots != null) indicatorDots.updateFilledCount(pin.length());
        // The delete cell is rebound only when the count changes, which shows it from one digit on
        // and hides it at zero.
        if (adapter.getFilledCount() != pin.length()) {
            adapter.setFilledCount(pin.length());
            adapter.notifyItemChanged(PinLockAdapter.DELETE_POSITION);
        }
    }

    void onNumberClicked(int digit) {
        // With length 4: after 123, a 4 makes 1234 and calls onComplete; a further 5 restarts at 5
        // and reports onPinChange(1, 5), unless locked, when onComplete(1234) repeats and nothing
        // changes.
        if (pin.length() < pinLength) {
            pin = pin + digit;
        } else if (!locked) {
            reset();
            pin = pin + digit;
        } else {
            if (pinLockListener != null) pinLockListener.onComplete(pin);
            return;
        }
        showFilledCount();
        // The PIN and the display update even when there is no listener.
        if (pinLockListener == null) return;
        if (pin.length() == pinLength) {
            pinLockListener.onComplete(pin);
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }

    void onDeleteClicked() {
        // Delete on an empty PIN does nothing and tells no one.
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        showFilledCount();
        if (pinLockListener == null) return;
        // Removing the last digit reports onEmpty in place of onPinChange.
        if (pin.isEmpty()) {
            pinLockListener.onEmpty();
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }
}

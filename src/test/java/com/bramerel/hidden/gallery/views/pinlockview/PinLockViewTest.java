/*
 * Puts an IndicatorDots above a PinLockView in a plain activity and links the two. A listener
 * records completed PINs, every intermediate PIN and each time the PIN becomes empty. Keys are
 * reached through the pad's view holders, so each lookup first drains the main looper to let the
 * cells lay out. The tests press digit and delete keys, then check the PIN, the recorded calls,
 * the dot count and the delete key's visibility.
 */
package com.bramerel.hidden.gallery.views.pinlockview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The PIN pad as the lock screens use it: digits build the PIN, the full length completes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinLockViewTest {
    private PinLockView pinLockView;
    private IndicatorDots dots;
    /**
     * JUnit makes a new instance for each test, so these records start empty in every test.
     */
    private final List<String> completed = new ArrayList<>();
    private final List<String> changes = new ArrayList<>();
    private int emptied;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        dots = new IndicatorDots(activity);
        pinLockView = new PinLockView(activity);
        root.addView(dots);
        // A fixed 1000 x 1500 size gives the pad room to lay out all its cells.
        root.addView(pinLockView, new LinearLayout.LayoutParams(1000, 1500));
        activity.setContentView(root);
        // Lays the views out before the dots and listener are attached.
        shadowOf(Looper.getMainLooper()).idle();
        pinLockView.attachIndicatorDots(dots);
        pinLockView.setPinLockListener(new PinLockListener() {
            @Override public void onComplete(String pin) { completed.add(pin); }
            @Override public void onEmpty() { emptied++; }
            @Override public void onPinChange(int pinLength, String intermediatePin) { changes.add(intermediatePin); }
        });
    }

    private View key(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a cell not laid out yet; the idle
        // above makes the cells exist first.
        return pinLockView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses the key of a digit: 1-9 at positions 0-8, 0 at position 10. */
    private void press(int digit) {
        // The tests below use position 9 as the blank cell and 11 as the delete key.
        key(digit == 0 ? 10 : digit - 1).performClick();
    }

    @Test
    public void fourDigitsCompleteThePin() {
        press(1);
        press(9);
        press(0);
        assertEquals(0, completed.size());
        // Each press reports the PIN so far, 1 then 19 then 190, and three digits do not complete
        // it.
        assertEquals("[1, 19, 190]", changes.toString());
        press(5);
        // The fourth digit reaches the full length, so onComplete receives 1905.
        assertEquals("[1905]", completed.toString());
        assertEquals("1905", pinLockView.getPin());
        // Four dots after the four-digit PIN.
        assertEquals(4, dots.getChildCount());
    }

    @Test
    public void deleteRemovesTheLastDigitAndShowsOnlyWithDigits() {
        // The delete key at position 11 is hidden while the PIN is empty.
        assertEquals(View.INVISIBLE, key(11).getVisibility());
        press(3);
        assertEquals(View.VISIBLE, key(11).getVisibility());
        press(4);
        key(11).performClick();
        assertEquals("3", pinLockView.getPin());
        key(11).performClick();
        assertEquals("", pinLockView.getPin());
        // Only the delete that empties the PIN fires onEmpty; the one from 34 to 3 does not.
        assertEquals(1, emptied);
        assertEquals(View.INVISIBLE, key(11).getVisibility());
    }

    @Test
    public void resetClearsThePinAndANewEntryStartsAfresh() {
        press(1);
        press(2);
        pinLockView.reset();
        assertEquals("", pinLockView.getPin());
        press(7);
        press(7);
        press(8);
        press(8);
        assertEquals("[7788]", completed.toString());
        // A digit after a full PIN starts a new one
        press(4);
        // The completed 7788 is dropped and not extended to 77884.
        assertEquals("4", pinLockView.getPin());
    }

    @Test
    public void theBlankCellEntersNothing() {
        key(9).performClick();
        assertEquals("", pinLockView.getPin());
        // The entry at index 9 is null, so the cell carries no digit.
        assertNull(PinLockView.adapterOf(pinLockView).getValue().getValue().get(9));
    }
}

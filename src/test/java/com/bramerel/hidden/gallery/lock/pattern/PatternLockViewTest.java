/*
 * Places a PatternLockView of 300 by 300 pixels in a real activity and drives it with synthetic
 * touch streams. The completion listener appends each finished pattern to completed, and the lock
 * listener counts clear events in cleared. patternString turns a completed pattern into the index
 * list form. The tests check the dot order, the dot passed over between two distant cells, and
 * that a drag after the view clears reports only its own dots.
 */
package com.bramerel.hidden.gallery.lock.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.lock2.DotIndexCollector;

/** A drag over the dots gives the pattern string the lock screens compare with the saved one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternLockViewTest {
    private PatternLockView view;
    private final List<ArrayList<Dot>> completed = new ArrayList<>();
    private int cleared;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        view = new PatternLockView(activity);
        // A square of 300 px makes each of the 3 x 3 cells 100 px wide, which drag's coordinate
        // arithmetic depends on.
        root.addView(view, new FrameLayout.LayoutParams(300, 300));
        activity.setContentView(root);
        // Idling lets the layout pass run, so the view has its size before any touches arrive, as
        // the width check confirms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, view.getWidth());
        view.setPatternListener(new PatternListener() {
            @Override
            public void onPatternChanged(ArrayList<Dot> cells) {
            }

            @Override
            public void onPatternComplete(ArrayList<Dot> cells) {
                completed.add(cells);
            }
        });
        view.addPatternLockListener(new PatternLockViewListener() {
            @Override public void onStarted() { }
            @Override public void onProgress(List<Dot> progressPattern) { }
            @Override public void onComplete(List<Dot> pattern) { }
            @Override public void onCleared() { cleared++; }
        });
    }

    /** Drags through the centres of the given cells (3 x 3, 100 px each). */
    private void drag(int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Sends one DOWN at the first cell and one MOVE per later cell, 10 ms apart, then a
            // single UP 5 ms after the last move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Cell 5 is column 2 and row 1, so its centre is (250, 150).
            float x = 50 + (cells[i] % 3) * 100;
            float y = 50 + (cells[i] / 3) * 100;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String patternString(List<Dot> dots) {
        ArrayList<Integer> out = new ArrayList<>();
        // DotIndexCollector fills out with each dot's index in order, and the list's toString
        // gives text such as "[0, 1, 2, 5]".
        new DotIndexCollector(dots, out).collect();
        return out.toString();
    }

    @Test
    public void dragReportsTheDotsInOrder() {
        drag(0, 1, 2, 5);
        assertEquals(1, completed.size());
        assertEquals("[0, 1, 2, 5]", patternString(completed.get(0)));
    }

    @Test
    public void aDotPassedOverJoinsThePattern() {
        drag(0, 8, 7, 6);
        // The drag goes straight from cell 0 to cell 8 through the centre cell 4, which is added
        // between them.
        assertEquals("[0, 4, 8, 7, 6]", patternString(completed.get(0)));
    }

    @Test
    public void theDrawingClearsItselfAndANewDragStartsAfresh() {
        drag(0, 3, 6, 7);
        // Advancing the clock by a second lets the view's delayed clear run, and cleared counts
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(cleared >= 1);
        drag(2, 4, 6, 7);
        // Index 1 is the second completed pattern, and it holds none of the first drag's dots.
        assertEquals("[2, 4, 6, 7]", patternString(completed.get(1)));
    }
}

/*
 * Callback pair that receives the current list of Dot cells when a pattern changes and again when
 * it is completed.
 */
package com.bramerel.hidden.gallery.lock.pattern;

import java.util.ArrayList;

public interface PatternListener {
    void onPatternChanged(ArrayList<Dot> cells);

    void onPatternComplete(ArrayList<Dot> cells);
}

/*
 * Mutable state for one dot, holding an optional animator, a scale that starts at 0 and the last
 * X/Y position.
 */
package com.bramerel.hidden.gallery.lock.pattern;

import android.animation.ValueAnimator;

public final class PatternDotState {
    public ValueAnimator animator;
    public float lastX;
    public float lastY;
    public float scale;

    public PatternDotState() {
        // Float.MIN_VALUE is the smallest positive float, not a negative one. It marks both
        // coordinates as not yet set.
        float unset = Float.MIN_VALUE;
        this.lastX = unset;
        this.lastY = unset;
    }
}

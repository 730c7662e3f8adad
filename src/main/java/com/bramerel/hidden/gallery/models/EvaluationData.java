/*
 * Mutable serializable record of a click count, a rating flag and a next presentation time, with a
 * getter and setter for each.
 */
package com.bramerel.hidden.gallery.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class EvaluationData implements Serializable {
    private int clickCount;
    private long nextPresentationTime;
    private boolean rating;

    /**
     * The argument order is count, rating, time, which differs from the field order, so callers
     * must pass the boolean second.
     */
    public EvaluationData(int clickCount, boolean rating, long nextPresentationTime) {
        this.clickCount = clickCount;
        this.rating = rating;
        this.nextPresentationTime = nextPresentationTime;
    }

    public final int getClickCount() {
        return this.clickCount;
    }

    public final long getNextPresentationTime() {
        return this.nextPresentationTime;
    }

    public final boolean getRating() {
        return this.rating;
    }

    public final void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public final void setNextPresentationTime(long nextPresentationTime) {
        this.nextPresentationTime = nextPresentationTime;
    }

    public final void setRating(boolean rating) {
        this.rating = rating;
    }
}

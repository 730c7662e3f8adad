package com.squareup.picasso;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Per-thread scratch objects of the animation graphics helpers (an R8-merged class the real Picasso lacks):
 * kind 1 a PathMeasure, kinds 2 and 3 a Path, kind 4 a float[4] of points.
 */
public final class for__2 extends ThreadLocal<Object> {
    public final int kind;

    public for__2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 1:
                return new PathMeasure();
            case 2:
            case 3:
                return new Path();
            default:
                return new float[4];
        }
    }
}

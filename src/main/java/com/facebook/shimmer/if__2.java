package com.facebook.shimmer;

/**
 * The shimmer settings that the app's shimmer builder (app.media4.BaseShimmerWrapper) fills from
 * ShimmerFrameLayout attributes (a class the served Shimmer lacks under this name). Starts at Shimmer's
 * documented defaults.
 */
public final class if__2 {
    /** Gradient stop positions. */
    public final float[] do__3 = new float[4];
    /** Gradient colors. */
    public final int[] if__3 = new int[4];
    /** Direction: 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public int for__3 = 0;
    /** Highlight color. */
    public int new__2 = 0xFFFFFFFF;
    /** Base color. */
    public int try__3 = 0x4CFFFFFF;
    /** Shape: 0 linear, 1 radial. */
    public int case__3 = 0;
    /** Fixed width and height in px, 0 for none. */
    public int else__3;
    public int goto__3;
    /** Intensity, dropoff, width and height ratios, tilt in degrees. */
    public float catch__3 = 0f;
    public float class__3 = 0.5f;
    public float this__3 = 1f;
    public float break__2 = 1f;
    public float const__2 = 20f;
    /** Clip to children, auto start. */
    public boolean final__3 = true;
    public boolean super__3 = true;
    /** Repeat count (-1 forever), repeat mode (1 restart, 2 reverse). */
    public int while__3 = -1;
    public int import__3 = 1;
    /** Duration and repeat delay in ms. */
    public long native__3 = 1000L;
    public long public__3;
}

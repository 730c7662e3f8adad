package com.bramerel.hidden.gallery.opencv;

import androidx.annotation.Keep;

@Keep
public class OpenCVMgr {
    public static native String bitmapToHash(Object obj);

    public static native boolean isBlurry(Object obj);

    public static native boolean isSimilarByHist(Object obj, Object obj2);

    static {
        // Runs at class initialization. Without it, every native method throws
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
}

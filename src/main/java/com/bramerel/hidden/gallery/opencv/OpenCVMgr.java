package com.bramerel.hidden.gallery.opencv;

import androidx.annotation.Keep;

// The JNI library native-lib is absent: the methods run NativeLibStandIn, a plain Java stand-in for it.
@Keep
public class OpenCVMgr {
    public static String bitmapToHash(Object bitmap) { return NativeLibStandIn.bitmapToHash(bitmap); }

    public static boolean isBlurry(Object bitmap) { return NativeLibStandIn.isBlurry(bitmap); }

    public static boolean isSimilarByHist(Object first, Object second) { return NativeLibStandIn.isSimilarByHist(first, second); }
}

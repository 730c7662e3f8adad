package com.bramerel.hidden.gallery.opencv;

import androidx.annotation.Keep;

// The JNI library native-lib is absent: the methods run NativeLibStandIn, a plain Java stand-in for it.
@Keep
public class OpenCVMgr {
    public static String bitmapToHash(Object obj) { return NativeLibStandIn.bitmapToHash(obj); }

    public static boolean isBlurry(Object obj) { return NativeLibStandIn.isBlurry(obj); }

    public static boolean isSimilarByHist(Object obj, Object obj2) { return NativeLibStandIn.isSimilarByHist(obj, obj2); }
}

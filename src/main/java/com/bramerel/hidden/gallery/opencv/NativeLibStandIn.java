/*
 * Every entry point takes an Object and gives a fixed answer for anything that isn't a Bitmap:
 * null for the hash, false for both tests. Each works on a scaled copy made by grey or histogram,
 * so the caller's bitmap is never changed in size.
 */
package com.bramerel.hidden.gallery.opencv;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the app's absent JNI library {@code native-lib} (OpenCV), which {@link OpenCVMgr} calls.
 * Plain Java over the bitmap's pixels: a 64-bit difference hash (9x8 grey samples, one bit per
 * left/right comparison, as 16 hex digits), a blur test (variance of the Laplacian of a 64x64 grey copy)
 * and a colour-histogram comparison (correlation of 4x4x4-bin RGB histograms).
 */
final class NativeLibStandIn {
    private static final double BLUR_VARIANCE = 100.0;
    private static final double HIST_CORRELATION = 0.9;

    private NativeLibStandIn() {
    }

    static String bitmapToHash(Object bitmap) {
        if (!(bitmap instanceof Bitmap)) return null;
        int[] grey = grey((Bitmap) bitmap, 9, 8);
        long hash = 0L;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                hash <<= 1;
                // Each bit says whether a pixel is brighter than its right-hand neighbour, row by
                // row, so the first comparison ends up as the top bit.
                if (grey[y * 9 + x] > grey[y * 9 + x + 1]) hash |= 1L;
            }
        }
        // Negative longs print as their 64-bit two's complement, so the text is always 16 digits.
        return String.format("%016x", hash);
    }

    static boolean isBlurry(Object bitmap) {
        if (!(bitmap instanceof Bitmap)) return false;
        int size = 64;
        int[] g = grey((Bitmap) bitmap, size, size);
        double sum = 0.0;
        double sumSq = 0.0;
        int n = 0;
        for (int y = 1; y < size - 1; y++) {
            for (int x = 1; x < size - 1; x++) {
                int i = y * size + x;
                // Four neighbours minus four times the centre; the edge pixels are skipped so that
                // every index stays inside the 64 x 64 grid.
                int lap = g[i - 1] + g[i + 1] + g[i - size] + g[i + size] - 4 * g[i];
                sum += lap;
                sumSq += (double) lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        // Variance is the mean of squares minus the square of the mean; little change between
        // neighbours gives a low variance, which counts as blurry.
        return sumSq / n - mean * mean < BLUR_VARIANCE;
    }

    static boolean isSimilarByHist(Object first, Object second) {
        if (!(first instanceof Bitmap) || !(second instanceof Bitmap)) return false;
        double[] a = histogram((Bitmap) first);
        double[] b = histogram((Bitmap) second);
        // Both histograms sum to 1 over 64 bins, so they share the mean 1/64.
        double meanA = 1.0 / a.length;
        double num = 0.0;
        double denA = 0.0;
        double denB = 0.0;
        for (int i = 0; i < a.length; i++) {
            double da = a[i] - meanA;
            double db = b[i] - meanA;
            num += da * db;
            denA += da * da;
            denB += db * db;
        }
        double den = Math.sqrt(denA * denB);
        // A zero denominator means at least one histogram is flat; the pair then counts as similar
        // only when both are.
        return den == 0.0 ? denA == denB : num / den >= HIST_CORRELATION;
    }

    private static int[] grey(Bitmap bitmap, int width, int height) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can return the same bitmap when it is already the right size, and
        // recycling that would spoil the caller's bitmap.
        if (small != bitmap) small.recycle();
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Weighted grey levels 0 to 255 using the Rec. 601 luma weights.
            pixels[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
        }
        return pixels;
    }

    private static double[] histogram(Bitmap bitmap) {
        int size = 64;
        Bitmap small = Bitmap.createScaledBitmap(bitmap, size, size, true);
        int[] pixels = new int[size * size];
        small.getPixels(pixels, 0, size, 0, 0, size, size);
        if (small != bitmap) small.recycle();
        double[] bins = new double[64];
        for (int c : pixels) {
            // Each channel is cut into 4 levels with >> 6, so colour (200, 100, 30) gives levels
            // 3, 1, 0 and bin 3*16 + 1*4 + 0 = 52.
            bins[(Color.red(c) >> 6) * 16 + (Color.green(c) >> 6) * 4 + (Color.blue(c) >> 6)]++;
        }
        for (int i = 0; i < bins.length; i++) bins[i] /= pixels.length;
        return bins;
    }
}

package pool;

import com.bramerel.hidden.gallery.models.CleanUpDetailData;

/**
 * Whether two scanned images are alike: their hashes ({@link CleanUpDetailData#getExtra()}, 64-bit hex from
 * OpenCVMgr.bitmapToHash) differ in at most {@link #MAX_DISTANCE} bits. Hashes that are not hex compare as text.
 */
public final class SimilarityChecker {
    public static final int MAX_DISTANCE = 10;

    private SimilarityChecker() {
    }

    public static boolean isSimilar(CleanUpDetailData a, CleanUpDetailData b) {
        String ha = a.getExtra();
        String hb = b.getExtra();
        if (ha.isEmpty() || hb.isEmpty()) return false;
        try {
            return Long.bitCount(Long.parseUnsignedLong(ha, 16) ^ Long.parseUnsignedLong(hb, 16)) <= MAX_DISTANCE;
        } catch (NumberFormatException e) {
            return ha.equals(hb);
        }
    }
}

/*
 * Pairs an int key with a HashMap of ImageType values keyed by their type, and compares such
 * objects by key, entry count and matching entries, skipping types listed in
 * ImageHeaderParser.IGNORED_TYPES.
 */
package app.io;

import java.util.HashMap;

public final class LinkedEntryMap {
    public static final int[] DEFAULT_INDEXES;
    public final HashMap entries = new HashMap();
    public final int key;

    static {
        DEFAULT_INDEXES = new int[]{0, 1, 2, 3, 4};
    }

    public LinkedEntryMap(int key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        if (o instanceof LinkedEntryMap) {
            LinkedEntryMap other = (LinkedEntryMap) o;

            if (other.key == this.key &&
                    other.entries.size() == this.entries.size()) {

                // Every value must be an ImageType, or toArray throws ArrayStoreException.
                ImageType[] values = (ImageType[]) other.entries.values()
                        .toArray(new ImageType[other.entries.size()]);

                for (ImageType pref : values) {

                    if(ImageHeaderParser.IGNORED_TYPES.contains(pref.type)) continue;
                    // Each of other's values is looked up here by its type, so two objects with
                    // key 7 and two entries each are equal even if one ignored-type entry differs.
                    if (!pref.equals(this.entries.get(pref.type))) {
                        return false;
                    }
                }

                return true;
            }
        }

        return false;
    }
}

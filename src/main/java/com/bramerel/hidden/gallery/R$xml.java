/*
 * Holds identifiers for the app's XML resources, one public static int per file, read at run time
 * because the fields are not final.
 */
package com.bramerel.hidden.gallery;

public final class R$xml {
    public static int authenticator = 2132082690;
    public static int backup_rules = 2132082691;
    public static int data_extraction_rules = 2132082692;
    public static int file_paths = 2132082693;
    public static int provider_paths = 2132082696;
    public static int syncadapter = 2132082702;

    private R$xml() {
    }
}

/*
 * Holds a default-options constant of zero, set in the static initializer.
 */
package app.webmessage;

import android.net.Uri;

public abstract class WebMessageConstants {
    public static final int DEFAULT_OPTIONS;

    static {
        DEFAULT_OPTIONS = 0;
        Uri.parse("*");
        Uri.parse("");
    }
}

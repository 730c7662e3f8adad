/*
 * Holds generated resource identifiers for the ic_remove and rounded_border_tv drawables.
 */
package ja.burhanrashid52.photoeditor;

public final class R$drawable {
    private R$drawable() {}
    public static int ic_remove = 0x7f08018b;
    public static int rounded_border_tv = 0x7f08021a;
}

/*
 * Four fixed instances that carry no data, so states differ only by object identity and compare
 * with ==.
 */
package app.shape;

public final class TintStateValue implements TintState{
    public static final TintStateValue STATE_DEFAULT = new TintStateValue();
    public static final TintStateValue STATE_PRESSED = new TintStateValue();
    public static final TintStateValue STATE_FOCUSED = new TintStateValue();
    public static final TintStateValue STATE_DISABLED = new TintStateValue();
}

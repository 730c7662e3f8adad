/*
 * Empty base class whose two constructors do nothing, ignoring the int.
 */
package app.range;

public class PlaceholderBase {

    public PlaceholderBase() {
    }

    public PlaceholderBase(int i) {
    }
}

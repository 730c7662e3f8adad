/*
 * A single shared instance of a class with no state or behaviour.
 */
package util.holder;

public final class Holder {
    public static final Holder instance = new Holder();
}

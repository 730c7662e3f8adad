/*
 * Empty class whose two constructors do nothing; the int argument is ignored.
 */
package app.base;

public class Placeholder {

    public Placeholder() {
    }

    public Placeholder(int i) {
    }
}

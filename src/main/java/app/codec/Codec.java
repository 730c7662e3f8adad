/*
 * Empty final class with no fields, methods or declared constructors.
 */
package app.codec;

public final class Codec {}

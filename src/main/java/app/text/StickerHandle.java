/*
 * Declares an empty interface, so implementers take on no methods.
 */
package app.text;

public interface StickerHandle {
}

package app.keypath;

import java.util.ArrayList;

/**
 * An element that key paths can reach: it adds the paths that resolve to it to the accumulator.
 */
public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}

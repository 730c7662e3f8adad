package app.keypath;

import java.util.ArrayList;

/**
 * A path of content names, matched level by level against the names of an animation's contents;
 * shape is the element a resolved path points at.
 */
public final class KeyPath {
    public final ArrayList names;
    public KeyPathElement shape;

    /**
     * A copy with its own name list and the same element.
     */
    public KeyPath(KeyPath other) {
        this.names = new ArrayList(other.names);
        this.shape = other.shape;
    }

    /**
     * Whether the name at this depth is {@code key} or a wildcard ("*" one level, "**" any).
     */
    public boolean matches(int depth, String key) {
        if (depth >= names.size()) {
            return false;
        }
        Object name = names.get(depth);
        return key.equals(name) || "*".equals(name) || "**".equals(name);
    }
}

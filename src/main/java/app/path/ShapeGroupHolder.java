/*
 * Pairs one ImageTransform with an ArrayList of items that always starts empty.
 */
package app.path;

import java.util.ArrayList;

public final class ShapeGroupHolder {
    public final ImageTransform group;
    public final ArrayList items;

    public ShapeGroupHolder(ImageTransform trimPathContent) {
    this.items = new ArrayList();
    this.group = trimPathContent;
  }
}

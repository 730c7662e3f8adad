/*
 * Single-method callback that receives a ListIterator over a content list.
 */
package app.path;

import java.util.ListIterator;

public interface ContentConsumer {
  void moveContents(ListIterator listIterator);
}

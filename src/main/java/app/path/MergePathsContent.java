/*
 * Merges the paths of gathered contents into one result path. moveContents pulls the Content items
 * that precede this object out of the shared list, and getPath then either appends every path as
 * it is (MERGE) or combines them with a Path.Op chosen by the mode. Group contents are flattened
 * by transforming each inner path with the group's transform matrix, or with its own reset matrix
 * when it has no transform. The three Path fields are reused and reset on each call.
 */
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

import animation.keyframe.TransformKeyframeAnimation;
import app.model.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class MergePathsContent implements Content, ContentConsumer {
    /**
     * Holds the path of contents[0] during applyOp.
     */
    public final Path secondPath;
    /**
     * Holds all contents from index 1 on, simply appended together during applyOp.
     */
    public final Path tempPath;
    /**
     * The object getPath returns; applyOp writes its result here too.
     */
    public final Path resultPath;
    /**
     * Filled by moveContents walking backwards, so index 0 is the item that stood just before this
     * one.
     */
    public final ArrayList contents;

    public final MergePaths properties;

  public MergePathsContent(MergePaths mergePaths) {
    this.secondPath = new Path();
    this.tempPath = new Path();
    this.resultPath = new Path();
    this.contents = new ArrayList();
    this.properties = mergePaths;
  }

  // Combines the first content with all later contents using the given op.
  public final void applyOp(android.graphics.Path.Op op) {
    Path firstPath = this.tempPath;
    firstPath.reset();
    Path secondPath = this.secondPath;
    secondPath.reset();
    ArrayList contents = this.contents;
    // Indices from the end down to 1 are appended with no op between them, so together they form
    // one operand.
    for (int i = contents.size() - 1; i >= 1; i--) {
      Content content = (Content) contents.get(i);
      if (content instanceof DateFormatter) {
        DateFormatter contentGroup = (DateFormatter) content;
        ArrayList list = (ArrayList) contentGroup.getContents();
        for (int j = list.size() - 1; j >= 0; j--) {
          Content innerContent = (Content) list.get(j);
          android.graphics.Path innerPath = innerContent.getPath();
          TransformKeyframeAnimation transform = contentGroup.transform;
          Matrix matrix;
          // A group without a transform uses its own matrix after reset, the identity, so its
          // inner paths keep their coordinates.
          if (transform != null) {
            matrix = transform.getMatrix();
          } else {
            matrix = contentGroup.matrix;
            matrix.reset();
          }
          innerPath.transform(matrix);
          firstPath.addPath(innerPath);
        }
      } else {
        firstPath.addPath(content.getPath());
      }
    }
    // With no contents moved in, get(0) throws IndexOutOfBoundsException, so applyOp needs at
    // least one content.
    Content content2 = (Content) contents.get(0);
    if (content2 instanceof DateFormatter) {
      DateFormatter contentGroup2 = (DateFormatter) content2;
      List contentPaths = contentGroup2.getContents();
      for (int k = 0; k < contentPaths.size(); k++) {
        Content innerContent = (Content) contentPaths.get(k);
        android.graphics.Path innerPath = innerContent.getPath();
        TransformKeyframeAnimation transformKeyframeAnimation = contentGroup2.transform;
        Matrix matrix;
        if (transformKeyframeAnimation != null) {
          matrix = transformKeyframeAnimation.getMatrix();
        } else {
          matrix = contentGroup2.matrix;
          matrix.reset();
        }
        innerPath.transform(matrix);
        secondPath.addPath(innerPath);
      }
    } else {
      secondPath.set(content2.getPath());
    }
    // Path.op(a, b, op) computes a op b; with contents A, B, C, SUBTRACT's REVERSE_DIFFERENCE
    // yields B and C minus A.
    this.resultPath.op(secondPath, firstPath, op);
  }

  @Override
  public android.graphics.Path getPath() {
    Path merged = this.resultPath;
    merged.reset();
    MergePaths mergePaths = this.properties;
    // A hidden merge returns the just-reset, empty path.
    if (mergePaths.hidden) {
      return merged;
    }
    int i = 0;
    // MERGE appends every path in list order with no boolean op; the op cases break out because
    // applyOp already filled merged, and unknown modes return it empty.
    switch (mergePaths.mode) {
      case MERGE:
        while (true) {
          ArrayList contents = this.contents;
          if (i < contents.size()) {
            merged.addPath(((Content) contents.get(i)).getPath());
            i++;
          } else {
            return merged;
          }
        }
      case ADD:
        applyOp(Path.Op.UNION);
        break;
      case SUBTRACT:
        applyOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        applyOp(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        applyOp(Path.Op.XOR);
        break;
      default:
        break;
    }
    return merged;
  }

  @Override
  public void setContents(List contentsBefore, List contentsAfter) {
    // Forwards the same before and after lists to every gathered content.
    for (int i = 0; i < this.contents.size(); i++) {
      ((Content) this.contents.get(i)).setContents(contentsBefore, contentsAfter);
    }
  }

  @Override
  public void moveContents(ListIterator originalContentsIterator) {
    // Rewinds to this object first; if it is absent the iterator reaches the start and nothing is
    // moved.
    while (originalContentsIterator.hasPrevious()
        && originalContentsIterator.previous() != this) {}
    while (originalContentsIterator.hasPrevious()) {
      ContentItem previous = (ContentItem) originalContentsIterator.previous();
      // Only Content items are taken and removed from the source list; other items stay in place.
      if (previous instanceof Content) {
        this.contents.add((Content) previous);
        originalContentsIterator.remove();
      }
    }
  }
}

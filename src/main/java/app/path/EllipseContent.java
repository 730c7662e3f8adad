/*
 * Builds and caches an animated ellipse path. The constructor creates size and position animations
 * from the EllipseShape, registers both with the layer and listens to them; any value change
 * clears pathValid and invalidates the drawable, so the next getPath rebuilds the outline from
 * four cubic Beziers around the origin, shifts it to the position and passes it through the
 * simultaneous trim paths gathered by setContents. Value callbacks for ellipse size and position
 * go to the matching animation.
 */
package app.path;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import animation.PathUtils;
import animation.keyframe.BaseKeyframeAnimation;
import animation.keyframe.SizeAnimation;
import animation.keyframe.Updatable;
import app.holder.FormatHolder;
import app.image.loader.TimelineList;
import app.keypath.KeyPath;
import app.layer.BaseLayer;
import app.model.EllipseShape;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements ShapeContent, Content, Updatable {
    public final LottieDrawable drawable;
    public final EllipseShape properties;
    public final BaseKeyframeAnimation positionAnimation;
    public final SizeAnimation sizeAnimation;
    public final String name;
    public final Path path = new Path();
    /**
     * Collects the simultaneous trim paths found by setContents and applies them as the last step
     * of getPath.
     */
    public final TimelineList pathAccumulator = new TimelineList(6);
    /**
     * False before the first build and after any animation change; while true, getPath returns the
     * cached path untouched.
     */
    public boolean pathValid;

  public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShape ellipseShape) {
    this.name = ellipseShape.name;
    this.drawable = lottieDrawable;
    BaseKeyframeAnimation sizeAnimation = ellipseShape.size.createAnimation();
    // The size animation must be a SizeAnimation; any other type fails this cast with a
    // ClassCastException.
    this.sizeAnimation = (SizeAnimation) sizeAnimation;
    this.positionAnimation = ellipseShape.position.createAnimation();
    this.properties = ellipseShape;
    layer.addAnimation(sizeAnimation);
    layer.addAnimation(this.positionAnimation);
    sizeAnimation.addUpdateListener(this);
    this.positionAnimation.addUpdateListener(this);
  }

  @Override
  public final void onValueChanged() {
    this.pathValid = false;
    this.drawable.invalidateSelf();
  }

  @Override
  public final Path getPath() {
    if (this.pathValid) {
      return this.path;
    }
    Path path = this.path;
    path.reset();
    EllipseShape ellipseShape = this.properties;
    // A hidden ellipse caches an empty path, so it is not rebuilt until an animation value
    // changes.
    if (ellipseShape.hidden) {
      this.pathValid = true;
      return path;
    }
    PointF size = (PointF) this.sizeAnimation.getValue();
    // For a size of 100 by 60, halfWidth is 50 and halfHeight 30, giving control offsets of about
    // 27.6 and 16.6.
    float halfWidth = size.x / 2.0f;
    float halfHeight = size.y / 2.0f;
    // Bezier control offsets for approximating each quarter of the ellipse
    float controlWidth = halfWidth * 0.55228f;
    float controlHeight = 0.55228f * halfHeight;
    path.reset();
    // Both branches start and end at the top point (0, -halfHeight); reversed visits left, bottom,
    // right, the other branch right, bottom, left.
    if (ellipseShape.reversed) {
      float top = -halfHeight;
      path.moveTo(0.0f, top);
      float leftControl = 0.0f - controlWidth;
      float left = -halfWidth;
      float topControl = 0.0f - controlHeight;
      path.cubicTo(leftControl, top, left, topControl, left, 0.0f);
      float bottomControl = controlHeight + 0.0f;
      path.cubicTo(left, bottomControl, leftControl, halfHeight, 0.0f, halfHeight);
      float rightControl = controlWidth + 0.0f;
      path.cubicTo(rightControl, halfHeight, halfWidth, bottomControl, halfWidth, 0.0f);
      path.cubicTo(halfWidth, topControl, rightControl, top, 0.0f, top);
    } else {
      float top = -halfHeight;
      path.moveTo(0.0f, top);
      float rightControl = 0.0f + controlWidth;
      float topControl = 0.0f - controlHeight;
      path.cubicTo(rightControl, top, halfWidth, topControl, halfWidth, 0.0f);
      float bottomControl = controlHeight + 0.0f;
      path.cubicTo(halfWidth, bottomControl, rightControl, halfHeight, 0.0f, halfHeight);
      float leftControl = 0.0f - controlWidth;
      float left = -halfWidth;
      path.cubicTo(leftControl, halfHeight, left, bottomControl, left, 0.0f);
      path.cubicTo(left, topControl, leftControl, top, 0.0f, top);
    }
    PointF position = (PointF) this.positionAnimation.getValue();
    // Points are built around the origin, so offsetting by the position centres the ellipse on it.
    path.offset(position.x, position.y);
    path.close();
    // Trim paths run after offsetting and closing, so they cut the final positioned outline.
    this.pathAccumulator.applyTo(path);
    this.pathValid = true;
    return path;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public void setValueCallback(FormatHolder lottieValueCallback, Object obj) {
    // Properties other than ellipse size and position are ignored.
    if (obj == LottieProperty.ELLIPSE_SIZE) {
      this.sizeAnimation.setValueCallback(lottieValueCallback);
    } else if (obj == LottieProperty.POSITION) {
      this.positionAnimation.setValueCallback(lottieValueCallback);
    }
  }

  @Override
  public final void setContents(List contentsBefore, List contentsAfter) {
    // Only contentsBefore is scanned; each SIMULTANEOUSLY trim path found there is kept and gets
    // this object registered as its listener.
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentItem content = (ContentItem) contentsBefore.get(i);
      if (content instanceof ImageTransform) {
        ImageTransform trimPath = (ImageTransform) content;
        if (trimPath.type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
          this.pathAccumulator.items.add(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override
  public final void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      ArrayList accumulator,
      KeyPath currentPartialKeyPath) {
    PathUtils.addPathBranch(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}

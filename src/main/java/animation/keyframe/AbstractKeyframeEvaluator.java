/*
 * Abstract base that passes its keyframe list unchanged to BaseKeyframeAnimation.
 */
package animation.keyframe;

import java.util.List;

public abstract class AbstractKeyframeEvaluator extends BaseKeyframeAnimation {
    public AbstractKeyframeEvaluator(List keyframes) {
        super( keyframes );
    }
}

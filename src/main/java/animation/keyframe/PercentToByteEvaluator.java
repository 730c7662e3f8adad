/*
 * Wraps another FormatHolder and rescales its Float result from a percentage range to a byte
 * range, passing null through.
 */
package animation.keyframe;

import format.FormatHolder;
import animation.keyframes.KeyframeState;

public final class PercentToByteEvaluator extends FormatHolder {
    public final FormatHolder wrapped;

    public PercentToByteEvaluator(FormatHolder wrapped) {
        super( 24 );
        this.wrapped = wrapped;
    }

    // Maps a 0..100 value onto 0..255.
    @Override
    public final Object getScaledValue(KeyframeState state) {
        Float value = (Float)this.wrapped.getScaledValue( state );
        // Multiplying by 2.55 turns 50 into 127.5. The result stays a Float and is neither rounded
        // nor clamped.
        return value == null ? null : Float.valueOf( value.floatValue() * 2.55F );
    }
}

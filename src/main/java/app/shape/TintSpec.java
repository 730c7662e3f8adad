/*
 * Mutable tint settings that start at STATE_DEFAULT, alpha 25, no default color and black;
 * setColor replaces only the color.
 */
package app.shape;

import android.graphics.Color;

public final class TintSpec{
    public TintState state = TintStateValue.STATE_DEFAULT;
    public float alpha;
    public Integer defaultColor;
    public int color;
    public TintSpec(){
        alpha = 25.0f;
        defaultColor = null;
        color = Color.BLACK;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

/*
 * A GridLayoutManager that always reports a left-to-right layout, so grid cells keep left-to-right
 * order even under a right-to-left layout direction.
 */
package com.bramerel.hidden.gallery.views.pinlockview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LTRGridLayoutManager extends GridLayoutManager {
    @Override
    public boolean isLayoutRTL() {
        return false;
    }

    public  LTRGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
    }

}

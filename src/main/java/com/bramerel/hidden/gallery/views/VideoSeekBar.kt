/*
 * AppCompatSeekBar subclass with no added behaviour; its constructors pass their arguments
 * straight to the matching superclass constructors, so it can be built in code or inflated from
 * XML.
 */
package com.bramerel.hidden.gallery.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class VideoSeekBar : AppCompatSeekBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}

package app.factory

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads a screen's root by the system bars (BaseActivity's insets listener; was ExtractorProvider kind 25). */
class SystemBarInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        v: WindowInsetsCompat
    ): WindowInsetsCompat
    {
        val insets = v.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left,insets.top,insets.right,insets.bottom)
        return v
    }
}

/*
 * Shows an app-open ad as soon as it is created, passing MultiTargetHandler with code 25 as the
 * callback. The binding comes lazily from SwitchedProvider with code 17 and is built only when
 * getRootLayout is called.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AppOpenAds
import app.factory.SwitchedProvider
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityShowOpenAdBinding
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler

class ShowOpenAdActivity : BaseActivity() {

    val binding: ActivityShowOpenAdBinding by lazy { SwitchedProvider(this, 17)() as ActivityShowOpenAdBinding }
    override fun getRootLayout(): ConstraintLayout = binding.rootView

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppOpenAds.showAdIfAvailable(this, MultiTargetHandler(this, 25));
    }

}

/*
 * Shows the result of a finished clean-up. The clean-up name and the freed-size text come from
 * intent extras, and a boolean extra decides where both navigation actions lead. The toolbar's
 * navigation button and the finish button share CleanupFinishClickListener with that flag, using
 * codes 0 and 1.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import android.text.Html
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import app.coroutines.CleanupFinishClickListener
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityCleanupFinishBinding

class CleanupFinishActivity : BaseActivity() {

    val binding by lazy { ActivityCleanupFinishBinding.inflate(layoutInflater) }

    override fun getRootLayout(): ConstraintLayout = binding.rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // All three extra keys come from catch__3. If the boolean extra is missing, it defaults to
        // false.
        val name = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val totalText = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val isBackHome = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)

        binding.freeUpSpaceText.text =
            Html.fromHtml(String.format(getString(R.string.free_up_space, totalText)))

        binding.cleanupCompletedText.text = getString(R.string.cleanup_completed, name)

        // The same name appears both in the toolbar title and in the cleanup_completed text.
        binding.cleanupFinishToolbar.title = name
        binding.cleanupFinishToolbar.setNavigationOnClickListener(
            CleanupFinishClickListener(this, isBackHome, 0)
        )

        binding.finishButton.setOnClickListener(
            CleanupFinishClickListener(this, isBackHome, 1)
        )
    }

    companion object {
        const val NO_RESULT: Int = 0
    }
}

/*
 * Shows the result screen after apps are locked or unlocked. onCreate chooses the success message
 * from the intent's action extra and fills the native ad slot only when it is empty. It then gives
 * the toolbar navigation and the two option rows their own LockFinishClickListener, each told
 * apart by an index.
 */
package com.bramerel.hidden.gallery.lock.activity

import ads.NativeAdManager
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import app.lock2.LockFinishClickListener
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityLockFinishBinding

/**
 * LockFinishActivity：應用鎖定/解鎖完成
 */
class LockFinishActivity : BaseActivity() {

    /**
     * Lazy, so the first read of rootView in onCreate inflates the layout; it must not be touched
     * before the activity has a layoutInflater.
     */
    val binding by lazy { ActivityLockFinishBinding.inflate(layoutInflater) }
    var action: String? = null

    val rootView: ConstraintLayout
        get() = binding.rootView

    override fun getRootLayout(): ConstraintLayout = rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(rootView)
        action = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        // Only an exact match with the compared key shows the unlock message; a null action or any
        // other value falls back to the lock message.
        binding.lockFinishText.text = if (action == import__2.catch__3(byteArrayOf(), byteArrayOf())) getString(R.string.unlock_apps_successfully) else getString(R.string.lock_apps_successfully)

        // Skips the load when the frame already holds a child, so a second ad view is not added on
        // top of the first.
        if (binding.nativeFrame.childCount == 0) {
            NativeAdManager.loadAdIntoLayout(this, import__2.catch__3(byteArrayOf(), byteArrayOf()), binding.nativeFrame, NativeTypeEnum.LOCK_FINISH)
        }

        // Indices 0, 1 and 2 select which of the three click behaviours the shared listener class
        // performs.
        binding.lockFinishToolbar.setNavigationOnClickListener(LockFinishClickListener(this, 0))

        binding.lockFinishEditLayout.setOnClickListener(LockFinishClickListener(this, 1))

        binding.lockFinishCleanLayout.setOnClickListener(LockFinishClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

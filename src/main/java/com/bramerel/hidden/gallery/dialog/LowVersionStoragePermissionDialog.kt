/*
 * Builds a storage-permission dialog shown from AllFilePermissionActivity, with all setup done in
 * init. That setup inflates the layout, sets a LowVersionClickListener on the close button (index
 * 0) and the OK button (index 1), and makes the window full-width. The callback passed in is kept
 * as a public property.
 */
package com.bramerel.hidden.gallery.dialog

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bramerel.hidden.gallery.activities.AllFilePermissionActivity
import com.bramerel.hidden.gallery.databinding.DialogLowVersionStoragePermissionBinding
import app.lazy.Lazies
import app.dialog2.LowVersionClickListener
import app.actions.DeleteDataWrapper as LockFragmentSyncCoroutine

class LowVersionStoragePermissionDialog(
    activity: AllFilePermissionActivity,
    val callback: LockFragmentSyncCoroutine
) : AppCompatDialog(activity, DEFAULT_FLAG) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // This local lazy delegate inflates the binding on its first read, the setContentView call
        // that follows.
        val binding by Lazies.lazy { DialogLowVersionStoragePermissionBinding.inflate(activity.layoutInflater) }
        setContentView(binding.rootView)

        binding.closeButton.setOnClickListener(LowVersionClickListener(this, DEFAULT_FLAG))

        binding.okButton.setOnClickListener(LowVersionClickListener(this, 1))

        val window = window
        // Color 0 is fully transparent ARGB, so only the layout's own background shows.
        window?.decorView?.setBackgroundColor(0)
        val params = window?.attributes
        // Full width, height fitted to the content.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }
}

/*
 * Lists trashed items in a four-column grid, with controls for delete, reduction and select-all on
 * top. The items are loaded by DeleteTrashLoadCoroutine and kept up to date by trashFlowCollector,
 * both launched in lifecycleScope so they end with the activity. The adapter reports back to this
 * activity through its listener, which is this activity as an ActivityContextRef. progressDialog
 * is held in a field so that onDestroy can dismiss it.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.coroutines.DeleteTrashClickListener
import app.coroutines.DeleteTrashLazyInit
import app.coroutines.DeleteTrashLoadCoroutine
import app.coroutines.trashFlowCollector
import app.dialog2.ConfirmDialog
import app.gallery.listeners.ActivityContextRef
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.adapters.DeleteTrashAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityDeleteTrashBinding
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import kotlinx.coroutines.launch

class DeleteTrashActivity : BaseActivity(), ActivityContextRef {

    var progressDialog: ConfirmDialog? = null
    val binding by lazy { ActivityDeleteTrashBinding.inflate(layoutInflater) }

    /**
     * Created lazily on first access, which happens in onCreate when it is attached to the
     * RecyclerView.
     */
    val adapter by lazy { DeleteTrashAdapter() }

    override fun getRootLayout(): ConstraintLayout = binding.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GalleryGridLayoutManager(this, 4)
        // The adapter calls back into this activity through the ActivityContextRef interface it
        // implements.
        adapter.listener = this
        // The four click listeners differ only in their code, 0 to 3, which
        // DeleteTrashClickListener uses to choose the action.
        binding.toolbar.setNavigationOnClickListener(DeleteTrashClickListener(this, 0))
        binding.deleteText.setOnClickListener(DeleteTrashClickListener(this, 1))
        binding.reductionText.setOnClickListener(DeleteTrashClickListener(this, 2))
        binding.selectAllImage.setOnClickListener(DeleteTrashClickListener(this, 3))

        // Both coroutines run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = DeleteTrashLoadCoroutine(this))
        lifecycleScope.launch { trashFlowCollector(this@DeleteTrashActivity) }

        // The system back press goes to DeleteTrashLazyInit with code 1.
        MediaUtils.addBackPressedCallback(this) { DeleteTrashLazyInit(this, 1).invoke() }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed so it does not outlive its window, and the field is cleared so
        // it holds no reference to a finished dialog.
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {
        const val NO_RESULT: Int = 0
    }
}

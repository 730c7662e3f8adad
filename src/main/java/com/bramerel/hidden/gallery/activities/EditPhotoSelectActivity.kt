/*
 * Lets the user browse folders in a four-column grid and opens PhotoEditActivity for the chosen
 * photo's path. onCreate loads an interstitial and launches editPhotoLoader and photoSelectLoader
 * on Dispatchers.IO in the activity's lifecycle scope. It then sets up the grid, listener, toolbar
 * and back handling. Picking a folder through DirectorySelectionListener renames the header and
 * dismisses the popup. It then loads that folder's files with LoadFilesTask, also on IO. onDismiss
 * animates the arrow image when the popup closes.
 */
package com.bramerel.hidden.gallery.activities

import ads.InterstitialAds
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import androidx.core.view.ViewCompat
import listener.OnMediaSelectListener as ImageClickListener
import Coroutines.CoroutineLauncher
import app.coroutines.editPhotoLoader
import app.coroutines.EditPhotoSelectLazyInit
import app.coroutines.EditPhotoSelectPopupClickListener
import app.coroutines.LoadFilesTask
import app.coroutines.photoSelectLoader
import app.media.model.MediaEntry
import com.bramerel.hidden.gallery.models.DirectoryData
import java.lang.ref.WeakReference
import app.util.LifecycleScopes
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityEditPhotoSelectBinding
import com.bramerel.hidden.gallery.slideshow.adapter.MediaSelectAdapter
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import gallery.ui.DirectoryPopupWindow
import gallery.ui.DirectorySelectionListener
import gallery.ui.PopupDismissCallback
import java.lang.ref.Reference
import kotlinx.coroutines.Dispatchers

class EditPhotoSelectActivity : BaseActivity(), ImageClickListener, DirectorySelectionListener,
    PopupDismissCallback {
    val binding: ActivityEditPhotoSelectBinding by lazy { ActivityEditPhotoSelectBinding.inflate(layoutInflater) }
    var selectedMedia: ArrayList<DirectoryData>? = null
    val mediaAdapter by lazy { MediaSelectAdapter() }

    override fun onDismiss() {
        // View.animate returns the view's single ViewPropertyAnimator, which ViewCompat wraps. The
        // 300 ms duration set here therefore carries over to the rotation started below.
        val animator = ViewCompat.animate(binding.downImage)
        animator.setDuration(300L)
        val viewRef: Reference<*> = WeakReference(binding.downImage)
        (viewRef.get() as View?)?.animate()?.rotation(-180f)
        (viewRef.get() as View?)?.animate()?.start()
    }

    override fun getRootLayout(): ConstraintLayout = binding.rootView
    override fun onDirectorySelected(title: String, path: String) {
        binding.directoryName.text = MediaUtils.getBaseName(title)
        // Safe call, so nothing happens if the popup field was never set.
        progressDialog?.dismiss()
        // The load runs on IO in the scope from LifecycleScopes.scopeOf, so the main thread is not
        // blocked while the folder is read.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this),
            Dispatchers.IO,
            { LoadFilesTask(path, this@EditPhotoSelectActivity).run() }
        )
    }

    fun pickMedia() {
        // Same handler class as the guide screen, told apart by code 20.
        InterstitialAds.showInterstitial(
            this,
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            MultiTargetHandler(this, 20)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Loaded at creation, ahead of any pickMedia call that shows it.
        InterstitialAds.loadInterstitial(
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        // The two loaders are launched as separate coroutines, so their relative order of
        // completion is not fixed.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this),
            Dispatchers.IO,
            { editPhotoLoader(this@EditPhotoSelectActivity) }
        )
        binding.editPhotoList.adapter = mediaAdapter
        val gridLayoutManager = GalleryGridLayoutManager(this, 4)
        binding.editPhotoList.layoutManager = gridLayoutManager
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
        // Entries without a path take the whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val mediaEntry = mediaAdapter.dataList.getOrNull(position)
                // TextUtils.isEmpty is true for both null and empty paths. With spanCount 4, an
                // entry with a path takes 1 cell and one without takes all 4. A position past the
                // end takes 1.
                return if (mediaEntry == null || !TextUtils.isEmpty(mediaEntry.path)) {
                    1
                } else gridLayoutManager.spanCount
            }
        }
        mediaAdapter.listener = this
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this),
            Dispatchers.IO,
            { photoSelectLoader(this@EditPhotoSelectActivity) }
        )
        binding.toolbar.setNavigationOnClickListener(EditPhotoSelectPopupClickListener(this, 0))
        // Back presses go to the EditPhotoSelectLazyInit instance with code 1, used as a () ->
        // Unit callback.
        MediaUtils.addBackPressedCallback(this, EditPhotoSelectLazyInit(this, 1) as () -> Unit)
    }

    override fun onMediaSelected(media: MediaEntry) {
        // The chosen path travels as an intent extra. This activity is not finished, so back
        // returns here.
        val intent = Intent(this, PhotoEditActivity::class.java)
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), media.path)
        startActivity(intent)
    }

    /**
     * Holds the directory popup that onDirectorySelected dismisses. It is never assigned in this
     * class.
     */
    @JvmField
    var progressDialog: DirectoryPopupWindow? = null

    companion object {
        /** The folder the picker opens on. */
        const val defaultIndex = 0
    }
}

package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.work.import__2
import ads.InterstitialAds
import app.async.MediaItem2
import app.coroutines.ActionHandler
import app.coroutines.DeleteRecoverClickListener
import app.coroutines.MediaDeleteCallback
import app.coroutines.MediaDetailClickListener
import app.coroutines.MediaDetailInitializer
import app.coroutines.MediaDetailViewRunnable
import app.coroutines.MediaDetailVisibilityRunnable
import app.coroutines.SystemUiVisibilityListener
import app.coroutines.MediaDetailLoader
import app.coroutines.loadMediaList
import app.coroutines.mediaDetailLoader2
import app.coroutines.mediaDetailVaultMove
import app.analytics.CompatUtils
import app.analytics.PreferenceStore
import app.dialog2.PermissionDialog
import app.util2.ActivityUtils
import app.util2.MediaUtils
import app.dispatch.CallbackDispatcher
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.MediaDetailViewPagerAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityMediaDetailBinding
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen viewer: a pager over the media of the opened item's place (its folder, or the one item of the vault
 * or the recycle bin), with the toolbar menu (favourite, properties) and the bottom actions (share, edit, vault,
 * delete, recover, more). The intent carries the item's path and where it was opened from.
 */
class MediaDetailActivity : BaseActivity(), MediaItem2 {

    companion object {
        // The page shown when the opened path is not among the items
        const val START_POSITION = 0

        // Takes the item off the pager (it was moved away); the screen closes once none is left
        @JvmStatic
        fun removeItemByPath(activity: MediaDetailActivity, path: String) {
            activity.runOnUiThread {
                val items = activity.mediaList.filter { it.path != path }
                if (items.isEmpty()) {
                    activity.handleDirectoryOpen()
                    activity.finish()
                } else {
                    activity.setMediaItems(items, false)
                }
            }
        }

        // Deletes the shown item: into the recycle bin, or for good (asked for, or the item is in the vault or the bin)
        @JvmStatic
        suspend fun processCurrentItem(activity: MediaDetailActivity, permanently: Boolean) {
            val media = activity.getCurrentMedia() ?: return
            val item = media.toFileDirItem()
            if (permanently || activity.inVault || activity.inRecycleBin) {
                MediaDeleteCallback(activity, item, 0).invoke(true)
            } else {
                activity.requestAccess(item.path) { ActionHandler(activity, media, item, 2).invoke(it) }
            }
        }
    }

    private val bindingLazy = lazy(MediaDetailInitializer(this, 1))
    private val adapterLazy = lazy(MediaDetailInitializer(this, 0))

    val binding: ActivityMediaDetailBinding
        get() = bindingLazy.value as ActivityMediaDetailBinding

    val adapter: MediaDetailViewPagerAdapter
        get() = adapterLazy.value as MediaDetailViewPagerAdapter

    // The items of the pager
    val mediaList: List<MediaData>
        get() = adapter.mediaItems

    var currentIndex = START_POSITION
    var currentPath = ""

    // Where the screen was opened from: a folder path, or one of the app's places (vault, recycle bin, ...)
    var sourceType = ""

    // The places whose items are kept by the app (the vault's)
    val trashSources = lazy {
        listOf(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
        )
    }

    val inVault: Boolean
        get() = trashSources.value.contains(sourceType)

    val inRecycleBin: Boolean
        get() = sourceType == import__2.catch__3(byteArrayOf(), byteArrayOf())

    var favoritePaths = ArrayList<String>()

    // The toolbar, the bottom actions and the system bars are hidden (full screen)
    @JvmField
    var hasAd = false

    // Something was changed here (deleted, moved, recovered): the opener refreshes
    var resultReceived = false

    // The folder a copy/move/vault move goes to
    var pendingTitle: String? = null

    // The last copy/move moves the file (else it copies it)
    var isLoaded = false

    var listHash = 0

    @JvmField
    val resultRequestCode = 1001

    override fun getRootLayout(): ConstraintLayout = binding.rootView

    fun getCurrentMedia(): MediaData? = mediaList.getOrNull(currentIndex)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        currentPath = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: ""
        sourceType = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: ""

        binding.mediaDataViewerToolbar.apply {
            inflateMenu(R.menu.menu_detail_photo)
            setOnMenuItemClickListener(CallbackDispatcher(this@MediaDetailActivity, 19))
            setNavigationOnClickListener(MediaDetailClickListener(this@MediaDetailActivity, 0))
        }

        binding.bottomActions.apply {
            folderMediaShare.setOnClickListener(MediaDetailClickListener(this@MediaDetailActivity, 1))
            folderMediaEdit.setOnClickListener(MediaDetailClickListener(this@MediaDetailActivity, 2))
            folderMediaVault.setOnClickListener(MediaDetailClickListener(this@MediaDetailActivity, 3))
            folderMediaMore.setOnClickListener(MediaDetailClickListener(this@MediaDetailActivity, 4))
            folderMediaDelete.setOnClickListener(DeleteRecoverClickListener(this@MediaDetailActivity, inVault, inRecycleBin))
            folderMediaRecover.setOnClickListener(DeleteRecoverClickListener(inVault, inRecycleBin, this@MediaDetailActivity))
            val keptByApp = inVault || inRecycleBin
            folderMediaRecover.visibility = if (keptByApp) View.VISIBLE else View.GONE
            folderMediaShare.visibility = if (keptByApp) View.GONE else View.VISIBLE
            folderMediaEdit.visibility = if (keptByApp) View.GONE else View.VISIBLE
            folderMediaVault.visibility = if (keptByApp) View.GONE else View.VISIBLE
            folderMediaMore.visibility = if (keptByApp) View.GONE else View.VISIBLE
        }

        binding.mediaDetailViewPager.adapter = adapter
        binding.mediaDetailViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                getCurrentMedia()?.let {
                    currentPath = it.path
                    binding.mediaDataViewerToolbar.title = it.name
                }
                updateFavoriteMenu()
            }
        })

        window.decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))

        // The gestures guide, the first time
        val guideKey = import__2.catch__3(byteArrayOf(), byteArrayOf())
        if (PreferenceStore.prefs.getBoolean(guideKey, true)) {
            PreferenceStore.prefs.putBoolean(guideKey, false)
            startActivity(Intent(this, MediaDetailGuideActivity::class.java))
        }

        lifecycleScope.launch { loadMediaItems() }
    }

    override fun onBackPressed() {
        pickDestinationFolder()
    }

    // Leaves the screen, after the interstitial (MultiTargetHandler kind 23 closes it, or opens the home screen)
    fun pickDestinationFolder() {
        InterstitialAds.showInterstitial(
            this,
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            MultiTargetHandler(this, 23)
        )
    }

    // Lets the opener know that its list changed
    fun handleDirectoryOpen() {
        if (resultReceived) {
            setResult(RESULT_OK)
        }
    }

    // The items of the place the screen was opened from, and the favourites among them
    suspend fun loadMediaItems() {
        val items = withContext(Dispatchers.IO) {
            mediaDetailLoader2(this@MediaDetailActivity)
            queryItems()
        }
        if (items.isEmpty()) {
            finish()
            return
        }
        setMediaItems(items, false)
    }

    private fun queryItems(): List<MediaData> {
        val source = File(sourceType)
        val folder = if (source.isDirectory) source else File(currentPath).parentFile
        val files = if (inVault || inRecycleBin || folder == null) {
            listOf(File(currentPath)).filter { it.isFile }
        } else {
            folder.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
        }
        return files.map {
            MediaData(
                it.name, it.path, it.parent ?: "", it.lastModified(), it.lastModified(), it.length(),
                isFavorite = favoritePaths.contains(it.path)
            )
        }.filter { it.isImage || it.isVideo }
    }

    // Shows [items] in the pager: at the page of the current path, or (keepPosition) at the current page
    fun setMediaItems(items: List<MediaData>, keepPosition: Boolean) {
        listHash = items.hashCode()
        adapter.mediaItems.clear()
        adapter.mediaItems.addAll(items)
        adapter.notifyDataSetChanged()
        val found = items.indexOfFirst { it.path == currentPath }
        val index = if (!keepPosition && found >= 0) found else currentIndex.coerceIn(0, maxOf(items.size - 1, 0))
        currentIndex = index
        binding.mediaDetailViewPager.setCurrentItem(index, false)
        getCurrentMedia()?.let {
            currentPath = it.path
            binding.mediaDataViewerToolbar.title = it.name
        }
        updateFavoriteMenu()
    }

    // The shown item was renamed or changed: its page and the title follow
    fun refreshDetail() {
        adapter.notifyDataSetChanged()
        getCurrentMedia()?.let {
            currentPath = it.path
            binding.mediaDataViewerToolbar.title = it.name
        }
    }

    // The "rename" row of the more popup: the name dialog, then the file gets the new name (MediaDetailLoader)
    fun showRenameDialog() {
        val path = currentPath
        val isOnSdCard = FileAccessHelper.isPathOnSd(this, MediaUtils.getParentPath(path)) &&
            !path.startsWith(FileAccessHelper.getInternalStoragePath(this), false)
        if (CompatUtils.isScopedStorage() && isOnSdCard && !ActivityUtils.hasFullStorageAccess()) {
            MediaUtils.showToastResource(this, R.string.rename_in_sd_card_system_restriction, 1)
            return
        }
        PermissionDialog(this, path) { result: DialogClickEnum, newPath: String ->
            if (result == DialogClickEnum.OK) {
                lifecycleScope.launch { MediaDetailLoader(newPath, MediaUtils.getBaseName(newPath)) }
            }
        }.show()
    }

    fun showNextItem() {
        binding.mediaDetailViewPager.setCurrentItem(binding.mediaDetailViewPager.currentItem + 1, false)
    }

    fun updateFavoriteMenu() {
        val item = binding.mediaDataViewerToolbar.menu.findItem(R.id.menu_favorite) ?: return
        item.isCheckable = true
        item.isChecked = getCurrentMedia()?.isFavorite == true
    }

    // Shows or hides the toolbar, the bottom actions and the system bars ([hasAd]: hidden)
    fun updateOverlayAlpha() {
        val alpha = if (hasAd) 0f else 1f
        binding.mediaDataViewerToolbar.animate().alpha(alpha)
            .withStartAction(MediaDetailViewRunnable(this, 1))
            .withEndAction(MediaDetailVisibilityRunnable(this, alpha, 1))
            .start()
        binding.mediaButton.animate().alpha(alpha)
            .withStartAction(MediaDetailViewRunnable(this, 0))
            .withEndAction(MediaDetailVisibilityRunnable(this, alpha, 0))
            .start()
        binding.bottomActions.root.visibility = if (hasAd) View.GONE else View.VISIBLE
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.decorView.systemUiVisibility = if (hasAd) {
            layoutFlags or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            layoutFlags
        }
    }

    // The vault button: the vault folders, then the "move to vault" sheet for the shown item
    suspend fun refreshDirectories() {
        val media = getCurrentMedia() ?: return
        val directories = Ref.ObjectRef<ArrayList<VaultDirectoryData>>()
        withContext(Dispatchers.IO) {
            try {
                loadMediaList(directories, this@MediaDetailActivity)
            } catch (e: Exception) {
                directories.element = ArrayList()
            }
        }
        val folders = directories.element
        if (folders.isEmpty()) {
            folders.add(FileAccessHelper.getVaultDirectory(this))
        }
        folders[0].isChecked = true
        okhttp3.for__2(this, data.model.storage.FilterOptions(items = ArrayList<Any>(folders))) { vaultPath: String, moveFiles: Boolean ->
            pendingTitle = vaultPath
            isLoaded = moveFiles
            lifecycleScope.launch {
                requestAccess(vaultPath) { granted ->
                    if (granted) moveItems(vaultPath, listOf(media), moveFiles) { mediaDetailVaultMove(it, this@MediaDetailActivity) }
                }
            }
        }
    }
}

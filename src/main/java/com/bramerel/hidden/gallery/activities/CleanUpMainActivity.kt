/*
 * Drives the clean-up dashboard, which has three rows: similar images, screenshots and large
 * videos. Each row shows a progress indicator and "scanning" text until its result arrives.
 * scanScreenshots computes the screenshot row on the calling thread, update_preview fills the
 * large-video row on Dispatchers.IO, and scanMediaCoroutine runs the similar-image scan on
 * Dispatchers.IO. SimilarImageGrouper's shared collections are cleared when the activity is
 * destroyed and before a rescan from onResume. skipNextResume makes the first onResume after
 * onCreate do nothing, because onCreate has already started every scan.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import android.os.Environment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import app.analytics.SimilarImageGrouper
import app.coroutines.CleanUpMainClickListener
import app.coroutines.CleanUpMainCollectJob
import app.coroutines.CleanUpMainLambda
import app.coroutines.scanCleanUpResult
import app.coroutines.scanMediaCoroutine
import app.coroutines.update_preview
import app.datefmt.screenshotFolders
import app.dispatch.CallbackDispatcher
import app.util2.MediaUtils
import pool.ObjectPool
import ads.InterstitialAds
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityCleanupMainBinding
import com.bramerel.hidden.gallery.models.CleanUpScanData
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CleanUpMainActivity : BaseActivity() {

    val lock = ObjectPool(8)
    val binding by lazy { ActivityCleanupMainBinding.inflate(layoutInflater) }

    /**
     * restartScan sets this to true, and nothing in this file sets it back to false, so onResume
     * rescans similar images only before the first scan has run.
     */
    var scanStarted = false
    /**
     * Holds the current similar-image scan so that restartScan can cancel it before starting
     * another and onDestroy can cancel it.
     */
    var scanJob: Job? = null
    /**
     * Starts as true so that the onResume that directly follows onCreate does not repeat the scans
     * onCreate just began.
     */
    var skipNextResume = true

    var loadJob: Job? = null

    override fun getRootLayout(): ConstraintLayout = binding.rootLayout
    fun requestStorageAccess() {
        // The placement key comes from catch__3, and MultiTargetHandler(this, 19) is passed as the
        // handler.
        InterstitialAds.showInterstitial(this,
            import__2.catch__3(byteArrayOf(), byteArrayOf()), MultiTargetHandler(this, 19))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The interstitial is preloaded here with a key from catch__3, ahead of any call to
        // requestStorageAccess.
        InterstitialAds.loadInterstitial(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        setContentView(binding.rootLayout)

        // The job is kept so that onDestroy can cancel this collector.
        loadJob = lifecycleScope.launch { CleanUpMainCollectJob(this@CleanUpMainActivity)() }

        binding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 18))
        binding.scanningToolbar.setNavigationOnClickListener(CleanUpMainClickListener(this, 0))
        binding.similarScanContainer.setOnClickListener(CleanUpMainClickListener(this, 1))
        binding.screenshotScanContainer.setOnClickListener(CleanUpMainClickListener(this, 2))
        binding.largeVideoScanContainer.setOnClickListener(CleanUpMainClickListener(this, 3))
        binding.swipeLayout.setOnClickListener(CleanUpMainClickListener(this, 4))
        // All three rows are started one after another in onCreate, and onResume runs them again
        // on later returns.
        scanScreenshots()

        restartScan()

        loadCleanupStats()

        MediaUtils.addBackPressedCallback(this) { CleanUpMainLambda(this, 0)() }
    }

    /**
     * Lists only the files directly inside each screenshotFolders entry under the external storage
     * root, with no recursion. It keeps non-empty image files and reports their total size and the
     * first file's path. For example, two matches of 1,000 and 2,000 bytes give formatSize(3000)
     * and the first file's path, while no matches give formatSize(0) and a null path.
     */
    fun scanScreenshots() {
        binding.screenshotCleanUpText.text = getString(R.string.cleanup_scanning)
        MediaUtils.show(binding.screenshotLoadProgress)
        MediaUtils.invisible(binding.screenshotScanSizeText)

        val callback: (CleanUpScanData) -> Unit = { data ->
            binding.screenshotScanSizeText.text = data.sizeStr
            lifecycleScope.launch { scanCleanUpResult(data) }
        }
        // Non-empty image files found in the screenshot folders of external storage
        val screenshots = screenshotFolders.value
            .flatMap { dirName ->
                val dir = File(Environment.getExternalStorageDirectory(), dirName)
                if (dir.exists() && dir.isDirectory) {
                    // listFiles returns null when the directory cannot be read, and this is
                    // treated as empty.
                    dir.listFiles()?.toList() ?: emptyList()
                } else {
                    emptyList()
                }
            }
            .filter { it.isFile && it.length() > 0L && MediaUtils.isImageFile(it.path) }
        val firstPath = screenshots.firstOrNull()?.path
        val totalSize = MediaUtils.formatSize(screenshots.sumOf { it.length() })
        callback.invoke(
            CleanUpScanData(
                CleanTypeEnum.TYPE_SCREENSHOT,
                getString(R.string.screenshot),
                totalSize,
                getString(R.string.cleanup),
                firstPath
            )
        )
    }


    fun loadCleanupStats() {
        binding.largeVideoCleanUpText.isSelected = false
        binding.largeVideoCleanUpText.text = getString(R.string.cleanup_scanning)
        MediaUtils.invisible(binding.largeVideoScanSizeText)
        MediaUtils.show(binding.largeVideoLoadProgress)

        // update_preview runs off the main thread, while the views above are updated synchronously
        // before it starts.
        lifecycleScope.launch(Dispatchers.IO) { update_preview(this@CleanUpMainActivity) }
    }

    fun restartScan() {
        scanStarted = true

        MediaUtils.show(binding.similarLoadProgress)
        MediaUtils.invisible(binding.similarScanSizeText)

        binding.similarCleanUpText.isSelected = false
        binding.similarCleanUpText.text = getString(R.string.cleanup_scanning)

        // Cancelling the previous scan first keeps two scans from feeding the shared
        // SimilarImageGrouper collections at the same time.
        scanJob?.cancel()
        scanJob = lifecycleScope.launch(Dispatchers.IO) { scanMediaCoroutine() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // SimilarImageGrouper's collections are held outside the activity, so they are cleared
        // here to drop this screen's results.
        SimilarImageGrouper.groupsById.clear()
        SimilarImageGrouper.similarImages.clear()
        SimilarImageGrouper.pendingItems.clear()

        scanJob?.cancel()
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        if (skipNextResume) {
            skipNextResume = false
            return
        }

        scanScreenshots()
        loadCleanupStats()
        if (!scanStarted) {
            // The collections are emptied before restartScan so the new scan does not build on
            // leftover groups.
            SimilarImageGrouper.groupsById.clear()
            SimilarImageGrouper.similarImages.clear()
            SimilarImageGrouper.pendingItems.clear()
            restartScan()
        }
    }

    companion object {
        const val NO_RESULT: Int = 0
    }
}

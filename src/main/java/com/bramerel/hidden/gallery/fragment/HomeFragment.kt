/*
 * Hosts the home screen, with a two-tab pager (photos, videos) and buttons for the camera and for
 * notification permission. Three result launchers are set up before the fragment starts: one as a
 * field initializer and two in onCreate. Each sends its result to HomeDialogCallback, told apart
 * by an integer tag. To take a photo, takePhoto creates an empty file in the public Pictures
 * directory, stores its path in photoPath and launches the camera with a FileProvider URI. If the
 * user returns from settings while pendingSettingsReturn is set, onResume retries takePhoto once,
 * but only if permission is now granted.
 */
package com.bramerel.hidden.gallery.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.work.import__2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.HomeVaultViewPagerAdapter
import com.bramerel.hidden.gallery.databinding.FragmentMediaHomeBinding
import com.bramerel.hidden.gallery.databinding.TabLayoutMediasBinding
import com.bramerel.hidden.gallery.views.ZoomOutPageTransformer

import app.util.FrameworkHelper
import app.util.LifecycleScopes

import ContextHolder.AppContextHolder

import Coroutines.CoroutineLauncher

import app.util2.MediaUtils

import app.async.DelayedHomeRefresh
import app.async.HomeClickListener
import app.async.HomeDialogCallback
import app.async.HomePermissionHandler
import app.async.HomeTabSelectionListener

import app.analytics.PreferenceStore

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.for__2

class HomeFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * reads it with safe calls.
     */
    var binding: FragmentMediaHomeBinding? = null
    /**
     * Absolute path of the file most recently created by takePhoto; null until the first call, and
     * kept in the field so it outlives that call.
     */
    var photoPath: String? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null
    var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    var progressDialog: for__2? = null
    /**
     * Read and cleared in onResume, so it triggers at most one retry per return to the fragment.
     */
    var pendingSettingsReturn = false

    /**
     * Registered during construction, which meets the rule that result launchers must be
     * registered before the fragment reaches STARTED; tag 2 tells this callback apart from the
     * ones created in onCreate.
     */
    val settingsLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), HomeDialogCallback(this, 2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), HomeDialogCallback(this, 0)
        )
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(), HomeDialogCallback(this, 1)
        )
        // The delayed refresh runs only while the stored count is 0 or 1; from 2 onward it is
        // skipped.
        if (PreferenceStore.getCount() < 2) {
            CoroutineLauncher.launch(LifecycleScopes.scopeFor(this)) { DelayedHomeRefresh(this@HomeFragment).run() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the binding is kept until onDestroyView nulls it.
        binding = FragmentMediaHomeBinding.inflate(inflater)
        val view = binding!!.rootLayout
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The dialog is dismissed together with the view so that it does not outlive the views it
        // was shown over.
        if (progressDialog != null) progressDialog!!.strictfp__3().dismiss()
        progressDialog = null
    }

    // The launchers are registered once, in onCreate, so they last until the fragment itself goes
    override fun onDestroy() {
        super.onDestroy()
        if (permissionLauncher != null) permissionLauncher!!.unregister()
        permissionLauncher = null
        if (takePictureLauncher != null) takePictureLauncher!!.unregister()
        takePictureLauncher = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared whether or not permission was granted, so a denied request is not
        // retried on later resumes.
        if (pendingSettingsReturn) {
            if (FrameworkHelper.isPermissionGranted(requireActivity())) takePhoto()
            pendingSettingsReturn = false
        }
        // Runs on every resume, so the button also updates after the user changes notification
        // permission in system settings.
        refreshNotificationState()
    }

    /** Shows the notification button while notifications are not allowed. */
    fun refreshNotificationState() {
        binding?.openNotificationButton?.let {
            MediaUtils.setVisibleOrGone(
                it, !FrameworkHelper.hasNotificationPermission(
                    requireActivity()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.openCameraButton?.setOnClickListener(HomeClickListener(this, 0))
        binding?.openNotificationButton?.setOnClickListener(HomeClickListener(this, 1))
        // Titles are indexed by pager position, so tab 0 is photos and tab 1 is videos; a position
        // of 2 or more would throw IndexOutOfBoundsException.
        val tabs: ArrayList<String> =
            arrayListOf<String>(getString(R.string.photos), getString(R.string.videos))
        val adapter = HomeVaultViewPagerAdapter(requireActivity())
        binding?.viewPagerMedia?.setAdapter(adapter)
        binding?.viewPagerMedia?.setPageTransformer(ZoomOutPageTransformer())
        binding?.tabLayoutMedia?.addOnTabSelectedListener(HomeTabSelectionListener(this))
        // The adapter must be set on the pager before attach(), which throws IllegalStateException
        // if the ViewPager2 has none; the !! holds because onCreateView has already set the
        // binding.
        TabLayoutMediator(
            binding?.tabLayoutMedia!!, binding?.viewPagerMedia!!
        ) { tab: TabLayout.Tab, position: Int ->
            // The tab's own view (TabLayoutMediasBinding): the selection listener restyles its text
            tab.customView = TabLayoutMediasBinding.inflate(layoutInflater, null, false).also { it.homeText.text = tabs[position] }.root
        }.attach()
    }

    fun requestPermissions() {
        FrameworkHelper.checkNotificationPermission(
            requireActivity(), HomePermissionHandler(this, 0)
        )
    }

    fun takePhoto() {
        // The time is recorded before the file is created or the camera is launched.
        FrameworkHelper.lastRecordTime = System.currentTimeMillis()
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The return value of mkdirs is ignored; if the directory still does not exist,
        // createTempFile below throws IOException.
        if (!storageDir.exists()) storageDir.mkdirs()
        val timeStamp = SimpleDateFormat(
            import__2.catch__3(byteArrayOf(), byteArrayOf()), Locale.getDefault()
        ).format(Date())
        val prefix = import__2.catch__3(byteArrayOf(), byteArrayOf()) + timeStamp
        val suffix = import__2.catch__3(byteArrayOf(), byteArrayOf())
        // createTempFile inserts random characters between prefix + "_" and the suffix and creates
        // the file empty on disk, so two shots in the same second still get different names.
        val file = File.createTempFile(prefix + "_", suffix, storageDir)
        photoPath = file.absolutePath
        // getUriForFile throws IllegalArgumentException if the file is not under a path configured
        // for that provider authority.
        val outputUri = FileProvider.getUriForFile(
            AppContextHolder.getContext(), import__2.catch__3(byteArrayOf(), byteArrayOf()), file
        )
        if (activity != null) {
            val intent = Intent(import__2.catch__3(byteArrayOf(), byteArrayOf())).putExtra(
                import__2.catch__3(byteArrayOf(), byteArrayOf()), outputUri
            )
            // The camera app writes the picture into the file behind outputUri rather than
            // returning it as data.
            if (takePictureLauncher != null) takePictureLauncher!!.launch(outputUri!!)
        }
    }
}

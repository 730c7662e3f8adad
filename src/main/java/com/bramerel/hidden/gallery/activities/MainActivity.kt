/*
 * Runs the home screen: a four-page pager tied to a tab layout, a native ad frame, and a launch
 * counter kept in preferences. onCreate sends the user to AllFilePermissionActivity when storage
 * access is missing. Otherwise it wires the pager and tabs and opens page 1. onActivityResult and
 * onNewIntent set fromNotification. onResume reads that flag with the saved evaluation JSON to
 * decide whether to show EvaluationDialog, and evaluationShown blocks a repeat while it stays
 * true. handleBackPress acts on tab 0 from any other page; on page 0 it only records the back
 * press.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import ads.NativeAds
import app.analytics.PreferenceStore
import app.consent.MainTabConfigurationStrategy
import app.coroutines.MainInitializer
import app.coroutines.MainTabSelectedListener
import app.dispatch.CancelClickListener
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.ViewPagerAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityMainBinding
import com.bramerel.hidden.gallery.dialog.EvaluationDialog
import com.bramerel.hidden.gallery.models.EvaluationData

class MainActivity : BaseActivity() {
    /**
     * Built on first use by calling MainInitializer with selector 0, and the result must cast to
     * ActivityMainBinding. getRootLayout and onCreate both trigger it.
     */
    val binding: ActivityMainBinding by lazy { MainInitializer(this, 0)() as ActivityMainBinding }
    private val pagerAdapter: ViewPagerAdapter by lazy { MainInitializer(this, 1)() as ViewPagerAdapter }
    private var fromNotification = false
    var evaluationShown = false

    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK result updates the flag, and any other result keeps the previous
            // value. Null data gives false.
            fromNotification =
                data?.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false) ?: false
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        NativeAds.loadInto(this, binding.nativeFrame, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        // Adds one to the count stored under keyPrimary on every creation, starting from the
        // default 0.
        PreferenceStore.prefs.putInt(
            PreferenceStore.keyPrimary,
            PreferenceStore.prefs.getInt(PreferenceStore.keyPrimary, 0) + 1
        )
        // The activity finishes and the permission screen replaces it, so none of the tab setup
        // below runs.
        if (!FrameworkHelper.hasStorageAccess(this)) {
            finish()
            startActivity(Intent(this, AllFilePermissionActivity::class.java))
        } else {
            MediaUtils.hide(binding.noPermissionImage)
            MediaUtils.hide(binding.noPermissionAllow)
            MediaUtils.hide(binding.permissionBar)
            // This list and tabItemTitles are matched by index, so position i supplies both the
            // icon and the title for tab i.
            val imageResource = mutableListOf(
                R.drawable.ic_lock_selector,
                R.drawable.ic_vault_selector,
                R.drawable.ic_album_selector,
                R.drawable.ic_setting_selector
            )
            val tabItemTitles = mutableListOf(
                getString(R.string.lock),
                getString(R.string.vault),
                getString(R.string.album),
                getString(R.string.setting)
            )
            binding.viewPagerHome.apply {
                adapter = pagerAdapter
                // With swiping disabled, the page changes only through the tabs or through code.
                isUserInputEnabled = false
            }
            binding.tabLayoutHome.addOnTabSelectedListener(MainTabSelectedListener(this))
            TabLayoutMediator(
                binding.tabLayoutHome,
                binding.viewPagerHome,
                MainTabConfigurationStrategy(
                    this,
                    tabItemTitles,
                    imageResource
                )
            ).attach()
            // Opens on index 1, the vault entry, with no scroll animation.
            binding.viewPagerHome.setCurrentItem(1, false)
        }
    }

    fun handleBackPress() {
        // From any page but the first, a CancelClickListener is posted onto tab 0's view queue. On
        // page 0, only keyBackPressed is set to true.
        if (binding.viewPagerHome.currentItem != 0) {
            binding.tabLayoutHome.getTabAt(0)?.view?.apply {
                post(CancelClickListener(21, this, this@MainActivity))
            }
        } else {
            PreferenceStore.prefs.putBoolean(PreferenceStore.keyBackPressed, true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reset on every new intent, so an intent without the extra clears the flag.
        fromNotification = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
        if (intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)) {
            // Recreating reruns onCreate and its pager setup.
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
        val connectivityManager =
            getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as offline, and offline skips the whole evaluation step.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected

        if (!isConnected) return

        if (fromNotification && !evaluationShown) {
            val evaluationDataString =
                PreferenceStore.prefs.getString(PreferenceStore.keyEvaluation, "").toString()
            var evaluationData: EvaluationData? = null
            // 1000*60*60*24 = 86,400,000 ms, one day, which fits in Int.
            var nextPresentationTime = System.currentTimeMillis() + 1000 * 60 * 60 * 24
            var dialogClickCount = 0
            if (evaluationDataString.isNotEmpty()) {
                try {
                    val gson = Gson()
                    val type = object : TypeToken<EvaluationData>() {}.type
                    // A JSON null parses to null and returns without a dialog.
                    evaluationData = gson.fromJson<EvaluationData>(evaluationDataString, type) ?: return
                    evaluationData?.let {
                        // Once rating is true, the dialog never shows again.
                        if (it.rating)
                            return
                        nextPresentationTime = it.nextPresentationTime
                        if (System.currentTimeMillis() < nextPresentationTime) {
                            return
                        } else {
                            // clickCount 0 or 1 schedules one day ahead and the count becomes 1 or
                            // 2. clickCount 2 or more schedules two days (172,800,000 ms) ahead,
                            // for example 2 becomes 3.
                            nextPresentationTime = if (it.clickCount < 2)
                                System.currentTimeMillis() + 1000 * 60 * 60 * 24
                            else
                                System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 2
                            dialogClickCount = it.clickCount + 1
                        }
                    }
                } catch (e: Exception) {
                    // Malformed stored JSON ends the check quietly, with no dialog.
                    return
                }
            } else {
                // With no saved data, the dialog still shows, using count 0 and a time one day
                // ahead.
                val gson = Gson()
                val jsonObject = gson.toJson(
                    EvaluationData(
                        0,
                        false,
                        nextPresentationTime
                    )
                )
                PreferenceStore.mode = jsonObject
            }
            // Set before showing, so later onResume calls in this instance skip the dialog.
            evaluationShown = true
            EvaluationDialog(this, nextPresentationTime, dialogClickCount, MainInitializer(this, 2)).show()
        }
    }

    companion object {
        const val initialTab = 0
    }
}

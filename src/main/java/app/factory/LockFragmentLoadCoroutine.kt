/*
 * Prepares the lock screen: it starts the app-list loader once per process and clears the view
 * model's current and hidden lists. After a pause it loads the lock entries and shows an
 * interstitial ad.
 */
package app.factory

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.import__2
import ads.InterstitialAds
import app.applock.flow.ClearCurrentList
import app.applock.flow.ClearHiddenList
import app.lock.loader.AppListLoader
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun LockFragmentLoadCoroutine(fragment: LockFragment) {
    val app = App.instance!!
    // initStarted is set before the loader launches, so a later call starts no second loader.
    if (!app.initStarted) {
        app.initStarted = true
        CoroutineScope(Dispatchers.IO).launch { AppListLoader(app).load() }
    }
    val model = fragment.viewModel
    model.viewModelScope.launch { ClearCurrentList(model) }
    val secondModel = fragment.viewModel
    secondModel.viewModelScope.launch { ClearHiddenList(secondModel) }
    // The list clears are launched but not awaited, so this 500 ms suspension is the only spacing
    // before loadAppLocksCoroutine starts.
    kotlinx.coroutines.delay(500.toLong())
    fragment.lifecycleScope.launch { loadAppLocksCoroutine(fragment) }
    val adId = import__2.catch__3(byteArrayOf(), byteArrayOf())
    InterstitialAds.showInterstitial(fragment.requireActivity(), adId, LockFragmentCallbacks(fragment))
}

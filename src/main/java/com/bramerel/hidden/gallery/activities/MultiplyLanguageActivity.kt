/*
 * Shows a one-column list of languages, moves the one in effect to the top and hands the list to
 * the adapter, with the activity as its selection listener. onCreate picks the selected language
 * in this order: the stored preference, then the device locale, then a fixed fallback code. It
 * then fills in each entry's display names. The source extra read from the intent controls four
 * things: the back icon, which native ad slot is loaded, cleared and removed, and whether the
 * confirm button is shown at once or a delayed coroutine is launched.
 */
package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.MultiplyLanguageAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityMultiplyLanguageBinding
import com.bramerel.hidden.gallery.models.MultiplyLanguageData
import com.bramerel.hidden.gallery.views.GalleryGridLayoutManager
import ads.NativeAdManager
import Coroutines.CoroutineLauncher
import app.lazy.Lazies
import app.coroutines.DelayedTextUpdateCoroutine
import app.coroutines.LanguageClickListener
import app.coroutines.LazyObjectFactory
import app.util.LifecycleScopes
import listeners.AppLockRemovePredicate as ItemSelectListener
import app.factory.SwitchedProvider
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.extensions.show
import java.util.Locale

class MultiplyLanguageActivity : BaseActivity(), ItemSelectListener {

    /**
     * Entries shown in the grid. onCreate reorders this list in place, so the adapter gets this
     * same instance.
     */
    val languages = ArrayList<MultiplyLanguageData>().also {

        for (i in listOf<String>())  it.add(MultiplyLanguageData(i))

    }
    /**
     * Code of the chosen language. onCreate always overwrites it before any entry is marked or its
     * names are built.
     */
    var selectedLanguage = import__2.catch__3(byteArrayOf(),byteArrayOf())


    companion object {

        // Passed as 0 to the adapter factory and to the toolbar listener. The confirm listener
        // passes 1 to the same listener class instead.
        const val defaultValue = 0

    }


    /**
     * Null when the intent has no such extra. Every comparison then fails and the else branches
     * run.
     */
    var source: String? = null

    /**
     * Built on first read, which is the setContentView call in onCreate.
     */
    val binding: ActivityMultiplyLanguageBinding by Lazies.lazy { SwitchedProvider(this, 14)() as ActivityMultiplyLanguageBinding }
    val adapter: MultiplyLanguageAdapter by Lazies.lazy { LazyObjectFactory(defaultValue)() as MultiplyLanguageAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)

        source = intent.getStringExtra(import__2.catch__3(byteArrayOf(),byteArrayOf()))

        // Two-letter ISO language code, for example "en" for an English locale, compared against
        // each entry's languageSimpleName.
        val deviceLanguageTag: String = Locale.getDefault().language

        // An empty result is treated as "nothing stored".
        val openStore: String = PreferenceStore.getLanguage()

        val tempList = ArrayList<MultiplyLanguageData>()
        // Stored language first, else the device language, else the fallback entry
        val matchData = if (openStore.isNotEmpty()) {
            // A stored code that matches no entry gives null here, so the device language is not
            // tried and the fallback code below is used.
            languages.firstOrNull { it.languageSimpleName == openStore }
        } else if (openStore.isEmpty()) {
            languages.firstOrNull { it.languageSimpleName == deviceLanguageTag } ?: languages.firstOrNull { it.languageSimpleName == import__2.catch__3(byteArrayOf(),byteArrayOf()) }
        } else null

        // If no entry matched, the fallback code is selected even though no list entry is marked
        // with it.
        selectedLanguage = if (matchData == null) {
            import__2.catch__3(byteArrayOf(),byteArrayOf())
        } else {
            matchData.languageSimpleName ?: import__2.catch__3(byteArrayOf(),byteArrayOf())
        }

        // Example: with "de" selected, the entry "fr" gets currentLanguageName "Französisch"
        // (named in the selected language) and languageFullName "français" (named in its own
        // language).
        for (language in languages) {
            language.isSelected = language.languageSimpleName == selectedLanguage
            language.currentLanguageName =
                Locale(language.languageSimpleName).getDisplayLanguage(Locale(selectedLanguage))
            language.languageFullName =
                Locale(language.languageSimpleName).getDisplayLanguage(Locale(language.languageSimpleName))
            // The selected entry goes to index 0 and the rest keep their order. If nothing
            // matches, the list order is unchanged.
            if (language.isSelected) tempList.add(0, language)
            else tempList.add(language)
        }

        // The list is cleared and refilled rather than replaced, so anything already holding it
        // sees the new order.
        languages.clear()
        languages.addAll(tempList)

        // The cast assumes the grid already has a GalleryGridLayoutManager. Any other layout
        // manager throws ClassCastException. A span count of 1 makes the grid a single column.
        binding.languageGrid.also {
            it.adapter = adapter
            (it.layoutManager as GalleryGridLayoutManager).apply {
                setOrientation(RecyclerView.VERTICAL)
                setSpanCount(1)
            }
        }
        adapter.listener = this
        adapter.setLanguages(languages)

        // The back icon and toolbar click handler are installed only for this source value.
        if (source == import__2.catch__3(byteArrayOf(),byteArrayOf())){

            binding.languageToolbar.setNavigationIcon(R.drawable.ic_go_back)
            binding.languageToolbar.setOnClickListener(LanguageClickListener(this@MultiplyLanguageActivity, defaultValue))
        }


        binding.languageConfirm.setOnClickListener (LanguageClickListener(this@MultiplyLanguageActivity, 1))

    }

    /**
     * Drops the cached native ad for the slot that matches this screen's source.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (source == import__2.catch__3(byteArrayOf(),byteArrayOf())){

            NativeAdManager.removeCachedAd(import__2.catch__3(byteArrayOf(),byteArrayOf()))

        }
        else {
            NativeAdManager.removeCachedAd(import__2.catch__3(byteArrayOf(),byteArrayOf()))
        }

    }

    /**
     * Clears the ad held for the matching slot out of nativeFrame when the screen is paused.
     */
    override fun onPause() {
        super.onPause()

        if (source == import__2.catch__3(byteArrayOf(),byteArrayOf())){

            NativeAdManager.clearStaleAd(this@MultiplyLanguageActivity, import__2.catch__3(byteArrayOf(),byteArrayOf()), binding.nativeFrame)

        }
        else {
            NativeAdManager.clearStaleAd(this@MultiplyLanguageActivity, import__2.catch__3(byteArrayOf(),byteArrayOf()), binding.nativeFrame)
        }

    }

    override fun onResume() {
        super.onResume()

        // An ad is loaded only when the frame is empty, so a resume with an ad still attached does
        // not load a second one.
        if (binding.nativeFrame.childCount == 0) {

            if (source == import__2.catch__3(byteArrayOf(),byteArrayOf())){

                NativeAdManager.loadAdIntoLayout(this@MultiplyLanguageActivity, import__2.catch__3(byteArrayOf(),byteArrayOf()), binding.nativeFrame, NativeTypeEnum.NORMAL)

                // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
                // destroyed.
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this@MultiplyLanguageActivity), null, null, DelayedTextUpdateCoroutine(this@MultiplyLanguageActivity), 3)

            }
            else {
                // For any other source the confirm button is shown at once, before the ad loads.
                binding.languageConfirm.show()
                NativeAdManager.loadAdIntoLayout(this@MultiplyLanguageActivity, import__2.catch__3(byteArrayOf(),byteArrayOf()), binding.nativeFrame, NativeTypeEnum.NORMAL)
            }

        }

    }

    /**
     * Returns the same root view that onCreate passed to setContentView.
     */
    override fun getRootLayout(): ConstraintLayout {
        return binding.rootView
    }
}

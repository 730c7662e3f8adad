/*
 * Turns an integer case index into a newly built object, such as an adapter, a list, a resource
 * string or a lookup map, returned as Any from invoke. Being a Function0, an instance can be
 * passed wherever a no-argument supplier is expected, so the object is built only when invoked.
 * Most cases build a new object on each call. The color-picker case is the exception: it fills a
 * shared static field on ColorPickerAdapter and returns it on every later call. The string cases
 * need App.instance to be set.
 */
package app.factory

import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.adapters.CleanUpDetailAdapter
import com.bramerel.hidden.gallery.adapters.DeleteTrashAdapter
import com.bramerel.hidden.gallery.adapters.EditDataAdapter
import com.bramerel.hidden.gallery.adapters.MediaFolderAdapter
import com.bramerel.hidden.gallery.lock.adaptter.LockListMultiselectAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.AllMyStudioAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.LookupListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MediaChooseAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MediaSelectAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideImageDataAdapter
import com.bramerel.hidden.gallery.slideshow.adapter.SlideShowEditActionsAdapter
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import com.bramerel.hidden.gallery.views.imageSelectDialog.SelectDirectoryAdapter
import com.bramerel.hidden.gallery.views.photoedit.ColorPickerAdapter
import com.bramerel.hidden.gallery.views.photoedit.ColorPickerData
import com.bramerel.hidden.gallery.views.pinlockview.PinLockAdapter
import kotlin.text.CharDirectionality
import app.slideshow.model.TransitionHolder
import app.media3.ListViewModel
import ContextHolder.AppContextHolder as ContextUtils

/**
 * caseIndex is fixed at construction, so a given factory always yields the same kind of object,
 * and callers must cast the Any result to the type of that case.
 */
class AdapterFactory(val caseIndex: Int): Function0<Any> {
    override fun invoke(): Any {

        // Only the listed indices pick a specific builder; any other value, such as 19, 29 or a
        // negative number, falls to else and returns a MediaFolderAdapter.
        return when (caseIndex) {
            0 -> lockAppsAdapter(); 1 -> lockListAdapter(); 2 -> lockIcons(); 3 -> appLockProtectedText();
            4 -> protectedAppsRunningText(); 5 -> transitionItems(); 6 -> myStudioAdapter(); 7 -> musicHelper();
            8 -> musicListAdapter(); 9 -> lookupListAdapter(); 10 -> slideImageDataAdapter(); 11 -> slideShowEditActionsAdapter();
            12 -> mutableStringList(); 13 -> mediaSelectAdapter(); 14 -> mediaChooseAdapter(); 15 -> selectDirectoryAdapter();
            16 -> colorPickerData(); 17 -> stringArray(); 18 -> pinLockAdapter();
            20 -> appStringList(); 21 -> createdStringList(); 22 -> charDirectionalityLookup(); 23 -> cleanUpDetailAdapter();
            24 -> deleteTrashAdapter(); 25 -> editDataAdapter(); 26 -> editMediaSelectAdapter(); 27 -> mediaDetailStringList();
            28 -> mediaDetailSecondStringList(); else -> mediaFolderAdapter();
        }
    }

    /**
     * Cases 0 and 1 build the same adapter type but give separate instances, so they share no
     * selection state.
     */
    private fun lockAppsAdapter() = LockListMultiselectAdapter()

    private fun lockListAdapter() = LockListMultiselectAdapter()

    /**
     * Returns drawable resource ids, not drawables, with the lock icon first and the unlock icon
     * second.
     */
    private fun lockIcons() = listOf(R.drawable.ic_app_lock, R.drawable.ic_app_unlock)

    /**
     * The !! makes this throw NullPointerException if App.instance is still null when invoked.
     */
    private fun appLockProtectedText() = App.instance!!.getString(R.string.app_lock_protected)

    private fun protectedAppsRunningText() = App.instance!!.getString(R.string.protected_apps_is_running)

    /**
     * Wraps every entry of Utils.allTransitions in its own TransitionHolder, keeping the original
     * order in a new list the caller may change.
     */
    private fun transitionItems(): MutableList<TransitionHolder> {
        val list = mutableListOf<TransitionHolder>()
        Utils.allTransitions.forEach {
            list.add(TransitionHolder(it))
        }
        return list
    }

    private fun myStudioAdapter() = AllMyStudioAdapter()

    private fun musicHelper() = ListViewModel()

    private fun musicListAdapter() = MusicListAdapter()

    private fun lookupListAdapter() = LookupListAdapter()

    private fun slideImageDataAdapter() = SlideImageDataAdapter()

    private fun slideShowEditActionsAdapter() = SlideShowEditActionsAdapter()

    private fun mutableStringList() = mutableListOf<String>()

    private fun mediaSelectAdapter() = MediaSelectAdapter()

    private fun mediaChooseAdapter() = MediaChooseAdapter()

    private fun selectDirectoryAdapter() = SelectDirectoryAdapter()

    // Builds the color list once from resources and caches it on the adapter
    private fun colorPickerData(): List<ColorPickerData> {
        // A null field means no list is cached yet; once filled, resources are not read again, and
        // every caller gets the same list object.
        if (ColorPickerAdapter.colorPickerItems == null) {
            val colorArray = ContextUtils.getAppContext().resources.getIntArray(R.array.edit_photo_colors)
            // Each resource color becomes one entry with its flag set to false, so no color starts
            // out chosen.
            ColorPickerAdapter.colorPickerItems = colorArray.toList().map { i: Int -> ColorPickerData(i, false) }
        }
        // The !! holds here because the branch above has just filled the field if it was null.
        return ColorPickerAdapter.colorPickerItems!!
    }

    private fun stringArray(): Array<String> = emptyStringArray()

    private fun pinLockAdapter() = PinLockAdapter()

    private fun appStringList() = listOf<String>()

    private fun createdStringList() = App.createStringList()

    /**
     * Maps each CharDirectionality constant's integer value to the constant, so a raw
     * directionality code can be turned back into the enum.
     */
    private fun charDirectionalityLookup() = CharDirectionality.values().associateBy { it.value }

    private fun cleanUpDetailAdapter() = CleanUpDetailAdapter()

    private fun deleteTrashAdapter() = DeleteTrashAdapter()

    private fun editDataAdapter() = EditDataAdapter()

    /**
     * Builds the same adapter type as case 13, but as a separate instance.
     */
    private fun editMediaSelectAdapter() = MediaSelectAdapter()

    private fun mediaDetailStringList() = listOf<String>()

    private fun mediaDetailSecondStringList() = listOf<String>()

    private fun mediaFolderAdapter() = MediaFolderAdapter()

    /**
     * Returns a new zero-length array, so callers never share one instance.
     */
    private fun emptyStringArray() = arrayOf<String>()
}

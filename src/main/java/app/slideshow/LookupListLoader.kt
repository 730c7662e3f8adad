/*
 * Rebuilds the activity's lookup list from Utils.getLookupDataList, wrapping each key in a
 * LookupWrapper, then reapplies the search filter and asks the activity to refresh the shown list.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import app.slideshow.model.LookupWrapper

internal suspend fun `LookupListLoader`(`$this$LookupListLoader`: SlideShowEditActivity, `$textToSearch`: String?) {
    val textToSearch: String
    val lookupListAdapter = `$this$LookupListLoader`.lookupAdapter
    // A null search text is filtered as an empty string.
    if (`$textToSearch` != null) {
        textToSearch = `$textToSearch`
    } else {
        textToSearch = ""
    }
    val items = lookupListAdapter.items
    // Clearing first keeps repeated loads from stacking duplicate entries.
    items.clear()
    for (lookupKey in Utils.getLookupDataList()) {
        items.add(LookupWrapper(lookupKey))
    }
    lookupListAdapter.filter(textToSearch)
    `$this$LookupListLoader`.refreshLookupList()
}

/*
 * Hands the activity's items to buildSimilarGroups and returns its result unchanged.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun CleanUpDetailActivity.resumeBuildSimilarGroups(): Any? {
    return buildSimilarGroups(items)
}

/*
 * Groups clean-up items into sets of similar images and reports progress through a state flow.
 * groupSimilarImages walks a list, and each item first tries addToGroup, which matches it against
 * the first member of each existing group. If none matches, the item is paired with a similar
 * waiting item to form a new group, or else it waits itself. Every item also gets a
 * SimilarImagesData record, and the records are written to the database when the walk ends. The
 * queue, record list, group map and counter live in this singleton and carry over between calls.
 */
package app.analytics

import androidx.work.import__2
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.activities.CleanTypeEnum
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.models.ScanMediaCompleteData
import com.bramerel.hidden.gallery.models.ScanMediaData
import com.bramerel.hidden.gallery.models.SimilarImagesData
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pool.SimilarityChecker

object SimilarImageGrouper {
    /**
     * Grows by one per new group and is appended to the group key, so keys from later calls keep
     * rising.
     */
    private var groupCounter = 0
    /**
     * Holds items that matched no group and no other waiting item; each one also has a record with
     * a null groupId.
     */
    val pendingItems = ConcurrentLinkedQueue<CleanUpDetailData>()
    val similarImages = CopyOnWriteArrayList<SimilarImagesData>()
    /**
     * Keyed by the counter-based key, not by the UUID stored in groupId; each group is created
     * with two members, so group[0] always exists.
     */
    val groupsById = ConcurrentHashMap<String, CopyOnWriteArrayList<CleanUpDetailData>>()
    /**
     * Starts idle, then carries a completion event per grouped item or new group with byte sizes,
     * and a final ready event.
     */
    private val scanFlow = MutableStateFlow<ActivityEvent>(ActivityEventIdle())
    val scanFlowState = scanFlow.asStateFlow()

    // Resets the scan state when the type is a supported clean-up type.
    fun emitCleanType(type: String, list: CopyOnWriteArrayList<ScanMediaData>) {
        val cleanType = when (type) {
            // The when checks its branches in order, so if both calls give the same string the
            // screenshot branch is taken.
            import__2.catch__3(byteArrayOf(), byteArrayOf()) -> CleanTypeEnum.TYPE_SCREENSHOT
            import__2.catch__3(byteArrayOf(), byteArrayOf()) -> CleanTypeEnum.TYPE_SIMILAR
            else -> return
        }
        scanFlow.value = ActivityEventIdle()
    }

    // Adds the item to the first group whose first member is similar; false if none matches.
    suspend fun addToGroup(data: CleanUpDetailData): Boolean {
        for ((_, group) in groupsById) {
            // Only the first member is compared, so an item similar to a later member but not to
            // the first is not placed in that group.
            if (SimilarityChecker.isSimilar(data, group[0])) {
                try{
                    val uuid = group[0].groupId
                    val data2=SimilarImagesData(
                        mediaStoreId = data.id,
                        imageName = MediaUtils.getBaseName(data.path),
                        imagePath = data.path,
                        createTime = data.stamp,
                        0L,
                        bitmapHash = data.extra,
                        size =  data.size,
                        groupId =  uuid
                    )
                    similarImages.add(data2)
                    scanFlow.emit(ScanMediaCompleteTask(ScanMediaCompleteData(data2.size)))
                }catch(_: Throwable){}
                group.add(data)
                return true
            }
        }
        return false
    }
    suspend fun groupSimilarImages(list: CopyOnWriteArrayList<CleanUpDetailData>) {
        for (item in list) {
            if (!addToGroup(item)) {
                // Example: for items A, B, C where only A and B are similar, A waits, B pairs with
                // A into group 1, and C finds no group or waiting match and waits.
                val similarPending = pendingItems.firstOrNull { SimilarityChecker.isSimilar(item, it) }
                if (similarPending != null) {
                    pendingItems.remove(similarPending)
                    groupCounter++
                    val groupId = import__2.catch__3(byteArrayOf(), byteArrayOf()) + groupCounter
                    val newGroup = CopyOnWriteArrayList<CleanUpDetailData>()
                    val uuid = UUID.randomUUID().toString()
                    try{
                        // The pending item was listed without a group: it is listed again below, with this one
                        similarImages.removeIf { it.mediaStoreId == similarPending.id && it.groupId == null }
                        similarImages.addAll(listOf(
                            SimilarImagesData(
                                mediaStoreId = similarPending.id,
                                imageName = MediaUtils.getBaseName(similarPending.path),
                                imagePath = similarPending.path,
                                createTime = similarPending.stamp,
                                0L,
                                bitmapHash = similarPending.extra,
                                size =  similarPending.size,
                                groupId =  uuid
                            ),
                            SimilarImagesData(
                                mediaStoreId = item.id,
                                imageName = MediaUtils.getBaseName(item.path),
                                imagePath = item.path,
                                createTime = item.stamp,
                                0L,
                                bitmapHash = item.extra,
                                size =  item.size,
                                groupId =  uuid
                            )
                        ))


                    }catch(_: Throwable){}
                    // These steps run outside the try, so the group is formed even if its records
                    // were not written.
                    similarPending.groupId = uuid
                    newGroup.add(similarPending)
                    item.groupId = uuid
                    newGroup.add(item)
                    groupsById[groupId] = newGroup
                    // Progress reports the two members' sizes summed.
                    scanFlow.emit(ScanMediaCompleteTask(ScanMediaCompleteData(similarPending.size+item.size)))
                } else {
                    similarImages.add(
                        SimilarImagesData(
                            mediaStoreId = item.id,
                            imageName = MediaUtils.getBaseName(item.path),
                            imagePath = item.path,
                            createTime = item.stamp,
                            0L,
                            bitmapHash = item.extra,
                            size =  item.size,
                            groupId =  null
                        )
                    )
                    pendingItems.add(item)
                }
            }
        }
        // Inserts every record gathered so far, including those from earlier calls, since nothing
        // here clears the list.
        GalleryDatabaseHolder.getInstance().getTagDao().insertAll(similarImages)
        val path=similarImages.firstOrNull()?.imagePath
        // The ready event carries the first record's path, or null when there are no records.
        scanFlow.emit(ActivityEventReady(path))
    }
}

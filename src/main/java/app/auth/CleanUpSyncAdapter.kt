/*
 * Decides, on each sync run, whether to start a similar-media scan and whether to post a cleanup
 * reminder. onPerformSync records daily usage, enqueues a SimilarScanWorker with a mode chosen by
 * the clock, and then passes through several gates: a boolean preference, the current time window,
 * the time of day of the timestamp stored under PreferenceStore.keyRetry, a one-hour spacing and
 * notification permission. If tag data is waiting for the current window, it is cleared and one of
 * two texts is picked at random. showNotification then builds a two-layout notification that opens
 * CleanUpMainActivity. Every notification reuses the same id, so a new one replaces the previous
 * one.
 */
package app.auth

import android.accounts.Account
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.import__2
import androidx.work.impl.WorkManagerImpl
import app.analytics.AnalyticsHelper
import app.analytics.PreferenceStore
import ContextHolder.AppContextHolder
import app.media.model.NotificationKey
import app.util.FrameworkHelper.Companion.hasNotificationPermission
import app.util2.MediaUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.service.SimilarScanWorker
import java.util.Calendar
import kotlin.random.Random

class CleanUpSyncAdapter(private val context: Context) :
    AbstractThreadedSyncAdapter(context, true) {

    /**
     * Channel id used both to create the channel and by the builder, so the two must match.
     */
    private val channelId = import__2.catch__3(
            byteArrayOf(),
            byteArrayOf()
    )

    private val channelName = context.getString(R.string.app_name)
    private val notificationId = 22336633 // Fixed ID for single notification
    /**
     * Sent as the value in every analytics bundle logged by showNotification.
     */
    private val eventSource = import__2.catch__3(
            byteArrayOf(),
            byteArrayOf()
    )

    // Helper function to check if current time is in early day window (from 00:00 to 14:30)
    companion object {
        // Compares minutes since midnight. For example, 09:15 gives 555, which lies in 0..870, so
        // it returns true; 14:30 (870) also counts.
        fun isEarlyDay(timestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val hour = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            return hour in 0..14 * 60 + 30
        }

        // The range 870..1320 covers 14:30 to 22:00 inclusive, so 14:30 is both early day and
        // afternoon.
        fun isAfternoon(timestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val hour = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            return hour in 14 * 60 + 30 .. 22 * 60
        }

        // The range is 480..750, which is 08:00 to 12:30.
        fun isMidday(timestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val hour = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            return hour in 8 * 60 .. 12 * 60 + 30
        }
    }

    fun showNotification(
        context: Context,
        title: String?,
        content: String?,
        cleanTest: String?,
        closeText: String?,
        showIcon: Boolean,
        pendingIntent: PendingIntent,
        notificationId:Int
    ) {
        // The channel is created through the adapter's own context, while the rest of the method
        // uses the context passed in.
        val notificationManager =
            this.context.getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
                channelId,
                channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)

        // The channel already exists at this point, but nothing is posted unless the permission
        // check passes.
        if (ContextCompat.checkSelfPermission(
                context,
                import__2.catch__3(
                        byteArrayOf(),
                        byteArrayOf()
                )
            ) != PackageManager.PERMISSION_GRANTED
        ) return


        val notificationManagerCompat =
            context.getSystemService(import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
            )) as NotificationManager

        // Despite its name, this view uses the big layout and becomes the custom big (expanded)
        // content view.
        val collapsedView =
            RemoteViews(context.packageName, R.layout.big_custom_notification)
        // Each optional text hides its view when null, so missing buttons take no space.
        collapsedView.setViewVisibility(
            R.id.big_notification_content,
            if (content == null) View.GONE else View.VISIBLE
        )
        content?.let {
            collapsedView.setTextViewText(R.id.big_notification_content, content)
        }
        collapsedView.setViewVisibility(
            R.id.big_notification_close,
            if (closeText == null) View.GONE else View.VISIBLE
        )
        closeText?.let {
            collapsedView.setTextViewText(R.id.big_notification_close, it)
            // The close and clean buttons send the same PendingIntent as a tap on the
            // notification.
            collapsedView.setOnClickPendingIntent(R.id.big_notification_close, pendingIntent)
        }

        collapsedView.setViewVisibility(
            R.id.big_notification_clean_now,
            if (cleanTest == null) View.GONE else View.VISIBLE
        )
        cleanTest?.let {
            collapsedView.setTextViewText(R.id.big_notification_clean_now, it)
            collapsedView.setOnClickPendingIntent(R.id.big_notification_clean_now, pendingIntent)
        }

        collapsedView.setViewVisibility(
            R.id.big_notification_icon,
            if (showIcon) View.VISIBLE else View.GONE
        )


        // The small layout becomes the normal collapsed content view; only the title and cancel
        // text are set here.
        val expandedView =
            RemoteViews(context.packageName, R.layout.small_custom_notification)

        expandedView.setTextViewText(R.id.small_notification_title, title)
        expandedView.setViewVisibility(
            R.id.small_notification_cancel,
            if (closeText == null) View.GONE else View.VISIBLE
        )
        closeText?.let {
            expandedView.setTextViewText(R.id.small_notification_cancel, it)
        }

        // Build notification with custom layouts
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(expandedView)
            .setCustomBigContentView(collapsedView)
            .setOngoing(false) .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)

        // Analytics failures are swallowed, so the notification is still posted.
        try {
            val bundle = Bundle()
            bundle.putString(import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()),eventSource)
            Firebase.analytics.logEvent(AnalyticsHelper.PARAM_NAME, bundle)
        }catch (e:Exception){

        }

        // Show the notification
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

    override fun onPerformSync(
        account: Account?,
        extras: Bundle?,
        authority: String?,
        provider: ContentProviderClient?,
        syncResult: SyncResult?
    ) {

        // All later steps use the adapter's stored context.
        val context = context
        val currentTime = System.currentTimeMillis()
        AnalyticsHelper.trackDailyUsage()
        // Stop if the last sync time is zero
        val lastSyncTime = PreferenceStore.prefs.getLong(
                PreferenceStore.keyRetry,
            0L
        )
        if (lastSyncTime == 0L) {
            return
        }
        // Start SimilarScanWorker based on the current time window
        val scan: Int =
            if (isMidday(currentTime)) 0
            else if (isAfternoon(currentTime)) 1
            else 2

        // If building or enqueuing the work fails, the exception is dropped and the notification
        // checks still run.
        try {
            // Get the input data
            val inputData = Data.Builder()
                .putInt(import__2.catch__3(
                        byteArrayOf(),
                        byteArrayOf()
                ), scan)
                .build()
            // Build the OneTimeWorkRequest
            val workRequest = OneTimeWorkRequest.Builder(SimilarScanWorker::class.java)
                .setInputData(inputData)
                .build()

            // Enqueue the work request
            WorkManagerImpl.getInstance(context).enqueue(workRequest)
        }catch (e:Exception){

        }

        val isFlag =
            PreferenceStore.prefs.getBoolean( PreferenceStore.keyVersion,
                false
            )
        if (!isFlag) {
            return
        }
        // Only 08:00–12:30 and 14:30–22:00 go on; from 12:31 to 14:29 nothing is shown.
        if (!isAfternoon(
                currentTime
            ) && !isMidday(
                currentTime
            )
        ) {
            return
        }

        // Validate time-based constraints

        if (isEarlyDay(currentTime)) {        val retryInterval = PreferenceStore.prefs.getLong(
                PreferenceStore.keyRetry,
            0L
        )
            // When it is early day now, the stored timestamp's clock time must fall in
            // 00:00–08:30. For example, a stored time of 07:45 (465) passes, but 09:00 (540)
            // returns.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = retryInterval
            val hour = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            if (hour !in 0..8 * 60 + 30) {
                return
            }
    }
        // In the afternoon, the stored timestamp must itself be at or before 14:30. For example, a
        // current time of 16:00 with a stored time of 18:00 returns.
        if (!isEarlyDay(currentTime) && !isEarlyDay(   PreferenceStore.prefs.getLong(
                PreferenceStore.keyRetry,
                0L
            ))) {
            return
        }
        val retryInterval = 60 * 60 * 1000L // 1 hour in milliseconds
        val lastRetryInterval = PreferenceStore.prefs.getLong(
                PreferenceStore.keyRetry,
            0L
        )
        // For example, a stored time of 10:00 and a current time of 10:45 differ by 45 minutes,
        // which is under the hour, so the method returns.
        if (currentTime - lastRetryInterval < retryInterval) {
            return
        }
        val isNotificationPermissionGranted =
            hasNotificationPermission(context)
        if (!isNotificationPermissionGranted) {
            return
        }
        // Midday reads slot 0 and afternoon reads slot 1; at exactly 14:30 only the afternoon
        // branch applies.
        val notificationKeys = if (isMidday(currentTime)) {
            val app = App.instance
            val data = MediaUtils.getTagDao(ContextHolder.AppContextHolder.getAppContext()).getRawData(0)
            if (data != null &&data.count != import__2.catch__3(
                        byteArrayOf(),
                        byteArrayOf()
                )) {
                // Clearing before the notification is shown means the same data cannot trigger a
                // second reminder.
                MediaUtils.getTagDao(ContextHolder.AppContextHolder.getAppContext()).clearRawData(0)
                val list= listOf(
                    NotificationKey (title=context.getString(R.string.notifications_title_6,data.count),
                        body=context.getString(R.string.notifications_content_6,data.count), tag=context.getString(R.string.clean_now)
                    ),
                    NotificationKey (title=context.getString(R.string.notifications_title_7,data.size),
                        body=context.getString(R.string.notifications_content_7,data.size), tag=context.getString(R.string.clean_now)
                    )
                )
                // Picks one of the two texts with equal chance; the second uses data.size rather
                // than data.count.
                list.random()
            }else null
        } else if (isAfternoon(currentTime)) {
            val app = App.instance
            val data = MediaUtils.getTagDao(ContextHolder.AppContextHolder.getAppContext()).getRawData(1)
            if (data != null && data.count != import__2.catch__3(
                        byteArrayOf(),
                        byteArrayOf()
                )) {
                MediaUtils.getTagDao(ContextHolder.AppContextHolder.getAppContext()).clearRawData(1)
                val it=NotificationKey(
                    enabled = true,
                    title = context.getString(R.string.notifications_title_4),
                    body = context.getString(R.string.notifications_content_4),
                    extra = context.getString(R.string.clean_now),
                    tag = context.getString(R.string.clean_now)
                )
                listOf(
                    it,
                    NotificationKey(
                        title = context.getString(R.string.notifications_title_5),
                        body = context.getString(R.string.notifications_content_5),
                        tag = context.getString(R.string.clean_now)
                    )
                ).random()
            }else{
                null
            }
        } else {
            null
        }


        if (notificationKeys == null){
            return
        }
        // The boolean extra is read by CleanUpMainActivity when the notification is tapped.
        val intent = Intent(context, CleanUpMainActivity::class.java)
        intent.putExtra( import__2.catch__3(
                byteArrayOf(),
                byteArrayOf()
        ), true)

        // Create a PendingIntent for the notification tap action
        val pendingIntent = PendingIntent.getActivity(
            context,
            Random.nextInt(1000),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Show the notification
        showNotification(
            context,
            notificationKeys.title,
            notificationKeys.body,
            notificationKeys.extra,
            notificationKeys.tag,
            notificationKeys.enabled,
            pendingIntent,
            notificationId
        )
    }


}

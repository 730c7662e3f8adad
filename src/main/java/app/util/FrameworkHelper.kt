package app.util

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.import__2
import app.analytics.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bramerel.hidden.gallery.activities.NotificationPermissionEnum

abstract class FrameworkHelper {

    companion object {

        @JvmStatic
        fun checkNotificationPermission(
            activity: FragmentActivity,
            onPermissionDone: Function1<NotificationPermissionEnum, Unit>
        ) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        import__2.catch__3(byteArrayOf(), byteArrayOf())
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    onPermissionDone(NotificationPermissionEnum.ALREADY)
                } else {
                    if (PreferenceStore.requestCount() >= 2) {
                        onPermissionDone(NotificationPermissionEnum.GO_SETTINGS)
                    } else {
                        onPermissionDone(NotificationPermissionEnum.REQUESTED)
                    }
                }
            } else {
                if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                    onPermissionDone(NotificationPermissionEnum.LOW_VERSION_CLOSE)
                }
            }
        }

        /** Asks for the notification permission (Android 13+), or opens the app's notification settings. */
        @JvmStatic
        fun requestNotificationPermission(context: Context, launcher: ActivityResultLauncher<String>) {
            if (Build.VERSION.SDK_INT >= 33) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        @JvmStatic
        fun isPermissionGranted(activity: FragmentActivity): Boolean {
            return ContextCompat.checkSelfPermission(
                activity,
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasMediaPermission(activity: FragmentActivity): Boolean {
            return if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.checkSelfPermission(
                    activity, import__2.catch__3(byteArrayOf(), byteArrayOf())
                ) ==
                        PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(
                    activity, import__2.catch__3(byteArrayOf(), byteArrayOf())
                ) ==
                        PackageManager.PERMISSION_GRANTED
            }
        }

        @JvmStatic
        fun query(db: androidx.room.RoomDatabase, sqLiteQuery: RoomSQLiteQuery): Cursor {
            return db.query(sqLiteQuery, null)
        }

        @JvmStatic
        fun hasStorageAccess(activity: FragmentActivity): Boolean {
            return if (Build.VERSION.SDK_INT >= 30) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(
                    activity,
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            activity,
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        ) == PackageManager.PERMISSION_GRANTED
            }
        }

        @JvmStatic
        fun recordTimestamp() {
            lastRecordTime = System.currentTimeMillis()
            val data = PreferenceStore.preferences.getString(PreferenceStore.keyTitle, "").toString()
            val timestamps = java.util.ArrayList<Long>()
            if (TextUtils.isEmpty(data)) {
                timestamps.add(System.currentTimeMillis())
                PreferenceStore.setTitle(
                    Gson().toJson(timestamps)
                )
            } else {
                val type = object : TypeToken<java.util.ArrayList<Long>>() {}.type
                val jsonCartList = Gson().fromJson<java.util.ArrayList<Long>>(data, type)
                when (jsonCartList.size) {
                    0 -> {
                        jsonCartList.add(System.currentTimeMillis())
                        PreferenceStore.setTitle(
                            Gson().toJson(jsonCartList)
                        )
                    }

                    in 1..2 -> {
                        jsonCartList.add(System.currentTimeMillis())
                        PreferenceStore.setTitle(
                            Gson().toJson(jsonCartList)
                        )
                    }

                    else -> {
                        jsonCartList.removeAt(0)
                        jsonCartList.add(System.currentTimeMillis())
                        PreferenceStore.setTitle(
                            Gson().toJson(jsonCartList)
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun canDrawOverlays(context: Context): Boolean {
            return try {
                Settings.canDrawOverlays(context)
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun hasNotificationPermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.checkSelfPermission(
                    context, import__2.catch__3(byteArrayOf(), byteArrayOf())
                ) ==
                        PackageManager.PERMISSION_GRANTED
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }

        @JvmStatic
        fun isAppOpAllowed(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            val appOPsManager =
                context.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as AppOpsManager
            return if (Build.VERSION.SDK_INT >= 33) {
                try {
                    appOPsManager.unsafeCheckOpNoThrow(
                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                        applicationInfo.uid,
                        applicationInfo.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    false
                }
            } else {
                try {
                    appOPsManager.checkOpNoThrow(
                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                        applicationInfo.uid,
                        applicationInfo.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    false
                }
            }
        }

        var notificationFlag: Boolean = false

        @JvmField
        var lastRecordTime: Long = 0L

        var hasStoragePermissionCached = false
    }
}

package com.bramerel.hidden.gallery

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.activities.ShowOpenAdActivity
import com.bramerel.hidden.gallery.activities.SplashActivity
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.tencent.mmkv.MMKV

class App : Application() {
    /** Every app that can be locked, and its split into locked (background) and unlocked (stop) lists. */
    val foregroundListeners = ArrayList<AppLockData>()
    val backgroundListeners = ArrayList<AppLockData>()
    val stopListeners = ArrayList<AppLockData>()
    val resumeListeners = ArrayList<AppLockData>()

    /** Package names of the system apps that the lock screen suggests, and of the other listed system apps
     *  (their literals were hidden in the first commit, so both are empty). */
    val openAdStore: List<String> = emptyList()
    val sessionStore: MutableList<String> = createStringList()

    /** The suggested apps that the first-time lock guide offers. */
    val guideApps: List<AppLockData> get() = stopListeners.filter { it.type == 3 }

    /** The app's open activities, so that the lock service can close them. */
    val activities = ArrayList<Activity>()

    @Volatile
    var initStarted = false

    val context: Context get() = applicationContext

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.context = this
        MMKV.initialize(this)
        com.bramerel.hidden.gallery.sync.SyncAccount.register(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Back from the background: the app-open ad (the splash shows its own)
                if (paused && activity !is SplashActivity && activity !is ShowOpenAdActivity) {
                    activity.startActivity(Intent(activity, ShowOpenAdActivity::class.java))
                }
                startedActivities++
                paused = false
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                paused = startedActivities <= 0
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    fun getAppLabel(context: Context, packageName: String): String = try {
        val pm = context.packageManager
        pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    fun getAppIcon(context: Context, packageName: String): Drawable? = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        lateinit var instance: App

        /** True while no activity of the app is in the foreground. */
        @JvmField
        @Volatile
        var paused = false

        val appInstance: App get() = instance

        fun getContext(): Context = instance.applicationContext

        /** The listed system apps; the list's literal was hidden in the first commit. */
        fun createStringList(): MutableList<String> = mutableListOf()
    }
}

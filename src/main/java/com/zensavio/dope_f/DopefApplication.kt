package com.zensavio.dope_f

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.room.Room
import timber.log.Timber

class DopefApplication : Application(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Set in onCreate; reading either before then throws UninitializedPropertyAccessException.
         */
        lateinit var database: DopefDatabase
        lateinit var instance: DopefApplication

        /** dp to pixels at the density of the given context. */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
    }

    /** Follow states changed on one screen for the others to apply, keyed by user id. */
    @JvmField
    val orderedEntries = LinkedHashMap<String, Boolean>()
    /** A pending screen transition: a TransitionKey type and its parameter, cleared once handled. */
    @JvmField
    var lastKey: String? = null
    @JvmField
    var lastValue: String? = null
    @JvmField
    var screenHeight = 0

    @JvmField
    var screenWidth = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        //デバッグ用ログツリーの登録
        Timber.plant(Timber.DebugTree())
        // A schema version change with no migration drops and recreates the database, losing
        // stored rows.
        database = Room.databaseBuilder(applicationContext, DopefDatabase::class.java, "dopef_database")
                .fallbackToDestructiveMigration().build()

        //画面サイズの取得
        screenWidth = resources.displayMetrics.widthPixels
        // Read once at startup; nothing here updates them after rotation.
        screenHeight = resources.displayMetrics.heightPixels

        registerActivityLifecycleCallbacks(this)
    }
}

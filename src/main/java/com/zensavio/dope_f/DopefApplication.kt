package com.zensavio.dope_f

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.room.Room
import o4.b_2
import o4.c_2
import o4.d

class DopefApplication : Application(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Set in onCreate; reading either before then throws UninitializedPropertyAccessException.
         */
        lateinit var database: DopefDatabase
        lateinit var instance: DopefApplication
    }

    @JvmField
    val orderedEntries = LinkedHashMap<Int, Int>()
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
        val debugTree = b_2()
        if (debugTree === d.c) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = d.a
        synchronized(trees) {
            trees.add(debugTree)
            // Rebuilt from d.a inside the same lock, so d.b matches the list after every add.
            d.b = trees.toArray(arrayOfNulls<c_2>(trees.size))
        }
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

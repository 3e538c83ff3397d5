/*
 * Library code that R8 merged into SwitchingCallback, kept apart and out of the build: Google
 * datatransport's event store and uploader steps, Crashlytics' report-send callback, the Firebase
 * user-agent component factory and listener fan-out, kotlinx-coroutines-android's timeout handle,
 * CameraX's capture-request option matcher, and the failure lambda of the notification-settings
 * task that NotificationSettingFragment now holds inline. The app builds none of these kinds.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender

class SwitchingCallbackLibraryParts(
    val type: Int,
    val target: Any,
    val argument: Any
) {
    /**
     * Picks its step by type: 3 deletes stored events by id, and any other type walks a map of
     * keys to counts and records each count under the INVALID_PAYLOD reason.
     */
    override fun execute(): Any? {
        when (type) {
            3 -> {
                val eventStore = (target as S0.k).c as T0.i_2

                val persIds = argument as Iterable<*>
                // The delete statement is compiled and run only when the id collection has at
                // least one element; an empty collection returns null without touching the
                // database.
                if (persIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + T0.i_2.g(persIds)
                    eventStore.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = target as S0.k

                val map = argument as HashMap<*, *>
                val iterator = map.entries.iterator()

                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // Each map value must be an Int. It is widened to Long before being passed, so
                    // a count of 5 goes in as 5L. A non-Int value throws ClassCastException
                    // partway through the map, after earlier entries were already recorded.
                    val count = (entry.value as Int).toLong()
                    val reason = P0.c_2.INVALID_PAYLOD

                    val key = entry.key as String

                    val eventStore = uploader.i as T0.i_2
                    eventStore.e(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Loads events for the given transport context, capped by the config's b. It then tops the
     * list up from every other priority while room remains. Last, it attaches each event's rows
     * from event_metadata and returns the list.
     */
    override fun apply(sQLiteDatabase: Any): Any {
        val database = sQLiteDatabase as SQLiteDatabase

        val eventStore = target as T0.i_2
        val eventStoreConfig: T0.a = eventStore.n
        val limit = eventStoreConfig.b

        val transportContext = argument as M0.j_2

        val list = eventStore.d(database, transportContext, limit)

        val priorityArray = J0.c_2.values()

        // The context's own priority is skipped because the first query already covered it.
        // Example: cap 100 and 60 events first gives remaining 40 for the next priority; if that
        // adds 40, the next pass computes 0 and the loop stops.
        for (priority in priorityArray) {
            if (priority != transportContext.c) {
                val size = list.size

                val remaining = eventStoreConfig.b - size
                if (remaining <= 0) {
                    break
                }

                val backendName = transportContext.a
                // A null backend name or priority throws before any further query runs, with "Null
                // backendName" or "Null priority" as the message.
                if (backendName == null) {
                    throw NullPointerException("Null backendName")
                } else if (priority == null) {
                    throw NullPointerException("Null priority")
                } else {
                    val list1 = eventStore.d(database, M0.j_2(backendName, transportContext.b, priority), remaining)
                    list.addAll(list1)
                }
            }
        }

        val hashMap = HashMap<Long, MutableSet<T0.h_2>>()
        val stringBuilder = StringBuilder("event_id IN (")
        // Joins the ids with commas and no trailing comma, so ids 4, 7 and 9 give "event_id IN
        // (4,7,9)".
        for (index in 0 until list.size) {
            stringBuilder.append((list[index] as T0.b_2).a)
            if (index < list.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')

        val cursor: Cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            stringBuilder.toString(),
            null,
            null,
            null,
            null
        )

        // The finally block closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped by event id, and a set is created the first time an id appears.
                var metadataSet: MutableSet<T0.h_2>? = hashMap.get(eventId)
                if (metadataSet == null) {
                    metadataSet = HashSet<T0.h_2>()
                    hashMap.put(eventId, metadataSet)
                }

                metadataSet.add(T0.h_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }

        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next() as T0.b_2
            // Events with no metadata rows stay in the list exactly as fetched.
            if (!hashMap.containsKey(storedEvent.a)) {
                continue
            }

            val builder = storedEvent.c.c()
            val id = storedEvent.a
            val metaDataList = hashMap.get(id)

            for (metadata in metaDataList!!) {
                builder.a(metadata.a, metadata.b)
            }

            val event = builder.b()

            // The entry is replaced in place through the list iterator. It keeps its id and b and
            // gets the rebuilt event carrying every name/value pair of its set.
            iterator.set(T0.b_2(id, storedEvent.b, event))
        }

        return list
    }

    /**
     * Forwards the task source, the report and the exception, which may be null, to
     * DataTransportCrashlyticsReportSender.a.
     */
    override fun d(e1: Exception?) {
        val taskSource = target as H1.h_2
        val report = argument as CrashlyticsReportWithSessionId
        DataTransportCrashlyticsReportSender.a(taskSource, report, e1)
    }

    /**
     * Hands a failed notification-settings update, with its source and fragment, to
     * NotificationSettingFragment.onSettingUpdateFailed.
     */
    override fun r(e1: Exception) {
        val source = target as r3.C_2
        val notificationSettingFragment = argument as NotificationSettingFragment
        NotificationSettingFragment.onSettingUpdateFailed(source, notificationSettingFragment, e1)
    }

    /**
     * Passes the value to both listeners, first then second.
     */
    override fun c(value: f2.c_2) {
        val first = target as f2.a
        val second = argument as f2.a
        first.c(value)
        second.c(value)
    }

    /**
     * The spec's k picks the string: 1 the target SDK, 2 the min SDK, 3 the device type, and any
     * other kind the installer package. Missing application info or installer gives "".
     */
    override fun b(container: R1.r_2): Any {
        val context = container.a(Context::class.java) as Context
        val addListenerSpec = argument as M0.r_2
        val kind = addListenerSpec.k
        var packageManager: PackageManager
        val obj: String
        if (kind == 1) {
            val applicationInfo = context.applicationInfo
            if (applicationInfo != null) {
                obj = applicationInfo.targetSdkVersion.toString()
            } else {
                obj = ""
            }
        } else if (kind == 2) {
            val applicationInfo = context.applicationInfo
            if (applicationInfo != null) {
                obj = applicationInfo.minSdkVersion.toString()
            } else {
                obj = ""
            }
        } else if (kind == 3) {
            packageManager = context.packageManager
            // The first matching feature wins, so a device reporting both television and watch
            // gives "tv".
            if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                obj = "tv"
            } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                obj = "watch"
            } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                obj = "auto"
            } else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                obj = "embedded"
            } else {
                obj = ""
            }
        } else {
            packageManager = context.packageManager
            val packageName = context.packageName
            val name = packageManager.getInstallerPackageName(packageName)
            if (name != null) {
                obj = FirebaseCommonRegistrar.a(name)
            } else {
                obj = ""
            }
        }

        // Pairs the target, which must be a String, with the chosen value through o2.a.
        return o2.a(target as String, obj)

    }

    /**
     * Removes the pending task from the dispatcher's handler, so a callback not yet run never
     * fires.
     */
    override fun dispose() {
        val dispatcher = target as O3.c_2
        val task = argument as N3.A0_2
        dispatcher.k.removeCallbacks(task)
    }

    /**
     * Returns whatever CaptureRequestOptions.Builder.a decides for this builder, config and
     * option.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = target as CaptureRequestOptions.Builder
        val config = argument as Config
        return CaptureRequestOptions.Builder.a(builder, config, option)
    }

}

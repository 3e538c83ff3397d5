/*
 * Handles the network result of a deferred deep link request as a Runnable. It first checks the
 * HTTP status and the exception. It then parses a JSON body for deeplink, gclid and timestamp, and
 * checks that some installed activity can VIEW the link. If so, it logs a campaign event, commits
 * the link and timestamp to shared preferences, and sends a broadcast. Each failing step logs
 * through the analytics logger and stops.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.date.ResponseHolder
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/*
 * Firebase Analytics' deferred-deep-link response handler (kind 0), which R8 had merged with the
 * schedule calendar's day-size task; kept apart and out of the build. The calendar's kind stands
 * in app.schedule2.DeferredDeepLinkTask.
 */
class DeferredDeepLinkTask private constructor(
    // 0: deferred deep link response, 1: calendar day size
    private val kind: Int,
    private val responseHolder: ResponseHolder?,
    // Holds the day height for the calendar task
    private val statusCode: Int,
    private val thrown: IOException?,
    private val body: ByteArray?,
    private val headers: Map<String, List<String>>?,
    private val view: View?,
    private val dayWidth: Ref.IntRef?,
    private val dayHeight: Ref.IntRef?,
    private val fragment: ScheduleFragment_?,
) : Runnable {

    /**
     * Builds the response-handling variant with kind 0 and every calendar-related field set to
     * null.
     */
    constructor(
        responseHolder: ResponseHolder,
        statusCode: Int,
        thrown: IOException?,
        body: ByteArray?,
        headers: Map<String, List<String>>?,
    ) : this(0, responseHolder, statusCode, thrown, body, headers, null, null, null, null)

    override fun run() {
        // This is a local copy because the status may be rewritten in the 304 branch below.
        var statusCode = statusCode
        val thrown = thrown
        // The holder's callback must be an AnalyticsHolder. A null holder or a callback of another
        // type throws here, before anything is logged.
        val analyticsHolder = responseHolder!!.callback as AnalyticsHolder
        val analyticsInstance = analyticsHolder.instance
        val analyticsMeasurementInstance = analyticsInstance.measurementComponent
        val logger = analyticsInstance.logger
        // Statuses 200, 204 and 304 continue. Any other status, for example 500, logs a warning
        // with the status and exception, then stops.
        if (statusCode != 200 && statusCode != 204) {
            if (statusCode != 304) {
                AnalyticsInstance.checkInitialized(logger)
                logger.warn.logWithArgs(statusCode, thrown, "Network Request for Deferred Deep Link failed. response, exception")
                return
            }
            statusCode = 304
        }
        // A non-null exception skips all body handling and falls through to the final warning,
        // even when the status was 200.
        if (thrown == null) {
            val consentManager = analyticsInstance.persistedConfig
            AnalyticsInstance.checkComponentInitialized(consentManager)
            // The request is marked as retrieved before the body is examined, so an empty or
            // malformed response still counts as retrieved.
            consentManager.deepLinkRetrieved.set(true)
            val bodyCopy = body
            if (bodyCopy == null || bodyCopy.isEmpty()) {
                AnalyticsInstance.checkInitialized(logger)
                logger.debug.log("Deferred Deep Link response empty.")
                return
            }
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val jsonBody = String(bodyCopy)
            var deepLink = ""
            var gclid = ""
            var timestamp = 0.0
            try {
                val responseJson = JSONObject(jsonBody)
                // Missing keys fall back to an empty string or 0.0 rather than throwing. Only
                // malformed JSON reaches the JSONException handler.
                deepLink = responseJson.optString("deeplink", "")
                gclid = responseJson.optString("gclid", "")
                timestamp = responseJson.optDouble("timestamp", 0.0)
                if (TextUtils.isEmpty(deepLink)) {
                    AnalyticsInstance.checkInitialized(logger)
                    logger.debug.log("Deferred Deep Link is empty.")
                    return
                }
                AnalyticsInstance.checkComponentInitialized(analyticsMeasurementInstance)
                val context: Context = (analyticsMeasurementInstance.value as AnalyticsInstance).context
                // An empty or null result means no installed activity can open the link, so it is
                // rejected and logged with its gclid.
                val queryIntentActivities =
                    context.packageManager.queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                    val deferredDeepLinkData = Bundle()
                    deferredDeepLinkData.putString("gclid", gclid)
                    // Adds a fixed _cis entry beside the gclid before the bundle is logged as a
                    // _cmp event with origin auto.
                    deferredDeepLinkData.putString(
                        "_cis",
                        "ddp",
                    )
                    analyticsInstance.eventLogger.logEvent("auto", "_cmp", deferredDeepLinkData)
                    if (TextUtils.isEmpty(deepLink)) {
                        return
                    }
                    try {
                        // A RuntimeException while storing the preferences is logged as an error.
                        // A commit that returns false ends the run silently, with no broadcast.
                        val editor: SharedPreferences.Editor =
                            context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                        editor.putString("deeplink", deepLink)
                        // The double is stored as its raw IEEE bit pattern in a long, for example
                        // 0.0 becomes 0L. A reader must turn it back with Double.fromBits.
                        editor.putLong("timestamp", timestamp.toRawBits())
                        if (!editor.commit()) {
                            return
                        }
                    } catch (exception: RuntimeException) {
                        val deferredDeepLinkData : Logger = (analyticsMeasurementInstance.value as AnalyticsInstance).logger
                        AnalyticsInstance.checkInitialized(deferredDeepLinkData)
                        deferredDeepLinkData.error.logWithArg(exception, "Failed to persist Deferred Deep Link. exception")
                        return
                    }

                    // This broadcast is reached only after the link and timestamp have been
                    // committed.
                    val deferredDeepLinkIntent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                    context.sendBroadcast(deferredDeepLinkIntent)
                    return
                }
                AnalyticsInstance.checkInitialized(logger)
                logger.warn.logWithArgs(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link")
                return
            } catch (exception: JSONException) {
                AnalyticsInstance.checkInitialized(logger)
                logger.error.logWithArg(exception, "Failed to parse the Deferred Deep Link response. exception")
                return
            }
        }
        // Reached only when the status was 200, 204 or 304 and the exception was non-null.
        AnalyticsInstance.checkInitialized(logger)
        logger.warn.logWithArgs(statusCode, thrown, "Network Request for Deferred Deep Link failed. response, exception")
    }
}

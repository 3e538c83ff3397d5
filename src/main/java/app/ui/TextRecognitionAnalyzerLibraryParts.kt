/*
 * ML Kit internals that R8 inlined into TextRecognitionAnalyzer, kept apart and out of the build:
 * the recognizer set-up through MlKitContext, ML Kit's own usage logging, and the detector's task
 * submission. TextRecognitionAnalyzer does this through the public ML Kit API.
 */
package app.ui

import app.common.EventRunnable
import app.date.CallbackLambda
import app.date.IndexedRunnable
import com.google.android.gms.internal.mlkit_vision_common.f1
import com.google.android.gms.internal.mlkit_vision_text.Z0_2
import com.google.android.gms.internal.mlkit_vision_text.j0_2
import com.google.android.gms.internal.mlkit_vision_text.j1_2
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.google.mlkit.vision.text.internal.TextRecognizerImpl

class TextRecognitionAnalyzerLibraryParts {
    /**
     * Builds a TextRecognizerImpl from what mlKitContext returns for D2.a, schedules a creation
     * log event, and only then stores the recognizer in textRecognizer, which analyze() reads as
     * its detector; analyze() therefore needs create() to have run first.
     */
    fun create() {
        val mlKitContext = y2.i_2.b.get() as y2.i_2?
        g1.z_2.l(mlKitContext != null, "MlKitContext has not been initialized")
        val recognizerComponent = mlKitContext!!.a(D2.a::class.java) as D2.a
        val recognizer = TextRecognizerImpl(recognizerComponent)
        // Log the creation of the on-device text recognizer
        val logger = mlKitContext.a(j1_2::class.java) as j1_2
        val logEventBuilder = com.google.android.gms.internal.mlkit_vision_text.x_2.r()
        val recognizerOptions = j0_2.o()
        // The same guard comes before every static setter on a builder here: while the builder's m
        // flag is set, b() runs once and m is cleared, and only then does the setter write into
        // the builder's l field.
        if (logEventBuilder.m) {
            logEventBuilder.b()
            logEventBuilder.m = false
        }
        com.google.android.gms.internal.mlkit_vision_text.x_2.n(
            logEventBuilder.l as com.google.android.gms.internal.mlkit_vision_text.x_2,
            recognizerOptions
        )
        val eventName = Z0_2.ON_DEVICE_TEXT_CREATE
        // The event is not sent inline: the logger, the builder, 13 and the event name go into an
        // IndexedRunnable that is passed to execute on y2.g_2.INSTANCE.
        y2.g_2.INSTANCE.execute(IndexedRunnable(logger, logEventBuilder, 13, eventName))
        textRecognizer = recognizer
    }

    /**
     * Logs image construction at most once per 30 seconds, then submits recognition on
     * textRecognizer under a lock and attaches listeners to the resulting task, whether it was
     * submitted or built as already failed.
     */
    fun analyze() {
        // Log the input image construction at most once every 30 seconds
        val mlKitContext = y2.i_2.b.get() as y2.i_2?
        g1.z_2.l(mlKitContext != null, "MlKitContext has not been initialized")
        val visionLogger = mlKitContext!!.a(com.google.android.gms.internal.mlkit_vision_common.l_2::class.java)
                as com.google.android.gms.internal.mlkit_vision_common.l_2
        val constructionEvent = com.google.android.gms.internal.mlkit_vision_common.b_2.INPUT_IMAGE_CONSTRUCTION
        val now = SystemClock.elapsedRealtime()
        // visionLogger.g maps each event to the elapsedRealtime of its last log, and a missing
        // entry counts as never logged. Example: last at 10,000 ms and now 35,000 gives 25,000,
        // not over 30,000, so nothing is logged; at 40,001 the gap is 30,001 and the event is
        // logged.
        val lastLogTimes = visionLogger.g
        if (lastLogTimes.get(constructionEvent) == null ||
            now - (lastLogTimes.get(constructionEvent) as Long) > TimeUnit.SECONDS.toMillis(30L)
        ) {
            // The time is stored before the event is built, so the next 30 seconds are skipped
            // even if building or sending this event throws.
            lastLogTimes.put(constructionEvent, now)
            val detailsBuilder = com.google.android.gms.internal.mlkit_vision_common.j1_2.o()
            if (detailsBuilder.m) {
                detailsBuilder.b()
                detailsBuilder.m = false
            }
            com.google.android.gms.internal.mlkit_vision_common.j1_2.n(
                detailsBuilder.l as com.google.android.gms.internal.mlkit_vision_common.j1_2,
                7
            )
            if (detailsBuilder.m) {
                detailsBuilder.b()
                detailsBuilder.m = false
            }
            com.google.android.gms.internal.mlkit_vision_common.j1_2.m(
                detailsBuilder.l as com.google.android.gms.internal.mlkit_vision_common.j1_2,
                2
            )
            if (detailsBuilder.m) {
                detailsBuilder.b()
                detailsBuilder.m = false
            }
            com.google.android.gms.internal.mlkit_vision_common.j1_2.k(
                detailsBuilder.l as com.google.android.gms.internal.mlkit_vision_common.j1_2,
                inputLatency
            )
            if (detailsBuilder.m) {
                detailsBuilder.b()
                detailsBuilder.m = false
            }
            com.google.android.gms.internal.mlkit_vision_common.j1_2.q(
                detailsBuilder.l as com.google.android.gms.internal.mlkit_vision_common.j1_2
            )
            if (detailsBuilder.m) {
                detailsBuilder.b()
                detailsBuilder.m = false
            }
            com.google.android.gms.internal.mlkit_vision_common.j1_2.p(
                detailsBuilder.l as com.google.android.gms.internal.mlkit_vision_common.j1_2
            )
            if (detailsBuilder.m) {
                detailsBuilder.b()
                detailsBuilder.m = false
            }
            com.google.android.gms.internal.mlkit_vision_common.j1_2.l(
                detailsBuilder.l as com.google.android.gms.internal.mlkit_vision_common.j1_2,
                previousLatency
            )
            // The details builder is finished with e() and set into a new f1 event builder, which
            // EventRunnable hands to the same execute call used in create().
            val eventBuilder = f1.p()
            if (eventBuilder.m) {
                eventBuilder.b()
                eventBuilder.m = false
            }
            f1.n(
                eventBuilder.l as f1,
                detailsBuilder.e() as com.google.android.gms.internal.mlkit_vision_common.j1_2
            )
            y2.g_2.INSTANCE.execute(EventRunnable(20, visionLogger, false, eventBuilder))
        }


        // Run recognition unless the detector is closed or the image is too small
        val detector: MobileVisionBase<*> = textRecognizer
        // Locking the detector makes the closed check and the submission one step for any other
        // code that locks the same object.
        val task: H1.q_2 = synchronized(detector) {
            // A closed detector does not throw: a new H1.q_2 is given an MlKitException with code
            // 14 through m() and returned, so the listeners below are attached to it too.
            if (detector.k.get()) {
                val exception = MlKitException("This detector is already closed!", 14)
                val failedTask = H1.q_2()
                failedTask.m(exception)
                failedTask
            } else if (image.b >= 32 && image.c >= 32) {
                detector.l.a(detector.n, B2.d(0, detector, image), detector.m.l as o2.c_2)
            } else {
                val exception = MlKitException("InputImage width and height should be at least 32!", 3)
                val failedTask = H1.q_2()
                failedTask.m(exception)
                failedTask
            }
        }
        // Every branch above ends here, so each task gets the same three listeners: two through b
        // and a with the executor H1.i_2.a, and one through k, built from imageProxy.
        val successCallback = CallbackLambda(this, 1)
        val successListener = TaskListener(successCallback, 2)
        val mainThreadExecutor = H1.i_2.a
        task.b(mainThreadExecutor, successListener)
        task.a(mainThreadExecutor, TaskListener(this, 3))
        task.k(TaskListener(imageProxy, 1))
    }
}

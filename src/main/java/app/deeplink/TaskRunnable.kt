/*
 * Puts many unrelated jobs into one Runnable: run picks a branch by kind and casts target to the
 * type that branch needs. The typed constructors fix kind at 0, 2 or 10, while the two-argument
 * constructor takes any kind, so the caller must pair each kind with a matching target or the cast
 * fails. The branches include starting up an AppHost, marking the app as backgrounded, draining a
 * TaskCleaner's queue, timing out an RPC result and cleaning up enqueued references.
 */
package app.deeplink

import android.os.Bundle
import android.util.Log
import app.points.CameraStateSource
import app.checks.Checks
import app.client.ConnectionHolder
import app.client.ConnectionRequest
import app.client.ServiceWrapper
import app.common.CommonUtils
import app.core.ListenerHolder
import app.dispose.Disposable
import app.polling.PollingHolder
import app.refs.RefHolder
import app.result.ResultCode
import app.rpc.ResultHolder
import app.service.ServiceHolder
import app.status.ClientHolder
import app.status.MeasurementStatus
import app.status.ResultWrapper
import app.taskrunner.TaskCleaner
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class TaskRunnable : Runnable{

    val target:Any
    val kind:Int

    constructor(delegate: PendingResults,promise:Boolean){
        target = delegate
        this.kind = 0
    }

    constructor(page: AppHost, event: HostArgs){
        target = page
        kind = 2
    }

    constructor(request: ConnectionRequest,clientHolder: ClientHolder){
        target = clientHolder
        kind = 10
    }

    constructor(target: Any, kind: Int){
        this.target = target
        this.kind = kind
    }

    override fun run() {
        val target = this.target
        when(kind){
            // Kind 0 connects the AppHost that the PendingResults holds as its host.
            0 -> {
                val instanceId = target as PendingResults
                val runnable = instanceId.host as AppHost
                runnable.connect()
            }
            // Kind 1 handles the move to the background. It sets the inBackground preference.
            // Then, unless the config is suppressed, it cancels the session timer's pending task
            // and records the time. Last, it logs the event "_ab" with "auto" and the bundle,
            // whether or not the config was suppressed.
            1 -> {
                val fragment = target as SignalHolder
                val wentToBackgroundCallback = fragment.owner
                (wentToBackgroundCallback.m as SessionHost).verifyThread()
                val trackerCompat = wentToBackgroundCallback.m as SessionHost
                val appUtils = (trackerCompat.service as MeasurementCore).logger
                MeasurementCore.ensureNotNull(appUtils)
                appUtils.info.log("Application going to the background")
                val service = trackerCompat.service as MeasurementCore
                val prefs = service.prefs
                MeasurementCore.ensureReady(prefs)
                val backgroundPref = prefs.inBackground
                // Stays true unless the background-event flag is off, and is passed to record as
                // its third argument.
                var timerUsed = true
                backgroundPref.set(true)
                val bundle = Bundle()
                // When the config is suppressed, the bundle stays empty and the timer is left
                // alone, but the event below is still logged.
                if (!service.config.isSuppressed()) {
                    val defaultClock = trackerCompat.sessionTimer
                    defaultClock.pendingTask.cancel()
                    val flagEnabled = service.config.isEnabled(
                            null,
                            JsonValue.backgroundEventFlag
                        )
                    val now = fragment.timeMillis
                    if (flagEnabled) {
                        // last is read before lastTime is overwritten. With lastTime 1000 and
                        // timeMillis 4000, "_et" gets 3000 and lastTime becomes 4000.
                        val last = defaultClock.lastTime
                        defaultClock.lastTime = now
                        bundle.putLong("_et", now - last)
                        val screenTracker = service.screenTracker
                        MeasurementCore.ensureInitialized(screenTracker)
                        UserPropertyHelper.putScreenInfo(screenTracker.currentScreen(true), bundle, true)
                    } else {
                        timerUsed = false
                    }
                    defaultClock.record(now, false, timerUsed)
                }
                val eventRecorder = service.eventRecorder
                MeasurementCore.ensureInitialized(eventRecorder)
                eventRecorder.logEvent(fragment.eventTime, bundle, "auto", "_ab")
            }
            // Kind 2 builds the AppHost's helpers in a fixed order, calling initialize on each one
            // before assigning it to page. It then creates PendingResults, sets initialized and
            // opens the job holder, and only after that calls connect.
            2 -> {
                val page = target as AppHost
                page.sessionConfig().checkWorker()
                page.sessionTracker = SessionTracker(page)

                val jobScheduler = JobHolder(page)
                jobScheduler.initialize()
                page.jobHolder = jobScheduler

                val analytics = page.analytics()
                val config = page.config
                Checks.checkNotNull(config)
                analytics.config = config

                val serviceManager = WorkerHolder(page)
                serviceManager.initialize()
                page.workerHolder = serviceManager

                val instanceHandler = ThreadHolder(page)
                instanceHandler.initialize()
                page.threadHolder = instanceHandler

                val controller = MonitorHolder(page,1)
                controller.initialize()
                page.monitor = controller

                val uploadController = FlushHolder(page)
                uploadController.initialize()
                page.flushHolder = uploadController

                page.pendingResults = PendingResults(page)

                if (page.registeredComponents !== page.initializedComponents) {
                    page.loggers().warning.logWithArgs(
                        page.registeredComponents,
                        page.initializedComponents,
                        "Not all upload components initialized"
                    )
                }
                page.initialized = true
                val controller2 = page.sessionConfig()
                controller2.checkWorker()
                val checkFlagValue = page.jobHolder
                AppHost.ensureInitialized(checkFlagValue)
                checkFlagValue.open()

                // firstOpenTime is written only while it reads 0, so the first stored wall-clock
                // time is kept on later runs.
                if(page.workerHolder.firstOpenTime.read() == 0L){
                    val preferenceEntry = page.workerHolder.firstOpenTime
                    page.timeSource().javaClass
                    preferenceEntry.write(System.currentTimeMillis())
                }

                page.connect()
            }
            3 ->{
                (target as Disposable).dispose()
            }
            // Kind 4 drains a TaskCleaner: it takes each task while holding target's lock, runs it
            // outside the lock, and stops once nextTask returns null. The start, finish and
            // failure lines, with durations, are logged only when the FINE level is enabled.
            4 -> {
                target as TaskCleaner
                while (true) {
                    // Only the step that picks the task holds the monitor, so runTask runs without
                    // holding target's lock.
                    val task = synchronized(target) {
                        target.nextTask()
                    }
                    if (task == null) return
                    val queue = task.queue!!
                    val loggable = TaskCleaner.logger.isLoggable(Level.FINE)
                    // Stays -1 when logging is off; durations are computed only inside the logging
                    // branches, where it has been set.
                    var startNanos = -1L
                    if (loggable) {
                        queue.runner.backend
                        startNanos = System.nanoTime()
                        CommonUtils.logTask(task,queue,"starting")
                    }
                    try {
                        TaskCleaner.runTask(target, task)
                    } catch (t: Throwable) {
                        try {
                            (target.backend.executor as ThreadPoolExecutor).execute(this)
                            throw t
                        } finally {
                            if (loggable) {
                                queue.runner.backend
                                CommonUtils.logTask(task,queue,"failed a run in ${CommonUtils.formatDuration(System.nanoTime() - startNanos)}")
                            }
                        }
                    }
                    if (loggable) {
                        queue.runner.backend
                        CommonUtils.logTask(task,queue,"finished run in ${CommonUtils.formatDuration(System.nanoTime() - startNanos)}")
                    }
                }
            }
            // Kind 5 fails the ResultHolder with an IOException whose message is TIMEOUT; the
            // warning is logged only when fail returns true.
            5 ->{
                val resultHolder = target as ResultHolder
                val ioException = IOException("TIMEOUT")
                if (resultHolder.fail(ioException)) {
                    Log.w("Rpc", "No response")
                }
            }
            6 ->{
                val builder = target as com.bumptech.glide.m_2
                builder.m.g(builder)
            }
            7 ->{
                val listenerHold = target as ConnectionHolder
                listenerHold.handleConnect()
            }
            // Kind 8 disconnects the client of the held ConnectionHolder, with a message that
            // names the client's class.
            8 ->{
                val serviceHolder = target as ServiceHolder
                val connectionTracker = (serviceHolder.connection as ConnectionHolder).client
                connectionTracker.disconnect("${connectionTracker.javaClass.name} disconnecting because it was signed out.")
            }
            // Kind 9 reports failure to the wrapper's listener with ResultCode(4).
            9 ->{
                val serviceWrapper = target as ServiceWrapper
                serviceWrapper.listener.onFailed(ResultCode(4))
            }
            10 ->{
                 throw NullPointerException()
            }
            11 -> {
                val pollingHolder = target as PollingHolder
                pollingHolder.poll()
            }
            12 -> {
                val layoutManager = target as CalendarLayoutManager
                layoutManager.b().e()
            }
            // Kind 13 sets the client state to 0 and logs the shared error result, then delivers
            // that same result through the wrapper.
            13 -> {
                val wrapper = target as ResultWrapper
                val client = wrapper.client
                client.setState(0)
                val result = MeasurementStatus.errorResult
                client.logResult(24, 6, result)
                wrapper.deliver(result)
            }
            // Kind 14 runs until the thread is interrupted, handing each enqueued reference to
            // holder.cleanup.
            14 -> {
                val holder = target as ListenerHolder
                val poolEventQueue = holder.javaClass
                while (true) {
                    try {
                        val referenceQueue = holder.referenceQueue as ReferenceQueue<*>
                        // Blocks until a reference is enqueued; each one is passed to cleanup. The
                        // loop ends when the thread is interrupted.
                        val removed = referenceQueue.remove()
                        // A reference that is not a RefHolder throws ClassCastException, which the
                        // catch below does not handle, so the loop ends.
                        val statusReference = removed as RefHolder
                        holder.cleanup(statusReference)
                    } catch (e: InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt status, so
                        // it is set again before returning, letting code further up the stack see
                        // it.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            else -> {
                // Any kind not listed above, such as 15 passed to the two-argument constructor,
                // treats target as a CameraStateSource and notifies it of its own current state.
                val bufferSize = target as CameraStateSource
                val status = bufferSize.state
                CameraStateSource.notifyState(bufferSize, status)
            }
        }
    }
}

/*
 * Holds one process-wide SDK instance and builds it through a suspend initialize. A lock-free
 * volatile check, a coroutine Mutex and a synchronized block make concurrent callers share a
 * single setup. doInitialize runs an SdkInitializer whose callback stores the components,
 * configuration and monitoring objects, marks the instance initialized and wraps the objects in
 * holder classes. If setup throws, the catch block stops anything that may have started, wrapping
 * each step in runCatching or try so one failure does not skip the rest. It then clears the fields
 * and rethrows, and initialize drops the registered instance so a later call can start over.
 */
package app.fetch

import android.content.Context
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit

class PodlyticsSdk private constructor() {
    private var monitoringHolder: MonitoringHolder? = null
    private lateinit var componentsHolder: SdkComponentsHolder
    private var reservedMarker: ReservedMarker? = null
    private var componentsBox: SdkComponentsBox? = null
    private var unusedMarker: UnusedMarker? = null
    private var componentsRef: SdkComponentsRef? = null
    private lateinit var initializer: SdkInitializer
    private var config: SdkComponents? = null
    /**
     * Read without a lock on the fast path. It turns true only inside the initializer callback and
     * goes back to false when setup fails.
     */
    @Volatile
    private var initialized: Boolean = false
    private var configuration: SdkConfiguration? = null

    private var monitoring: MonitoringComponents? = null

    companion object {
        @Volatile
        private var instance: PodlyticsSdk? = null

        // Serialises the slow path so concurrent callers wait for one setup to finish.
        private val initMutex = Mutex()

        suspend fun initialize(
            context: Context, apiKey: String, publisherId: String, userId: String
        ): PodlyticsSdk {
            // Fast path with no locking. An instance that is registered but not yet initialized
            // falls through to the mutex.
            val existing = instance
            if (existing != null && existing.initialized) {
                return existing
            }
            // The mutex is held across the suspending doInitialize, which synchronized cannot
            // span. A second caller waits here and then finds the finished instance at the check
            // below.
            initMutex.withLock {
            val sdk: PodlyticsSdk
            // The check is repeated because another caller may have finished setup between the
            // fast-path read and taking this lock.
            synchronized(this) {
                val current = instance
                if (current != null && current.initialized) {
                    return current
                }
                sdk = PodlyticsSdk()
                // Published before setup, but its initialized flag stays false, so other callers
                // still go through the mutex instead of using it.
                instance = sdk
            }
            try {
                // This path always passes debug as false.
                sdk.doInitialize(context, apiKey, publisherId, userId, false)
            } catch (e: Exception) {
                // Drop the instance registered above so a later call can retry
                synchronized(this) {
                    // Cleared only if the field still points at this attempt's instance.
                    if (instance == sdk) {
                        instance = null
                    }
                }
                throw e
            }
            return sdk
            }
        }
    }

    private suspend fun doInitialize(
        context: Context, apiKey: String,
        publisherId: String, userId: String, debug: Boolean
    ) {
        try {
            // Assigned before run, so the catch below can use ::initializer.isInitialized to tell
            // whether setup got as far as the bootstrapper.
            initializer =
                SdkInitializer { sdkComponents, sdkConfiguration, monitoringComponents ->
                    config = sdkComponents
                    configuration = sdkConfiguration
                    monitoring = monitoringComponents
                    // Set before the holders are built. If a holder constructor throws, the catch
                    // block resets it to false.
                    initialized = true
                    componentsHolder = SdkComponentsHolder(config)
                    reservedMarker = ReservedMarker()
                    componentsBox = SdkComponentsBox(config)
                    unusedMarker = UnusedMarker()
                    monitoringHolder = MonitoringHolder(monitoring)
                    componentsRef = SdkComponentsRef(config)
                }
            initializer.run(
                context,
                apiKey,
                publisherId,
                userId,
                debug
            )
        } catch (e: Exception) {
            // Tear down whatever was started before the failure, then rethrow
            if (::componentsHolder.isInitialized) {
                // componentsHolder is assigned only inside the callback, so this runs only when
                // the callback reached that line.
                runCatching { componentsHolder.components?.sessionManager?.clear() }
            }
            if (::initializer.isInitialized) {
                runCatching {
                    // Both fields are non-null only if the callback ran; otherwise every let below
                    // is skipped.
                    val monitor = monitoring
                    val components = config
                    try {
                        monitor?.anrDetector?.let { anrDetector ->
                            if (anrDetector.watching.get()) {
                                anrDetector.watching.set(false)
                                val watchdogThread = anrDetector.watchdogThread
                                if (watchdogThread != null) {
                                    watchdogThread.interrupt()
                                    try {
                                        watchdogThread.join(2000L)
                                    } catch (e: InterruptedException) {
                                        // join consumed the interrupt, so the current thread's
                                        // interrupt status is set again.
                                        Thread.currentThread().interrupt()
                                    }
                                }
                                anrDetector.watchdogThread = null
                                // Finishes an ANR that was still in progress when the watchdog
                                // stopped.
                                if (anrDetector.anrInProgress.get()) anrDetector.finishAnr()
                            }
                            anrDetector.listener = null
                        }
                        monitor?.exceptionHandler?.let { handler ->
                            try {
                                handler.log("I")
                                // The saved handler is reinstalled only when one exists; otherwise
                                // the current default handler stays in place.
                                val original = handler.originalHandler
                                if (original != null) {
                                    Thread.setDefaultUncaughtExceptionHandler(original)
                                    handler.log("I")
                                }
                                handler.originalHandler = null
                                handler.sessionId = null
                                handler.log("I")
                            } catch (e: Exception) {
                                e.message
                                handler.log("E")
                            }
                        }
                        components?.sessionManager?.let { sessionManager ->
                            try {
                                // compareAndSet makes the unregister happen once, and only when
                                // the callbacks were registered.
                                if (sessionManager.callbacksRegistered.compareAndSet(true, false)) {
                                    try {
                                        sessionManager.application.unregisterActivityLifecycleCallbacks(sessionManager)
                                    } catch (e: Exception) {
                                    }
                                }
                                sessionManager.endSession()
                                // The listener list is cleared while holding its own monitor.
                                synchronized(sessionManager.listeners) { sessionManager.listeners.clear() }
                            } catch (e: Exception) {
                            }
                        }
                        components?.errorReporter?.let { reporter ->
                            if (reporter.isMonitoring.compareAndSet(true, false)) {
                                reporter.log("I")
                                // Drops any pending callbacks posted as markerFileName before the
                                // logger thread quits.
                                reporter.handler?.removeCallbacks(reporter.markerFileName)
                                reporter.loggerThread?.quit()
                                reporter.loggerThread = null
                                reporter.handler = null
                                // Cancelling the scope stops the reporter's coroutines after its
                                // thread and handler are released.
                                reporter.scope.cancel()
                                reporter.log("I")
                            }
                        }
                        // Resets process-wide state so a retry starts from scratch.
                        PerformanceTracker.reset()
                        SharedState.clear()
                        DeviceIdStore.reset()
                    } catch (e: Exception) {
                    }
                }
            }
            // Runs whether or not the initializer was created; with config null, nothing happens.
            runCatching {
                config?.performanceMonitor?.let { monitor ->
                    monitor.enabled = false
                    monitor.liveCount.clear()
                    monitor.samples.clear()
                }
            }
            runCatching {
                config?.executors?.let { executors ->
                    try {
                        // Each pool gets shutdown first, then up to 5 seconds to drain, then
                        // shutdownNow. Four pools can take up to 20 seconds in total.
                        for (executor in listOf(executors.fastPool, executors.mainPool, executors.discardPool, executors.scheduler)) {
                            executor.shutdown()
                            if (!executor.awaitTermination(5L, TimeUnit.SECONDS)) {
                                executor.shutdownNow()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            runCatching {
                AppMetadata.getInstance()?.let { md ->
                    try {
                        // Clears the metadata flags so the shared AppMetadata no longer reports
                        // loaded or active.
                        md.loaded.set(false)
                        md.active.set(false)
                    } catch (e: Exception) {
                    }
                }
            }
            // Dropping the references and the flag leaves the instance unusable. initialize then
            // unregisters it after this rethrow.
            monitoring = null
            config = null
            configuration = null
            initialized = false
            throw e
        }
    }
}

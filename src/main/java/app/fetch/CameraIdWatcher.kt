/*
 * Waits for one camera id to be reported available. A single coroutine, started at construction in
 * a scope whose SupervisorJob is a child of the flow's dispatcher job, collects the availability
 * flow and completes every pending deferred when the matching id arrives. awaitAvailable registers
 * its deferred before waiting and removes it afterwards, so only calls already waiting when the
 * event arrives see it. close cancels the collecting coroutine.
 */
package app.fetch

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CopyOnWriteArrayList

class CameraIdWatcher internal constructor(
    cameraIdFlow: CameraAvailabilityFlow,
    cameraId: String
) : Connector.Watcher {

    private val scope = CoroutineScope(
        cameraIdFlow.settings.backgroundDispatcher +
            SupervisorJob(cameraIdFlow.dispatcher)
    )

    /**
     * Copy-on-write lets the collector iterate while awaitAvailable adds and removes entries from
     * other coroutines.
     */
    private val listeners = CopyOnWriteArrayList<CompletableDeferred<Unit>>()

    init {

        scope.launch {
            cameraIdFlow.availabilityFlow.collect {
                if (it.value == cameraId) {
                    if (Logger.isDebugEnabled()) {
                        it.toString()
                    }
                    for (listener in listeners) {
                        listener.complete(Unit)
                    }
                }
            }
        }
    }

    override suspend fun awaitAvailable(timeoutMillis: Long): Boolean {
        val listener = CompletableDeferred<Unit>()
        listeners.add(listener)
        try {
            val result = withTimeoutOrNull(timeoutMillis) {
                listener.await()
            }
            // A null result means the deadline passed first, giving false; a matching event before
            // it gives true.
            return result != null
        } finally {
            listeners.remove(listener)
        }
    }

    override fun close() {
        scope.cancel()
    }
}

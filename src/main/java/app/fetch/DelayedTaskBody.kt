package app.fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedTaskBody(private val worker: TaskWorker, private val timeMillis: Long) {

    suspend fun run(scope: CoroutineScope) {
        if (DebugFlags.isDebug()) {
            // debug output of the scope; only the string conversion remains
            scope.toString()
        }
        // Cancellation during this wait throws, so report(0L) is then skipped.
        delay(timeMillis)
        worker.report(0L)
    }
}

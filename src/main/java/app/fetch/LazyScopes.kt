/*
 * Holds the scopes, dispatchers and executors it is given, and builds the main Handler and lazy
 * executor only on first access. callWithTimeout lets blocking callers run suspend code: block
 * runs in ioScope on ioDispatcher while the caller waits on blockingDispatcher.
 */
package app.fetch

import android.os.Handler
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class LazyScopes(
    val uiScope: CoroutineScope,
    internal val ioScope: CoroutineScope,
    private val ioExecutor: Executor,
    val blockingDispatcher: CoroutineDispatcher,
    private val workExecutor: Executor,
    val ioDispatcher: CoroutineDispatcher,
    val uiExecutor: Executor,
    val handlerDispatcher: CoroutineDispatcher,
    mainHandlerProvider: () -> Handler,
    lazyExecutorProvider: () -> Executor,
) {

    /**
     * Kotlin's default lazy is synchronized, so each provider runs at most once, on the first read
     * of value.
     */
    val mainHandler: Lazy<Handler> = lazy(mainHandlerProvider)
    val lazyExecutor: Lazy<Executor> = lazy(lazyExecutorProvider)

    // Runs block in ioScope and blocks the caller for at most timeout ms; null when interrupted.
    fun <T : Any?> callWithTimeout(timeout: Long, block: suspend () -> T): T? {
        try {
            // A null result means a timeout, an interrupt, or block itself returning null; callers
            // cannot tell these apart.
            return runBlocking(blockingDispatcher) {
                // The async job belongs to ioScope, not runBlocking, so a timeout ends only the
                // wait and leaves the job to ioScope.
                ioScope.let { scope -> scope.async(ioDispatcher) { block() } }
                    .let { job -> withTimeoutOrNull(timeout) { job.await() } }
            }
        } catch (e: InterruptedException) {
            return null
        }
    }

}

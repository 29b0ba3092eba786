/*
 * Callable object returning what the job's onAwait result processing yields for a query and
 * result.
 */
package app.fetch

import kotlinx.coroutines.JobSupport

internal object ProcessResultRef {
    operator fun invoke(receiver: JobSupport, query: Any?, internalResult: Any?): Any? =
        receiver.onAwaitInternalProcessResFunc(query, internalResult)
}

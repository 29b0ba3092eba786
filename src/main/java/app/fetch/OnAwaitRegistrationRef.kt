/*
 * Callable object passing a select instance and parameter to the job's onAwait registration
 * function.
 */
package app.fetch

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectInstance

internal object OnAwaitRegistrationRef {
    operator fun invoke(receiver: JobSupport, select: SelectInstance<*>, param: Any?) {
        receiver.onAwaitInternalRegFunc(select, param)
    }
}

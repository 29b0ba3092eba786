/*
 * Callable object passing a select instance and parameter to the job's onJoin select registration.
 */
package app.fetch

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectInstance

internal object RegisterSelectRef {
    operator fun invoke(receiver: JobSupport, select: SelectInstance<*>, param: Any?) {
        receiver.registerSelectForOnJoin(select, param)
    }
}

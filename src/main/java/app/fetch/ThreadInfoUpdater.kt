/*
 * Wraps one updateThread call in a cold flow: Loading first, then Success with the returned data,
 * or Failed if the call throws; nothing runs until the flow is collected.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ThreadInfoUpdater @Inject constructor(private val threadRepo: ChatMessageService) {

    fun updateThreadInfo(
        threadId: String,
        required: Long,
        type: String
    ) = flow {
        try {
            emit(Response.Loading())
            val data = threadRepo.updateThread(
                threadId,
                required,
                type
            )
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

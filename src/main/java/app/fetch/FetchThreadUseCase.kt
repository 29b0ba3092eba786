/*
 * Deletes a thread locally after an optional remote call, emitting Loading and then Success or
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.google.gson.Gson

class FetchThreadUseCase @Inject constructor(
    private val chatService: ThreadService,
    private val threadRepository: LocalChatStore,
    private val serializer: Gson
) {

    fun fetchThread(
        token: String,
        threadId: Long,
        localUnfavoriteThread: Boolean
    ): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // A true flag skips the remote call, so only the local row is deleted.
            if (!localUnfavoriteThread)
                chatService.fetchThread(
                    accessToken = token,
                    threadId = threadId
                )

            // Runs only after the remote call returns, so a remote exception leaves the local row
            // in place.
            threadRepository.deleteById(threadId)
            emit(Response.Success(Any()))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }

}

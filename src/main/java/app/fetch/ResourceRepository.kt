/*
 * Leaves a bot on the remote service and deletes its local thread, reporting progress as a cold
 * flow of Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResourceRepository @Inject constructor(
    private val remoteSource: InvoiceService,
    private val localSource: LocalChatStore
) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats both the remote leave
     * and the local delete.
     */
    fun leaveBot(token: String, threadId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())

            val data = remoteSource.leaveService(token)
            // Runs only after leaveService returns, so a failed leave keeps the local thread.
            localSource.deleteById(threadId)
            emit(Response.Success(data))

        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

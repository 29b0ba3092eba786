package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector

class ResourceRepository(
    private val remoteSource: InvoiceService,
    private val localSource: LocalChatStore
) {

    suspend fun FlowCollector<Response<Any>>.fetchResource(token: String, threadId: Long) {
        try {
            emit(Response.Loading())

            val data = remoteSource.fetchInvoice(token)
            // Runs only after fetchInvoice returns, so a failed fetch keeps the local thread.
            localSource.deleteById(threadId)
            emit(Response.Success(data))

        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

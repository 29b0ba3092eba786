/*
 * Each collection emits Loading, calls deleteDepositNumber with the given id through the use
 * case's service, then emits Success holding whatever that call returns.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchByIdFlow(
    private val useCase: FetchByIdUseCase,
    private val id: Long
) : Flow<Response<Any?>> {

    override suspend fun collect(collector: FlowCollector<Response<Any?>>) {
        try {
            collector.emit(Response.Loading())
            val result = useCase.service.deleteDepositNumber(id)
            collector.emit(Response.Success(result))
        } catch (e: Exception) {
            // Any exception ends collection with a Failed that carries no error event.
            collector.emit(Response.Failed())
        }
    }

}

package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class FlowRepository @Inject constructor(private val source:ContractApi) {
    class LoadingFlowProducer(private val repository:FlowRepository, private val sourceId:Long){
        suspend fun load(dataFlow:FlowCollector<Response<Any?>>) {
            // Emits Loading, then exactly one of Success or Failed. Any exception from the
            // load, other than cancellation, becomes Failed without its cause.
            dataFlow.emit(Response.Loading())
            val result = try {
                repository.source.loadContractPayment(sourceId)
            } catch (e: Exception){
                if (e is CancellationException) throw e
                dataFlow.emit(Response.Failed())
                return
            }
            dataFlow.emit(Response.Success(result))
        }

    }

}

package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class FlowRepository @Inject constructor(private val source:ContractApi) {
    class LoadingFlowProducer(private val repository:FlowRepository, private val sourceId:Long){
        suspend fun load(dataFlow:FlowCollector<Response<Any?>>) {
            try {
                // Emits Loading, then exactly one of Success or Failed. Any exception from the
                // load becomes Failed without its cause.
                dataFlow.emit(Response.Loading())
                val result = repository.source.loadContractPayment(sourceId)
                dataFlow.emit(Response.Success(result))
            } catch (e: Exception){
                dataFlow.emit(Response.Failed())
            }
        }

    }

}

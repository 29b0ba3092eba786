/*
 * Loads one page of records for a source over an optional time window and reports it to a
 * collector as Response values: Loading, then Success with the raw result or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class RecordRepository @Inject constructor(private val source:ContractApi) {
    class RecordFlowProducer(
        private val repository:RecordRepository,private val sourceId:Long,
        private val fromTime:Long?, private val toTime:Long?, private val pageSize:Int, private val pageIndex:Int
    ) {
        suspend fun load(dataFlow:FlowCollector<Response<Any?>>) {
            try {
                dataFlow.emit(Response.Loading())
                // Null fromTime or toTime is passed on unchanged, and pageSize and pageIndex go
                // through as given.
                val result = repository.source.calculateCreditCard(sourceId, fromTime, toTime, pageSize, pageIndex)
                dataFlow.emit(Response.Success(result))
            } catch (e: Exception){
                // Loading has already been emitted here, so collectors see Loading then Failed;
                // the exception is not passed on.
                dataFlow.emit(Response.Failed())
            }
        }

    }
}

/*
 * Turns one usage-credit timeline request for an id into a cold Flow of Response states. Each
 * collection reruns the request, emitting Loading, then Success with the model or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.UsageCreditTimeLineModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CountFetcher2 @Inject constructor(private val service: ContractApi) {

    fun countFlow(id: Long) : Flow<Response<UsageCreditTimeLineModel>> = flow {
        try {
            emit(Response.Loading())
            val count = service.loadUsageCreditTimeline(id)
            emit(Response.Success(count))
        } catch (e: Exception) {
            // The caught exception is dropped, since Failed is built with no argument.
            emit(Response.Failed())
        }
    }

}

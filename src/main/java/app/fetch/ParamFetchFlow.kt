/*
 * Wraps the contract event request in a cold flow that emits Loading, then Success with the event
 * info or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ParamFetchFlow @Inject constructor(private val source: ContractApi) {

    operator fun invoke(situationId: Long, chequeAssurancePayDateId: Long?, totalAmount: Int): Flow<Response<ContractDetailEventInfoModel>> = flow {
        try {
            emit(Response.Loading())
            // All three arguments reach the source as given, including a null pay date id.
            val response = source.loadContractEvents(situationId, chequeAssurancePayDateId, totalAmount)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

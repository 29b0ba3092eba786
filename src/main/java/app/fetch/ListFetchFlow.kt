/*
 * Turns one assurance-list request into a cold flow that emits Loading, then Success with the list
 * or Failed when the request throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.AssuranceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListFetchFlow @Inject constructor(private val source: ContractApi) {

    fun fetch(creditBlockageId: Long?): Flow<Response<List<AssuranceModel>>> = flow {
        try {
            emit(Response.Loading())
            // A null creditBlockageId goes to the source unchanged.
            val response = source.loadContractAssurances(creditBlockageId)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

/*
 * Loads draft cheques as a flow: it emits Loading, then Success with the repository result, or
 * Failed if the fetch throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse

class GetChequeTransferRequestsUseCase @Inject constructor(
    private val repository: ChequeApi2
)  {

    fun load(
        type: List<Int>,
        type1: Int,
        type2: Int? = null
    ): Flow<Response<ArrayList<DraftChequeResponse>>> {
        return flow{
            try {
                emit(Response.Loading())
                // type2 defaults to null and is passed to the repository as it is.
                val responseBody = repository.fetchDraftCheques( type, type1,type2)
                emit(Response.Success(responseBody))
            } catch (e: Exception) {
                // Failed carries no detail, because the caught exception is dropped.
                emit(Response.Failed())
            }
        }
    }
}

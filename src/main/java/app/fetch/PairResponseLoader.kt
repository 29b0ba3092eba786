/*
 * Loads a cheque transfer preview as a flow: it emits Loading, then Success with the repository
 * result, or Failed if any exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse

class PairResponseLoader @Inject constructor(
    private val repository: ChequeApi2
)  {

    fun load(
        type: String?,
        type1: String?
    ): Flow<Response<ChequeTransferPreviewResponse>> {
        return flow{
            try {
                emit(Response.Loading())
                // Both arguments may be null and are passed to the repository unchanged.
                val responseBody = repository.fetchTransferPreview( type, type1)
                emit(Response.Success(responseBody))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }
    }
}

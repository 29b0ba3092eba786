/*
 * Wraps the repayment lookup for one cheque extension in a cold flow that emits Loading, then
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SingleFetchFlow @Inject constructor(private val source: ContractApi) {

    fun fetch(chequeExtensionId: Long): Flow<Response<ChequeExtensionDetails>> = flow {
        try {
            emit(Response.Loading())
            val response = source.loadRepayment(chequeExtensionId)
            emit(Response.Success(response))
        } catch (e: Exception) {
            // Failed carries no cause, so the caught exception is dropped.
            emit(Response.Failed())
        }
    }
}

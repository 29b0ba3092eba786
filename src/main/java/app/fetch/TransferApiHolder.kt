/*
 * Fetches a transfer by label through AuthApi as a flow that emits Loading, then Success with the
 * result, or Failed when the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class TransferApiHolder @Inject constructor(
    private val service: AuthApi
) {
    fun fetch(label: String) = flow {
        try {
            emit(Response.Loading())
            val response = service.fetchTransfer(label)
            emit(Response.Success(response))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }
}

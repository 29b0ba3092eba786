/*
 * Exposes the getDepositToSheba lookup as a flow that emits Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ConvertToShebaUseCase @Inject constructor(
    private val service: SmartTransferApi2
) {
    fun fetchItem(query: String) = flow {
        try {
            emit(Response.Loading())
            // The call runs only when the flow is collected, and once for each collector.
            val result = service.getDepositToSheba(query)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

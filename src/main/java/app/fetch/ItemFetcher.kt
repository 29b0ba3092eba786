/*
 * Exposes one repayment load as a cold Flow. On each collection it emits Loading, then Success
 * with the result or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ItemFetcher @Inject constructor(private val service: ContractApi) {

    /**
     * The element type is inferred from the service's return type, so it follows any change there.
     */
    fun itemFlow(contractNo: Long?) = flow {
        try {
            emit(Response.Loading())
            val item = service.loadPoshtvanehRepayment(contractNo)
            emit(Response.Success(item))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

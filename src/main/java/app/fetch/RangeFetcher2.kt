/*
 * Wraps the partial installment payment call in a cold Flow. Each collector triggers the call
 * again and sees Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RangeFetcher2 @Inject constructor(private val service: ContractApi) {

    fun rangeFlow(initial: Long?, end: Long) = flow {
        try {
            emit(Response.Loading())
            // A null initial is forwarded unchanged, while end is always required.
            val range = service.partialPayInstallment(initial, end)
            emit(Response.Success(range))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

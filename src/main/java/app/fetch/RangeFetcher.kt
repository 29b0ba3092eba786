/*
 * Each collection of fetch emits Loading, then Success with the partial payment invoice
 * ContractApi loads for startId and endId, or Failed if loading throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RangeFetcher
@Inject constructor(private val source: ContractApi) {

    fun fetch(startId: Long, endId: Long) = flow {
        try {
            emit(Response.Loading())

            val result = source.loadPartialPaymentInvoice(startId, endId)

            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

/*
 * Wraps the invoice lookup by contract number in a cold Flow. Every collection emits Loading,
 * makes the call, then emits Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class IdFetcher @Inject constructor(private val service: ContractApi) {

    fun idFlow(id: Long?) = flow {
        try {
            emit(Response.Loading())
            // A null id is passed to the service as is, with no check here.
            val result = service.loadInvoiceByContractNo(id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

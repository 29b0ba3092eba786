/*
 * Turns the cheque assurance catalog request into a cold flow, and every collection repeats the
 * request.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceCatalogModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NoArgFetchFlow @Inject constructor(private val source: ContractApi) {

    /**
     * Takes no arguments, so callers invoke the instance like a function; it emits Loading first,
     * then Success or Failed.
     */
    operator fun invoke(): Flow<Response<ChequeAssuranceCatalogModel>> = flow {
        try {
            emit(Response.Loading())
            val response = source.loadChequeAssuranceCatalog()
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

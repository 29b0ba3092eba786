/*
 * Fetches the contract list tied to an id and streams it as Loading, followed by Success or
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListByIdLoader @Inject constructor(private val source: ContractApi) {

    operator fun invoke(id: Long): Flow<Response<List<Contracts>>> = flow {

        try {
            emit(Response.Loading())
            // An empty list still counts as Success.
            val details = source.loadContractDetails(id)
            emit(Response.Success(details))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

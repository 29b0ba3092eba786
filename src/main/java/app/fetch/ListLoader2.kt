/*
 * Loads all contracts after a caller-chosen pause, emitting Loading, then Success with the list or
 * Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListLoader2 @Inject constructor(private val source: ContractApi) {

    operator fun invoke(delayTime: Long): Flow<Response<List<Contracts>>> = flow {

        try {
            emit(Response.Loading())
            // Loading is already visible during this wait, and a delay of zero or less does not
            // suspend.
            kotlinx.coroutines.delay(delayTime)
            val contracts = source.loadContracts()
            emit(Response.Success(contracts))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

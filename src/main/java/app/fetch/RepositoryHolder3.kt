/*
 * Wraps one service call in a cold flow that emits a loading state, then either success with the
 * call's result or a failed state.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RepositoryHolder3 @Inject constructor(private val repository: DepositApiService) {
    fun loadList(): Flow<Response<*>> = flow {
        try {
            emit(Response.Loading<List<String>>())
            repository.getCustomerAggregatedAccounts().let { value ->
                emit(Response.Success(value))
            }
        } catch (e: Exception) {
            // The exception is discarded, so collectors get only a failed state with no detail.
            emit(Response.Failed<String>())
        }
    }

}

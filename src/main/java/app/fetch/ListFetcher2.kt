/*
 * Loads the customer deposits list, which takes no arguments, and streams the request state:
 * Loading, then Success with the list or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CustomerDepositsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListFetcher2 @Inject constructor(private val service: DepositApiService) {
    fun fetchList(): Flow<Response<List<CustomerDepositsResponse>>> = flow {
        try {
            emit(Response.Loading())
            val list = service.getCustomerDeposits()
            // The list is passed on as the service returns it, whether empty or not.
            emit(Response.Success(list))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

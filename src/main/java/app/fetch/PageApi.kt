/*
 * Wraps the account-list call in a cold flow that emits Loading, then Success with the list or
 * Failed on any exception; each collection repeats the call.
 */
package app.fetch

import com.evridor.core.data.model.GetAccountsResponse

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PageApi @Inject constructor(
    private val api: DepositApiService,
) {

    fun createFlow() = flow<Response<ArrayList<GetAccountsResponse>>> {
        try {
            emit(Response.Loading())
            val data = api.getAccountList(null)
            emit(Response.Success(data))

        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

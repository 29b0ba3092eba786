/*
 * Fetches the income-received data for one contract as a cold flow; each new collection repeats
 * the API call.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SingleSource @Inject constructor(private val api: ContractApi) {

    fun loadIncomeReceivedContract(contractId: Long) = flow {
        try {
            emit(Response.Loading())
            val one = api.loadIncomeReceivedContract(contractId)
            emit(Response.Success(one))
        } catch (e: Exception) {
            // Failed carries no error, so callers can't tell causes apart.
            emit(Response.Failed())
        }
    }

}

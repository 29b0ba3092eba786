/*
 * Calls removeBankCard on BankCardDataSource with the given amount and emits the outcome as a
 * flow: Loading, then Success with the result, or a cause-less Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DepositHolder   @Inject constructor(private val repository: BankCardDataSource) {

    fun depositFlow(amount: Long): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val data = repository.removeBankCard(amount)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

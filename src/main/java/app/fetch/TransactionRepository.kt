/*
 * Fetches dataSource.getUserTotalLoanDebit as a cold flow of Response<Any>: Loading, then Success
 * with the value, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionRepository @Inject
constructor(private val dataSource: HomeLoanDebitApi) {

    @Suppress("TooGenericExceptionCaught")
    fun loadTransactions(): Flow<Response<Any>> = flow {
        emit(Response.Loading())
        // Only the call is guarded, so an exception from emitting Loading or Success is not turned
        // into Failed.
        val response = try {
            dataSource.getUserTotalLoanDebit()
        } catch (e: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(response))
    }

}

package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionRepository @Inject
constructor(private val dataSource: HomeLoanDebitApi) {

    @Suppress("TooGenericExceptionCaught")
    fun loadTransactions(): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            // Exceptions from this call are caught below, so the flow ends normally with Failed
            // instead of an error.
            val response = dataSource.getUserTotalLoanDebit()
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

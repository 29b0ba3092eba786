/*
 * Turns one dataSource.getDirectDebitById call into a cold flow of Response values: Loading, then
 * Success with the result, or Failed when the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.feature.directdebit.common.data.model.DirectDebitModel

class LoanDetailRepository @Inject
constructor(private val dataSource: DirectDebitApi2) {

    @Suppress("TooGenericExceptionCaught")
    fun loadLoanDetail(loanId: Long): Flow<Response<DirectDebitModel>> = flow {
        try {
            emit(Response.Loading())
            val response = dataSource.getDirectDebitById(loanId)
            emit(Response.Success(response))
        } catch (e: Exception) {
            // Failed carries nothing from the caught exception, so collectors learn only that the
            // call failed.
            emit(Response.Failed())
        }
    }

}

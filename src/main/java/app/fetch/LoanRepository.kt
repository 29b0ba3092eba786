/*
 * Exposes the no-argument dataSource.getDirectDebit call as a cold flow emitting Loading, then
 * either Success with the result or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evridor.feature.directdebit.common.data.model.DirectDebitModel

class LoanRepository @Inject
constructor(private val dataSource: DirectDebitApi2) {

    @Suppress("TooGenericExceptionCaught")
    fun loadLoan(): Flow<Response<DirectDebitModel>> = flow {
        try {
            // Emitted before the request, so collectors see Loading even when the call then fails.
            emit(Response.Loading())
            val response = dataSource.getDirectDebit()
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}

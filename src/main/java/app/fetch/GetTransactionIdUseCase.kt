package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * A new transaction id for a transfer (in no file; written from the customer-deposit transfer view
 * models' calls): Loading, then Success with the TransactionIdModel, or Failed.
 */
class GetTransactionIdUseCase @Inject constructor(private val service: TransferResultApi) {
    operator fun invoke(action: Int? = null): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(service.getTransactionId(action)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

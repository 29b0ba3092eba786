package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecordLoader2 @Inject constructor(private val repository: DataSource2) {
    fun loadRecord(id: Long): Flow<Response<Any>> = flow {
        try {
            // Loading always comes first; the flow then ends with Success, or with Failed when any
            // exception is thrown.
            emit(Response.Loading<Any>())
            // The optional second id is never supplied here, so null is passed through
            val result = repository.loadPaymentByContractId(id, null)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed<Any>())
        }
    }
}

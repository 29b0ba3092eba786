package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Checks that a contract's credit may be used. Loading, then Success or Failed. */
class CheckUsageCreditValidationUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long, planId: Long?): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadPaymentByContract(contractId, planId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

    fun fetch(contractId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadPaymentByContract(contractId, null)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

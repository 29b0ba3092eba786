package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Applies for a contract under one of its agreements (ContractApi.payExtensionInvoice sends the application). Loading, then Success or Failed. */
class ApplyContractUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long, contractPlanId: Long, agreementId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.payExtensionInvoice(contractId, contractPlanId, agreementId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

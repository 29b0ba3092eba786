package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.PayInstallmentResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Pays an installment. Loading, then Success or Failed. */
class PayInstallmentUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(installmentId: Long, amount: Long): Flow<Response<PayInstallmentResponseModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.payInstallment(installmentId, amount)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ExtendPaymentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Pays a contract's payment extension. Loading, then Success or Failed. */
class ExtendPaymentUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractNo: Long, paymentId: Long): Flow<Response<ExtendPaymentResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.payExtension(contractNo, paymentId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

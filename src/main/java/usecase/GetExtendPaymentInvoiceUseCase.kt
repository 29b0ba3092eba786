package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ExtendPaymentInvoiceResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The invoice of a contract's payment extension. Loading, then Success or Failed. */
class GetExtendPaymentInvoiceUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(loanContractNumber: Long, extendDurationId: Long?): Flow<Response<ExtendPaymentInvoiceResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadExtendPaymentInvoice(loanContractNumber, extendDurationId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The invoice of an installment's partial payment. Loading, then Success or Failed. */
class GetPartialPayInstallmentInvoiceUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(loanContractNumber: Long, id: Long): Flow<Response<PartialPaymentInvoiceResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadPartialPaymentInvoice(loanContractNumber, id)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

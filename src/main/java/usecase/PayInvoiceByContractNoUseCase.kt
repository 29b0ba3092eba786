package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.PayInvoiceByContractNoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Pays the invoice of a contract number. Loading, then Success or Failed. */
class PayInvoiceByContractNoUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractNo: Long?): Flow<Response<PayInvoiceByContractNoResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadInvoiceByContractNo(contractNo)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

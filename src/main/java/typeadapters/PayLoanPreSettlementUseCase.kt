package typeadapters

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.PoshtvanehRepaymentResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Settles a contract before its end. Loading, then Success or Failed. */
class PayLoanPreSettlementUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long?): Flow<Response<PoshtvanehRepaymentResponseModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadPoshtvanehRepayment(contractId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

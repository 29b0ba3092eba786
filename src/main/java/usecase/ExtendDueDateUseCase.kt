package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.PayLoanExtensionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Extends a contract's due date. Loading, then Success or Failed. */
class ExtendDueDateUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractNo: Long?): Flow<Response<PayLoanExtensionResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadLoanExtension(contractNo)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

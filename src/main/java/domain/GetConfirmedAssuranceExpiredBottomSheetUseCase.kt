package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Confirms that the assurance-expired sheet of a contract was seen. Loading, then Success or Failed. */
class GetConfirmedAssuranceExpiredBottomSheetUseCase @Inject constructor(private val repository: ContractApi) {

    fun request(contractId: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadRepayment(contractId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

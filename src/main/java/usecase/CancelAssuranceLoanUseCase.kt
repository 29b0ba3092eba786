package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Cancels a contract's assurance loan. Loading, then Success or Failed. */
class CancelAssuranceLoanUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(id: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadContractPayment(id)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

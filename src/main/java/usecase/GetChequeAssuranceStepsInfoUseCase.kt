package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The steps of a contract's cheque assurance. Loading, then Success or Failed. */
class GetChequeAssuranceStepsInfoUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(id: Long): Flow<Response<ChequeAssuranceStepsInfoModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadChequeAssuranceSteps(id)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

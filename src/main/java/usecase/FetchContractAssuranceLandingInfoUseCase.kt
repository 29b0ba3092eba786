package usecase

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The assurance landing info of a contract: Loading, then Success or Failed. */
class FetchContractAssuranceLandingInfoUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long): Flow<Response<ContractLandingInfoModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadContractLanding(contractId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.AssuranceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A contract's assurances. Loading, then Success or Failed. */
class GetAssuranceInfoListUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long?): Flow<Response<ArrayList<AssuranceModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadContractAssurances(contractId)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A contract's detail events. Loading, then Success or Failed. */
class GetContractDetailEventInfoUseCase @Inject constructor(private val repository: ContractApi) {

    operator fun invoke(contractId: Long, otherId: Long?, count: Int): Flow<Response<ContractDetailEventInfoModel>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.loadContractEvents(contractId, otherId, count)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

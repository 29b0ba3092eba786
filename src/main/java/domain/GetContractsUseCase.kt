package domain

import app.fetch.ContractApi
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The first page of contracts, after a wait of delayMs (as the older wepod/domain GetContractsUseCase waits). Loading, then Success or Failed. */
class GetContractsUseCase @Inject constructor(private val repository: ContractApi) {

    fun request(delayMs: Long): Flow<Response<ArrayList<ContractModel>>> = flow {
        try {
            emit(Response.Loading())
            delay(delayMs)
            emit(Response.Success(repository.loadContracts()))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

/*
 * Loads one contract by id through ContractApi and reports progress as a flow of Response states.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemReader @Inject constructor(private val source: ContractApi) {

    operator fun invoke(id: Long): Flow<Response<ContractModel>> = flow {

        try {
            emit(Response.Loading())
            val contract = source.loadContract(id)
            emit(Response.Success(contract))
        } catch (e: Exception) {
            // Any exception thrown by the load ends the flow with Failed, right after Loading.
            emit(Response.Failed())
        }
    }
}

/*
 * Turns a contract landing-info fetch for an id into a cold flow that emits Loading first, then
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemLookup @Inject constructor(private val source: ContractApi) {
    operator fun invoke(id: Long): Flow<Response<ContractLandingInfoModel>> = flow {

        try {
            emit(Response.Loading())
            // The fetch runs again on every new collection, since the flow body keeps no cached
            // result.
            val info = source.loadContractLandingInfo(id)
            emit(Response.Success(info))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

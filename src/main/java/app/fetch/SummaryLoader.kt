/*
 * Invoked like a function, it streams one lookup as Loading, then Success with the
 * AssuranceGatewayModel or Failed if the lookup throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.AssuranceGatewayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SummaryLoader @Inject constructor(private val repository: ContractApi) {
    /**
     * The fixed result type lets Loading() and Failed() infer their type argument.
     */
    operator fun invoke(id: Long): Flow<Response<AssuranceGatewayModel>> = flow {
        try {
            emit(Response.Loading())
            val result = repository.loadAssuranceGateway(id)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}

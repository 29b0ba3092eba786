/*
 * Turns one detail lookup by query and filter into a cold flow of Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PairQueryGateway @Inject constructor(private val service: ValidationApi2) {

    fun pairQueryFlow(query: String?, filter: String?) = flow {
        try {
            // Explicit type arguments fix the flow's element type, since the function declares no
            // return type.
            emit(Response.Loading<ValidationRequestDetailResponse>())
            val response = service.getValidationRequestDetail(query, filter)
            emit(Response.Success(response))
        } catch (e: Exception) {
            emit(Response.Failed<ValidationRequestDetailResponse>())
        }
    }
}

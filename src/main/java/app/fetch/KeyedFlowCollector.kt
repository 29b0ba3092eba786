/*
 * Emits Loading, then the physical card OTP code response for the given query as Success; any
 * exception ends the flow with Failed instead.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.PhysicalCardOtpCodeResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<PhysicalCardOtpCodeResponse>>.collectKeyed(owner: KeyedSource, query: String) {
    try {
        emit(Response.Loading())

        val result = owner.repository.getPhysicalCardOtpCode(query)
        emit(Response.Success(result))

    } catch (e: Exception) {
        emit(Response.Failed())
    }
}

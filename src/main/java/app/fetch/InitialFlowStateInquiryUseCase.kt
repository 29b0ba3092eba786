/*
 * Turns the landing repository's flow-state lookup into a cold flow that emits loading, then the
 * state, possibly null, as success.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SayyahFlowStateResponse
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InitialFlowStateInquiryUseCase @Inject constructor(
    private val repository: LandingRepository,
) {

    fun loadLanding(): Flow<Response<SayyahFlowStateResponse?>> = flow {
        try {
            emit(Response.Loading())
            val state = repository.getSayyahFlowState()
            emit(Response.Success(state))
        } catch (e: Exception) {
            // Every exception becomes a failure that carries no cause.
            emit(Response.Failed())
        }
    }
}

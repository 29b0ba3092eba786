package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SayyahFlowStateResponse
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Sends a Sayyah flow state to the server (Landing processInitialFlowState) and gives the state it answers. */
class ProcessSayyahStateUseCase @Inject constructor(private val repository: LandingRepository) {
    operator fun invoke(state: Int, isRetry: Boolean? = null, otp: String? = null): Flow<Response<SayyahFlowStateResponse>> =
        responseFlow { repository.postSayyahFlowState(state, isRetry, otp) }
}

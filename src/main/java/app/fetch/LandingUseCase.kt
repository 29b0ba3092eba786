/*
 * Wraps the repository's landing-state load for a customer in a flow that emits Loading, then
 * Success with the state, or a Failed without details for any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the landing state from the repository.
 * Convention:
 *   emit(Loading) → network call → emit(Success(data)) → catch { emit(Failed()) }
 */
class LandingUseCase @Inject constructor(
    private val repository: LandingRepository,
) {
    fun landingFlow(customerId: Int, flag: Boolean? = null, label: String? = null): Flow<Response<LandingState>> = flow {
        try {
            emit(Response.Loading())
            // flag and label default to null and are passed to the repository unchanged.
            val state = repository.fetchLandingState(customerId, flag, label)
            emit(Response.Success(state))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}

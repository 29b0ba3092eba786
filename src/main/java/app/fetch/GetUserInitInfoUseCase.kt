/*
 * Builds a cold flow that emits Loading, pauses 500 ms, then loads the landing user info from the
 * repository and emits it as Success. Before that emission, a state or city name whose id is null
 * or zero is set to null. Any exception along the way ends the flow with a single Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.LandingUserInitialInfoResponse
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserInitInfoUseCase @Inject constructor(
    private val repository: LandingRepository
) {

    fun landingInfoLoader(): Flow<Response<LandingUserInitialInfoResponse?>> = flow {
        try {
            emit(Response.Loading())
            delay(500.milliseconds)
            var base = repository.getLandingUserInitialInfo()
            // A missing or zero state id clears the state name of the address
            if (base?.address?.stateId == null || base.address?.stateId == 0L) {
                // A null result or null address stays null; a present address gets a copy with
                // only its state cleared.
                base = base?.let { v ->
                    v.copy(address = v.address?.copy(state = null))
                }
            }
            // A missing or zero city id clears the city name of the address
            if (base?.address?.cityId == null || base.address?.cityId == 0L) {
                base = base?.let { v ->
                    v.copy(address = v.address?.copy(city = null))
                }
            }
            emit(Response.Success(base))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

    companion object
}

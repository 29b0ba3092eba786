/*
 * Loads the user's initial landing info after a short pause and passes it through
 * sanitizeAddressIds before emitting Success, so collectors never receive a zero state or city id.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.LandingUserInitialInfoResponse
import com.evridor.wepod.domain.repository.LandingRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserInitInfoUseCase(
    private val repository: LandingRepository
) {
    operator fun invoke(): Flow<Resource<LandingUserInitialInfoResponse?>> = flow {
        emit(Resource.Loading())
        try {
            // The half-second pause before the call keeps Loading visible for at least 500 ms.
            delay(500)
            val response = repository.getUserInitInfo()
            emit(Resource.Success(sanitizeAddressIds(response)))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }

    companion object {
        /**
         * Replaces a zero stateId or cityId in the address with null.
         */
        private fun sanitizeAddressIds(response: LandingUserInitialInfoResponse?): LandingUserInitialInfoResponse? {
            // Sanitize stateId
            val responseWithClearedState = if (response?.address?.stateId == null || response.address.stateId == 0L) {
                // This branch also runs when stateId is already null or the address is missing. A
                // null address stays null, and a null response gives null. For example, stateId 0
                // with cityId 7 becomes stateId null here, and cityId 7 is left unchanged below.
                response?.copy(address = response.address?.copy(stateId = null))
            } else {
                response
            }

            // Sanitize cityId
            return if (responseWithClearedState?.address?.cityId == null || responseWithClearedState.address.cityId == 0L) {
                responseWithClearedState?.copy(address = responseWithClearedState.address?.copy(cityId = null))
            } else {
                responseWithClearedState
            }
        }
    }
}

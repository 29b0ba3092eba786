/*
 * Saves the auto-logout setting through the DAO and reports the result as a flow that emits
 * Success or Error. It emits no Loading state.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.presentation.screens.authentication.AuthenticationHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class UpdateAutoLogoutUseCase @Inject constructor(private val dao: UserDataDao) {
    operator fun invoke(isEnabled: Boolean, timeoutMinutes: Int) = flow {
        try {
            // When disabled, both the logout time and the stored timeout are reset to zero
            val preferredTime = if (isEnabled)
                AuthenticationHelper.toAutoLogoutMillis(timeoutMinutes)
            else 0L

            val storedTimeout = if (isEnabled) timeoutMinutes else 0

            // The flag, time and minutes are written in one call, so disabling stores false, 0L
            // and 0 together.
            dao.updateAutoLogoutTime(isEnabled, preferredTime, storedTimeout)
            // The DAO result is not captured, so Success holds an empty Any() and means only that
            // the write did not throw.
            emit(Resource2.Success(Any()))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}

/*
 * Clears the enable-biometric loading flag in one state copy, setting a new success event when
 * enabled is true and null otherwise.
 */
package com.evridor.wepod.presentation.screens.authentication

import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2

internal suspend fun AuthenticationViewModel.collectEnableBiometricResult(
    result: Resource2<*>,
    enabled: Boolean
) {
    log("enable biometric finished")
    state.value = state.value.copy(
        enableBiometricLoading = false,
        showEnableBiometricSuccess = if (enabled) Event(Any()) else null
    )
}

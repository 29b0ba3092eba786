/*
 * Clears the disable-biometric loading flag and sets the success event only when disabled is true,
 * a false value leaving it null; a preference entry is then recorded on every call.
 */
package com.evridor.wepod.presentation.screens.authentication

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2

internal suspend fun AuthenticationViewModel.collectDisableBiometricResult(
    result: Resource2<*>,
    disabled: Boolean
) {
    log("disable biometric finished")
    state.value = state.value.copy(
        disableBiometricLoading = false,
        showDisableBiometricSuccess = if (disabled) Event(Any()) else null
    )
    AppPreferences.record("cidcuyc")
}

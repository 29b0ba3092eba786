/*
 * Maps each emission of a biometric-disable call onto the disableBiometric fields of
 * SecurityFactorsViewModel's screen state, by copying the state as the two-factor collectors do.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.presentation.util.CallStatus

private fun SecurityFactorsViewModel.handleDisableBiometricResult(
    result: Resource2<DisableBiometricResultModel>,
) {
    when (result) {
        is Resource2.Error -> {
            screenState.value = screenState.value.copy(
                disableBiometricStatus = CallStatus.FAILURE,
            )
        }
        is Resource2.Loading -> {
            screenState.value = screenState.value.copy(
                disableBiometricStatus = CallStatus.LOADING,
            )
        }
        is Resource2.Success -> {
            // Only Success writes the data; Error and Loading change just the status and leave any
            // earlier disableBiometricResult in place.
            screenState.value = screenState.value.copy(
                disableBiometricResult = result.data,
                disableBiometricStatus = CallStatus.SUCCESS,
            )
        }
    }
}

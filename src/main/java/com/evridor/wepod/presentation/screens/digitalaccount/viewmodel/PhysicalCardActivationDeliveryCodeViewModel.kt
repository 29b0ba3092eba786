/*
 * Verifies a delivery code. verifyDeliveryCode runs a use case that returns a flow of Resource2
 * values, and each emission is copied into the single ScreenState in deliveryCodeScreenState for
 * the UI to read. Loading, error and result are tracked together. A guard stops a second check
 * from starting while one is loading, or after one has succeeded, unless the caller asks for a
 * retry. resetState puts the state back to its defaults.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.domain.usecase.digitalaccount.VerifyDeliveryCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhysicalCardActivationDeliveryCodeViewModel(
    private val verifyDeliveryCodeUseCase: VerifyDeliveryCodeUseCase,
) : ViewModel() {

    var deliveryCodeScreenState = MutableStateFlow(ScreenState())
        private set

    /**
     * Clearing the result lets the next verifyDeliveryCode call run without
     * retryVerifyDeliveryCode.
     */
    fun resetState() {
        deliveryCodeScreenState.value = ScreenState()
    }

    fun verifyDeliveryCode(
        retryVerifyDeliveryCode: Boolean,
        deliveryCode: String
    ) {
        // Verify only when nothing is in flight and there is no usable result yet (or a retry is wanted)
        if (!deliveryCodeScreenState.value.isVerifyDeliveryCodeLoading &&
            (
                    deliveryCodeScreenState.value.isVerifyDeliveryCodeError ||
                            deliveryCodeScreenState.value.verifyDeliveryCodeResult == null ||
                            retryVerifyDeliveryCode
                    )
        ) {
            // Collection is launched in viewModelScope and not awaited, so it is cancelled when
            // the view model is cleared and outcomes arrive only through the state.
            verifyDeliveryCodeUseCase(deliveryCode)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            deliveryCodeScreenState.value =
                                deliveryCodeScreenState.value.copy(
                                    isVerifyDeliveryCodeLoading = false,
                                    isVerifyDeliveryCodeError = false,
                                    verifyDeliveryCodeResult = resource.data
                                )
                        }
                        is Resource2.Error -> {
                            // The previous result is left in place, but the error flag makes the
                            // guard accept the next call without a retry.
                            deliveryCodeScreenState.value = deliveryCodeScreenState.value.copy(
                                isVerifyDeliveryCodeLoading = false,
                                isVerifyDeliveryCodeError = true,
                            )
                        }
                        is Resource2.Loading -> {
                            // This flag makes the guard reject calls until Success or Error
                            // arrives.
                            deliveryCodeScreenState.value = deliveryCodeScreenState.value.copy(
                                isVerifyDeliveryCodeLoading = true,
                                isVerifyDeliveryCodeError = false,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val verifyDeliveryCodeResult: DigitalCardDeliveryCodeVerifyResponse? = null,
        val isVerifyDeliveryCodeLoading: Boolean = false,
        val isVerifyDeliveryCodeError: Boolean = false,
    ) {
        /**
         * All three conditions must hold. Example: a result that is still present after a later
         * failure sets the error flag, so this gives false.
         */
        val isVerifyDeliveryCodeSuccessful: Boolean
            get() = !isVerifyDeliveryCodeLoading && !isVerifyDeliveryCodeError && verifyDeliveryCodeResult != null

        val isVerifyDeliveryCodeLoadingOrSuccessful: Boolean
            get() = isVerifyDeliveryCodeLoading || isVerifyDeliveryCodeSuccessful
    }
}

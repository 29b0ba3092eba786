/*
 * Keeps the state of delivery-code verification for a physical card in one MutableStateFlow that
 * the screen observes. verifyDeliveryCode collects the injected holder's query flow in
 * viewModelScope and turns each Loading, Success or Failed emission into a copy of ScreenState.
 * clear sets the state back to its defaults.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.RemoteSourceHolder
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardDeliveryCodeVerifyResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PhysicalCardActivationDeliveryCodeViewModel @Inject constructor(
    private val verifyDeliveryCodeUseCase: RemoteSourceHolder,
) : ViewModel() {

    var state = MutableStateFlow(
        ScreenState()
    )
        private set

    /**
     * If a result is stored without an error and force is false, no branch matches and the call
     * does nothing.
     */
    fun verifyDeliveryCode(force: Boolean, deliveryCode: String) {
        when {
            // A request is already running
            state.value.isVerifyDeliveryCodeLoading -> {
            }

            state.value.isVerifyDeliveryCodeError ||
                    state.value.verifyDeliveryCodeResult == null ||
                    force -> {
                verifyDeliveryCodeUseCase.fetchRemoteByQuery(deliveryCode).onEach { response ->
                    when (response) {
                        is Response.Success -> {
                            state.value = state.value.copy(
                                verifyDeliveryCodeResult = response.data,
                                isVerifyDeliveryCodeLoading = false,
                                isVerifyDeliveryCodeError = false,
                            )
                        }

                        is Response.Failed -> {
                            // A failure keeps any earlier verifyDeliveryCodeResult.
                            // isVerifyDeliveryCodeSuccess still becomes false because the error
                            // flag is set.
                            state.value = state.value.copy(
                                isVerifyDeliveryCodeLoading = false,
                                isVerifyDeliveryCodeError = true,
                            )
                        }

                        is Response.Loading -> {
                            state.value = state.value.copy(
                                isVerifyDeliveryCodeLoading = true,
                                isVerifyDeliveryCodeError = false,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Clearing makes the result null, so the next verifyDeliveryCode call fetches again even
     * without force.
     */
    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val verifyDeliveryCodeResult: DigitalCardDeliveryCodeVerifyResponse? = null,

        val isVerifyDeliveryCodeLoading: Boolean = false,
        val isVerifyDeliveryCodeError: Boolean = false,
    ) {
        /**
         * All three conditions must hold. For example, a stored result during a forced reload
         * gives false.
         */
        val isVerifyDeliveryCodeSuccess: Boolean
            get() = !isVerifyDeliveryCodeLoading && !isVerifyDeliveryCodeError && verifyDeliveryCodeResult != null

        /**
         * This stays true from loading through success and is false only when idle or after an
         * error.
         */
        val isVerifySheetLoadingText: Boolean
            get() = isVerifyDeliveryCodeLoading || isVerifyDeliveryCodeSuccess
    }
}

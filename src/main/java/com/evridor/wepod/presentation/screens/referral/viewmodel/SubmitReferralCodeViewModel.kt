/*
 * Submits a referral code given by the caller and tracks the outcome in the ScreenState flow that
 * getState returns. submitReferralCode collects SubmitReferralCodeUseCase's Resource2 flow in
 * viewModelScope and replaces the state on each Loading, Success or Error emission.
 */
package com.evridor.wepod.presentation.screens.referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.referral.SubmitReferralCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubmitReferralCodeViewModel(private val useCase: SubmitReferralCodeUseCase) : ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    private var state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun submitReferralCode(forceSync: Boolean, referralCode: String) {
        // Once a result is held, a call with a different referralCode is ignored unless forceSync
        // is true. While a submission is loading, every new call returns here, forced ones
        // included.
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceSync)))
            return

        useCase(referralCode).onEach {
            when (it) {
                is Resource2.Success -> {
                    // If Success carries null data, result stays null, so isSuccess remains false.
                    state.value = state.value.copy(result = it.data, isLoading = false, isError = false)
                }

                is Resource2.Error -> {
                    state.value = state.value.copy(result = null, isLoading = false, isError = true)
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(result = null, isLoading = true, isError = false)
                }
            }
        }.launchIn(viewModelScope)
    }
}

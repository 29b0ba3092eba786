/*
 * Exposes cancelling a referral code as a flow of ScreenState. cancelReferralCode collects the use
 * case's Resource2 flow in viewModelScope. Each Loading, Success or Error emission is mapped to a
 * copy of the state, so these updates never set isLoading and isError together.
 */
package com.evridor.wepod.presentation.screens.referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.referral.CancelReferralCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CancelReferralCodeViewModel(private val useCase: CancelReferralCodeUseCase) : ViewModel() {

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

    fun cancelReferralCode(forceSync: Boolean) {
        // Skips the call while loading, or when a result is held and forceSync is false. After an
        // error it always runs again. Example: with a stored result, forceSync true starts a new
        // cancel, and its Loading emission clears that result.
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceSync)))
            return

        useCase().onEach {
            when (it) {
                is Resource2.Success -> {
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

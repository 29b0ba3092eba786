/*
 * Publishes the outcome of GetOrGenerateReferralCodeUseCase as a ReferralModel inside ScreenState.
 * getOrGenerateReferralCode collects the use case's Resource2 flow in viewModelScope and copies
 * each emission into the MutableStateFlow that getState returns.
 */
package com.evridor.wepod.presentation.screens.referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ReferralModel
import com.evridor.wepod.domain.usecase.referral.GetOrGenerateReferralCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetOrGenerateReferralCodeViewModel(private val useCase: GetOrGenerateReferralCodeUseCase) : ViewModel() {

    data class ScreenState(
        val result: ReferralModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only after a Success that carried non-null data. A Loading emission clears result,
         * so a forced refresh briefly hides the previous code.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    private var state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun getOrGenerateReferralCode(forceSync: Boolean) {
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceSync)))
            return

        useCase().onEach {
            when (it) {
                is Resource2.Success -> {
                    state.value = state.value.copy(result = it.data, isLoading = false, isError = false)
                }

                is Resource2.Error -> {
                    // An error drops any earlier result, so the next call passes the guard and
                    // retries whatever forceSync is.
                    state.value = state.value.copy(result = null, isLoading = false, isError = true)
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(result = null, isLoading = true, isError = false)
                }
            }
        }.launchIn(viewModelScope)
    }
}

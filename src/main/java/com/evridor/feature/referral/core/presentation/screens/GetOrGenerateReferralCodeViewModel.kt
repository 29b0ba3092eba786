/*
 * Holds the referral-code screen's state and fills it from the injected ProfileRepository, which
 * is invoked to get a flow of Response values. A caller triggers a fetch with
 * getOrGenerateReferralCode and observes state. Each Loading, Success or Failed emission replaces
 * the state with a copy for that phase. Collection runs in viewModelScope, so it ends when the
 * view model is cleared.
 */
package com.evridor.feature.referral.core.presentation.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.ProfileRepository
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ReferralModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GetOrGenerateReferralCodeViewModel @Inject constructor(
    private val getOrGenerateReferralCodeUseCase: ProfileRepository,
) : BaseViewModel() {

    data class ScreenState(
        val result: ReferralModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * True only when a result is held and neither flag is set; the default state gives false
         * because result is null.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    /**
     * Starts with no result and both flags false, so the first call passes the guard below.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun getOrGenerateReferralCode(force: Boolean) {
        // Skip while loading, or when a result is already present and no refresh is forced, unless the last attempt failed
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || force))) {
            // Each accepted call launches its own collector in viewModelScope.
            getOrGenerateReferralCodeUseCase()
                .onEach { response ->
                    when (response) {
                        is Response.Success -> {
                            state.value = state.value.copy(
                                result = response.data,
                                isLoading = false,
                                isError = false,
                            )
                        }

                        is Response.Failed -> {
                            // Dropping the result lets the next call through even with force
                            // false.
                            state.value =
                                state.value.copy(result = null, isLoading = false, isError = true)
                        }

                        is Response.Loading -> {
                            // A forced refresh hides the old code until Success arrives; isLoading
                            // then blocks further calls unless isError is set.
                            state.value =
                                state.value.copy(result = null, isLoading = true, isError = false)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
}

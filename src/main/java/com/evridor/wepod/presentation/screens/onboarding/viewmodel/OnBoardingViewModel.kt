/*
 * Loads the onboarding config from a URL through the use case and publishes progress and outcome
 * in one state flow. getConfigFile collects the use case's flow in viewModelScope, and each
 * emitted Resource replaces the state by copy. A call made while the status is LOADING is skipped.
 * A call made once a result exists is also skipped, unless refresh is set or the last status was
 * FAILURE.
 */
package com.evridor.wepod.presentation.screens.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import com.evridor.wepod.domain.usecase.onboarding.GetOnboardingConfigFileUseCase
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnBoardingViewModel(
    private val getOnboardingConfigFileUseCase: GetOnboardingConfigFileUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ScreenState())
    /**
     * The flow is exposed as a MutableStateFlow, so holders of this property can also write the
     * state.
     */
    val state: MutableStateFlow<ScreenState>
        get() = _state

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: OnBoardingConfigResponse? = null
    )

    fun getConfigFile(refresh: Boolean = false, url: String) {
        // Retry after a failure, or load when idle and nothing is cached yet or a refresh is requested
        if (_state.value.status == CallStatus.FAILURE || ((_state.value.status) != CallStatus.LOADING && (_state.value.result == null || refresh))) {
            getOnboardingConfigFileUseCase.fetchConfigFile(url).onEach {
                when (it) {
                    is Resource.Success -> {
                        _state.value =
                            _state.value.copy(
                                result = it.data,
                                status = CallStatus.SUCCESS
                            )
                    }
                    is Resource.Error -> {
                        // Only the status changes here, so any previously loaded result stays
                        // available after a failed refresh.
                        _state.value = _state.value.copy(status = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        // Setting LOADING makes later calls skip fetching until this one succeeds
                        // or fails.
                        _state.value = _state.value.copy(status = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}

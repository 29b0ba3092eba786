/*
 * Loads an onboarding config file from a caller-given URL through the use case and mirrors each
 * Resource it emits into a ScreenState held in a public MutableStateFlow. getConfigFile decides
 * whether a fetch is needed, then collects in viewModelScope, so collection ends when the
 * ViewModel is cleared.
 */
package com.evridor.wepod.presentation.screens.splash.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import com.evridor.wepod.domain.usecase.onboarding.GetOnboardingConfigFileUseCase
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnBoardingViewModel(private val getOnboardingConfigFileUseCase: GetOnboardingConfigFileUseCase) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: OnBoardingConfigResponse? = null,
    )

    val screenState = MutableStateFlow(ScreenState())


    /**
     * Example: after SUCCESS with a result, a plain call does nothing and forceToUpdate = true
     * fetches again; after FAILURE any call fetches, and url is read only when fetching.
     */
    fun getConfigFile(forceToUpdate: Boolean = false, url: String) {
        // Fetch again after a failure, or when not loading and nothing is cached yet or a refresh is forced
        if (screenState.value.status == CallStatus.FAILURE || (screenState.value.status != CallStatus.LOADING && (screenState.value.result == null || forceToUpdate))) {
            getOnboardingConfigFileUseCase.fetchConfigFile(url).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        screenState.value = screenState.value.copy(
                            status = CallStatus.SUCCESS,
                            result = result.data
                        )
                    }
                    is Resource.Error -> {
                        // The previous result is kept, so a failed refresh leaves the cached
                        // config in place while the FAILURE status lets the next call retry.
                        screenState.value = screenState.value.copy(
                            status = CallStatus.FAILURE,
                        )
                    }
                    is Resource.Loading -> {
                        screenState.value = screenState.value.copy(
                            status = CallStatus.LOADING,
                        )
                    }

                }
            }.launchIn(viewModelScope)
        }
    }
}

/*
 * Loads a single score account result and exposes it, with loading and failure flags, through one
 * state flow. getScoreAccount decides from the current state whether to call the use case. It then
 * collects the use case's Resource2 flow and copies each emission into screenState.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.domain.usecase.weclub.GetScoreAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WeClubViewModel (
    private val getScoreAccountUseCase: GetScoreAccountUseCase,
    ): ViewModel(){

    /**
     * Loading clears failure and Error clears loading, so after any update both flags are never
     * set together.
     */
    data class ScreenState(
        val scoreAccountResult: ScoreAccountResponse? = null,
        val isScoreAccountLoading: Boolean = false,
        val isScoreAccountFailure: Boolean = false,
    ){
        /**
         * A cached result whose refresh is pending or has failed reads as not successful.
         */
        val isScoreAccountSuccess: Boolean
            get() = !isScoreAccountFailure && !isScoreAccountLoading && scoreAccountResult != null

    }

    val screenState = MutableStateFlow(ScreenState())


    /**
     * Refetches after a failure, or when idle and either nothing is cached or forceRefresh is
     * true; a call made while loading is ignored.
     */
    fun getScoreAccount(forceRefresh:Boolean = false) {

        // The guard runs inside this coroutine, and launchIn starts a second coroutine for
        // collection, so this outer one finishes as soon as collection begins.
        viewModelScope.launch {
            if (screenState.value.isScoreAccountFailure ||
                (!screenState.value.isScoreAccountLoading && (screenState.value.scoreAccountResult == null || forceRefresh))){

                getScoreAccountUseCase().onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            screenState.value = screenState.value.copy(
                                scoreAccountResult = resource.data,
                                isScoreAccountLoading = false,
                                isScoreAccountFailure = false,
                            )
                        }

                        is Resource2.Error -> {
                            // Error leaves the earlier scoreAccountResult in place while marking
                            // the failure.
                            screenState.value = screenState.value.copy(
                                isScoreAccountLoading = false,
                                isScoreAccountFailure = true,
                            )
                        }

                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                isScoreAccountLoading = true,
                                isScoreAccountFailure = false,
                            )
                        }
                    }
                }.launchIn(viewModelScope)

            }
        }
    }
}

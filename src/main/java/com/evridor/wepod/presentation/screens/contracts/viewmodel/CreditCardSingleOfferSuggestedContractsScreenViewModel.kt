/*
 * Loads a user's suggested contracts through GetSuggestedContractsUseCase and keeps the outcome in
 * a single ScreenState flow that the screen observes. getSuggestedContracts first decides whether
 * a request is needed. It then collects the use case's Resource stream in viewModelScope and maps
 * each emission onto suggestedContractsStatus, storing data only on success.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.evridor.wepod.domain.usecase.loan.GetSuggestedContractsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreditCardSingleOfferSuggestedContractsScreenViewModel(
    private val getSuggestedContractsUseCase: GetSuggestedContractsUseCase,

    ) : ViewModel() {
    /**
     * suggestedContractsResult is left untouched by LOADING and FAILURE updates, so it can hold
     * data from an earlier success while the status describes a newer call.
     */
    data class ScreenState(
        val suggestedContractsResult: SuggestedContractsResponse? = null,
        val suggestedContractsStatus: CallStatus = CallStatus.NOTHING,
    ) {
        fun isSuccess(): Boolean {
            return suggestedContractsStatus == CallStatus.SUCCESS
        }

        fun isLoading(): Boolean {
            return suggestedContractsStatus == CallStatus.LOADING
        }

        fun isFailure(): Boolean {
            return suggestedContractsStatus == CallStatus.FAILURE
        }
    }

    private val state = MutableStateFlow(ScreenState())

    /**
     * Returns the MutableStateFlow itself rather than a read-only view, so callers can both
     * observe and assign the state.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    /**
     * Example: after a success that stored data, getSuggestedContracts(false, id) does nothing and
     * getSuggestedContracts(true, id) fetches again. A call made while LOADING is ignored even
     * when forced, so overlapping requests are not started from here.
     */
    fun getSuggestedContracts(
        forceFetch: Boolean,
        userId: Long,
    ) {
        // Fetch after a failure, or when idle and either forced or nothing has been loaded yet
        if (state.value.suggestedContractsStatus == CallStatus.FAILURE ||
            (
                state.value.suggestedContractsStatus != CallStatus.LOADING &&
                    (forceFetch || state.value.suggestedContractsResult == null)
                )
        ) {
            // Each accepted call starts a new collection tied to viewModelScope, so it is
            // cancelled when the ViewModel is cleared.
            getSuggestedContractsUseCase(userId).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            suggestedContractsResult = result.data,
                            suggestedContractsStatus = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // Only the status changes, so the previously loaded result stays in state.
                        state.value = state.value.copy(
                            suggestedContractsStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            suggestedContractsStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}

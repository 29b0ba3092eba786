package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SingleFetcher
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.SuggestedContractsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for the CreditCardSingleOfferSuggestedContractsScreen
 * Handles fetching and managing suggested contracts data for credit card single offer
 */
@HiltViewModel
class CreditCardSingleOfferSuggestedContractsScreenViewModel @Inject constructor(
    private val getSuggestedContractsUseCase: SingleFetcher
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Function to fetch suggested contracts data
     * @param force Forces the data to be fetched again from the data source
     * @param userLoanAmount The user loan amount
     */
    fun getSuggestedContracts(force: Boolean, userLoanAmount: Long) {
        // Prevent redundant calls if already loading or success (without force flag)
        if (state.value.suggestedContractsStatus != CallStatus.FAILURE &&
            (state.value.suggestedContractsStatus == CallStatus.LOADING || (state.value.suggestedContractsResult != null && !force))
        ) {
            // Force never overrides an in-flight LOADING call, and a FAILURE status retries even
            // when force is false.
            return
        }

        // Every call that gets past the guard adds a collector in viewModelScope; its emissions
        // update only the suggested contracts fields.
        getSuggestedContractsUseCase.fetch(userLoanAmount).onEach {
            when (it) {
                is Response.Success -> {
                    // A null or differently typed payload makes the cast throw inside the
                    // collector.
                    state.value = state.value.copy(
                        suggestedContractsStatus = CallStatus.SUCCESS,
                        suggestedContractsResult = it.data as SuggestedContractsResponse
                    )
                }
                is Response.Failed -> {
                    // The last successful result stays in place, so isFailed() can be true while
                    // suggestedContractsResult is still non-null.
                    state.value = state.value.copy(
                        suggestedContractsStatus = CallStatus.FAILURE
                    )
                }
                is Response.Loading -> {
                    // The result is not cleared while reloading, so a forced refresh keeps the old
                    // contracts available.
                    state.value = state.value.copy(
                        suggestedContractsStatus = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Represents the state of the suggested contracts screen
     * @param suggestedContractsResult The suggested contracts data fetched from the data source. Null if not fetched
     * @param suggestedContractsStatus Status of the suggested contracts fetching
     */
    data class ScreenState(
        val suggestedContractsResult: SuggestedContractsResponse? = null,
        val suggestedContractsStatus: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * Only the status is checked, never whether suggestedContractsResult is null.
         */
        fun isSuccess() = suggestedContractsStatus == CallStatus.SUCCESS
        fun isLoading() = suggestedContractsStatus == CallStatus.LOADING
        fun isFailed() = suggestedContractsStatus == CallStatus.FAILURE
    }
}

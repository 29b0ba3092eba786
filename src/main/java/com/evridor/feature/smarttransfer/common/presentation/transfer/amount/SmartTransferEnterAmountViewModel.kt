/*
 * Runs two independent lookups through injected use cases, one from a source card number and one
 * from a Sheba plus an account number, and keeps both outcomes in a single observable ScreenState.
 * Each fetch method first reads the current state to skip a request that is already running or
 * already answered. It then collects the use case's Response flow and copies the result, loading
 * and error flags into state. The clear methods reset one side so that its next fetch runs without
 * forceRefresh. ScreenState derives a success flag for each side and a combined loading flag from
 * those fields.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.ConvertDepositToShebaUseCase
import app.fetch.ConvertToShebaUseCase

@HiltViewModel
class SmartTransferEnterAmountViewModel @Inject constructor(
    private val cardToShebaUseCase: ConvertToShebaUseCase,
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase
) : ViewModel() {

    /**
     * This is the screen's single state holder; every update assigns a copy, so collectors see
     * each change as a new value.
     */
    val state = MutableStateFlow(ScreenState())

    fun cardToSheba(sourceCardNumber: String, forceRefresh: Boolean) {
        val currentState = state.value
        // A failed previous request always allows a retry
        if (currentState.isCardToShebaLoading && !currentState.isCardToShebaError) return
        // Example: with a stored result and no error, a call with forceRefresh=false returns here.
        // With forceRefresh=true it fetches again, and the old result stays in state until a
        // Success replaces it.
        if (currentState.cardToShebaResult != null && !forceRefresh && !currentState.isCardToShebaError) return

        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared. A Failed response changes only the flags, so any earlier result is
        // kept.
        cardToShebaUseCase.fetchItem(sourceCardNumber).onEach { response ->
            when (response) {
                is Response.Success -> state.value = state.value.copy(
                    cardToShebaResult = response.data,
                    isCardToShebaLoading = false,
                    isCardToShebaError = false
                )
                is Response.Failed -> state.value = state.value.copy(
                    isCardToShebaLoading = false,
                    isCardToShebaError = true
                )
                is Response.Loading -> state.value = state.value.copy(
                    isCardToShebaLoading = true,
                    isCardToShebaError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    fun convertDepositToSheba(
        sheba: String,
        accountNumber: String,
        forceRefresh: Boolean
    ) {
        val currentState = state.value
        // A failed previous request always allows a retry
        if (currentState.isDepositToShebaLoading && !currentState.isDepositToShebaError) return
        // This is the same gate as the card path, applied only to the deposit fields, so neither
        // lookup blocks the other.
        if (currentState.depositToShebaResult != null && !forceRefresh && !currentState.isDepositToShebaError) return

        convertDepositToShebaUseCase.fetchDetail(sheba, accountNumber).onEach { response ->
            when (response) {
                is Response.Success -> state.value = state.value.copy(
                    depositToShebaResult = response.data,
                    isDepositToShebaLoading = false,
                    isDepositToShebaError = false
                )
                is Response.Failed -> state.value = state.value.copy(
                    isDepositToShebaLoading = false,
                    isDepositToShebaError = true
                )
                is Response.Loading -> state.value = state.value.copy(
                    isDepositToShebaLoading = true,
                    isDepositToShebaError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resetting the result and both flags lets the next cardToSheba call proceed even without
     * forceRefresh.
     */
    fun clearCardToShebaState() {
        state.value = state.value.copy(
            cardToShebaResult = null,
            isCardToShebaLoading = false,
            isCardToShebaError = false
        )
    }

    fun clearDepositToShebaState() {
        state.value = state.value.copy(
            depositToShebaResult = null,
            isDepositToShebaLoading = false,
            isDepositToShebaError = false
        )
    }

    data class ScreenState(
        val cardToShebaResult: DepositToShebaResponseModel? = null,
        val isCardToShebaLoading: Boolean = false,
        val isCardToShebaError: Boolean = false,
        val depositToShebaResult: DepositToShebaResponseModel? = null,
        val isDepositToShebaLoading: Boolean = false,
        val isDepositToShebaError: Boolean = false
    ) {

        /**
         * True only when a result exists and no request is running or has failed, so a refetch in
         * flight or a failed refresh hides a stale result.
         */
        val isCardToShebaSuccess: Boolean
            get() = cardToShebaResult != null && !isCardToShebaLoading && !isCardToShebaError

        val isDepositToShebaSuccess: Boolean
            get() = depositToShebaResult != null && !isDepositToShebaLoading && !isDepositToShebaError

        /**
         * The screen counts as loading while either lookup is running.
         */
        val isLoading: Boolean
            get() = isCardToShebaLoading || isDepositToShebaLoading
    }
}

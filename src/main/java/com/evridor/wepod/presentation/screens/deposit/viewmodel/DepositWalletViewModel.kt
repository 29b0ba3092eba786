/*
 * Holds the charge-wallet types offered for an amount and handles the events the deposit screen
 * sends. onEvent routes OnChargeWalletTypesListed to getChargeWalletTypesList. That method skips
 * the request while one is loading or when a list is already held; otherwise it collects the use
 * case's flow in viewModelScope. Each Resource2 emission passes through onResult, which copies the
 * state with new loading and error flags and keeps the previous list on Loading and Error. reset
 * restores the defaults, so the next request fetches again.
 */
package com.evridor.wepod.presentation.screens.deposit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.domain.usecase.wallet.ChargeWalletTypesListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DepositWalletViewModel(
    private val chargeWalletTypesListUseCase: ChargeWalletTypesListUseCase
) : ViewModel() {

    /**
     * Written only by onResult and reset, and read by the guards before each request.
     */
    val state = MutableStateFlow(ScreenState())

    fun reset() {
        state.value = ScreenState()
    }

    /**
     * In onEvent only OnChargeWalletTypesListed is acted on; every other event falls into the else
     * branch and changes nothing here.
     */
    sealed class ScreenEvent {
        data class NavigateToCardToWalletScreen(
            val amount: Long,
            val item: ChargeWalletTypeResponse
        ) : ScreenEvent()

        data class OnChargeWalletTypesListed(
            val amount: Long,
            val ignoreCache: Boolean
        ) : ScreenEvent()

        data class NavigateToSelectedDeposit(
            val selectedAmount: Long
        ) : ScreenEvent()

        data object OnTransferTypeListDismissed : ScreenEvent()
        data object PopBackStackToHome : ScreenEvent()

        data class OnAmountChanged(
            val amount: Long
        ) : ScreenEvent()

    }

    data class ScreenState(
        val result: ArrayList<ChargeWalletTypeResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Stays false while a refresh is loading, even if an older list is still held, because
         * isLoading is checked too.
         */
        val isSuccess: Boolean = result != null && !isLoading && !isError
    }

    private fun onResult(resource: Resource2<ArrayList<ChargeWalletTypeResponse>>) {
        when (resource) {
            is Resource2.Error -> {
                val items = state.value.result
                // The previous list is kept, so the screen can still show it alongside the error
                // flag.
                state.value =
                    state.value.copy(isLoading = false, result = items, isError = true)
            }

            is Resource2.Loading -> {
                val items = state.value.result
                state.value =
                    state.value.copy(isLoading = true, result = items, isError = false)
            }

            is Resource2.Success -> {
                val types = resource.data
                state.value =
                    state.value.copy(isLoading = false, result = types, isError = false)
            }
        }
    }

    fun getChargeWalletTypesList(amount: Long, forceFetch: Boolean) {
        // immediately prevent request if the loading is in progress
        if (state.value.isLoading && !state.value.isError) {
            return
        }
        // With forceFetch false a held list is reused, but a failed last attempt always refetches;
        // e.g. after a success, (5000, false) returns here and (5000, true) requests again.
        if (state.value.result != null && !forceFetch && !state.value.isError) {
            return
        }

        // Each call starts a new collection that is cancelled when the ViewModel is cleared, and
        // every emission is handed to onResult.
        chargeWalletTypesListUseCase.chargeWalletTypesList(amount).onEach { onResult(it as Resource2<ArrayList<ChargeWalletTypeResponse>>) }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.OnChargeWalletTypesListed -> getChargeWalletTypesList(
                event.amount,
                event.ignoreCache
            )

            else -> {

            }
        }
    }
}

/*
 * Loads a list of charge wallet types into an observable screen state for a UI to collect.
 * getChargeWalletTypesList checks the current state to decide whether to fetch, then maps each
 * Loading, Success or Failed emission of the loader's flow onto that state. clear resets it so the
 * next call fetches again.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.HistoryLoader2

@HiltViewModel
class DepositWalletViewModel @Inject constructor(
    private val chargeWalletTypesListUseCase: HistoryLoader2,
) : ViewModel() {

    /**
     * Every update replaces the whole ScreenState through copy, so fields a branch does not set
     * keep their previous values.
     */
    val state: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())

    fun getChargeWalletTypesList(
        spareRetry: Long,
        invalidate: Boolean
    ) {
        // Example: no error, not loading, result present and invalidate false means no fetch,
        // while invalidate true fetches; an error state permits a fetch whatever the other flags
        // say.
        val isAlertError = state.value.isError
        val isAlertLoading = state.value.isLoading
        val isSuccess = state.value.result!= null
        // Skip while a request is running, or when a result exists and no refresh was asked for
        if ((isAlertError.not() && (isAlertLoading || (isSuccess && invalidate.not()))).not()){
            // Each permitted call starts a new collection in viewModelScope; Loading and Failed
            // leave any earlier result in place.
            chargeWalletTypesListUseCase.fetchHistory(spareRetry)
                .onEach { resource ->
                    when(resource){
                        is Response.Success ->
                            state.value =
                                state.value.copy(
                                    result = resource.data,
                                    isLoading = false,
                                    isError = false
                                )
                        is Response.Loading ->
                            state.value =
                                state.value.copy(
                                    isLoading = true,
                                    isError = false
                                )
                        is Response.Failed ->
                            state.value =
                                state.value.copy(
                                    isLoading = false,
                                    isError = true
                                )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: ArrayList<ChargeWalletTypeResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ){
        /**
         * False during a refresh even when an earlier list is present, since isLoading is then
         * true.
         */
        val isSuccess: Boolean
            get() = (result!= null) && !isLoading && !isError
    }
}

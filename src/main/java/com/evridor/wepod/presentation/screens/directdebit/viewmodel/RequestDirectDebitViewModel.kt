/*
 * Loads the options for requesting a direct debit through GetDirectDebitOptionsUseCase, which is
 * called with the fixed argument "Android". The options are exposed as
 * RequestDirectDebitScreenState in a MutableStateFlow. loadDirectDebitOptions collects the use
 * case's Resource flow in viewModelScope and turns each emission into a copy of the state, which
 * the screen reads through getScreenState.
 */
package com.evridor.wepod.presentation.screens.directdebit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse
import com.evridor.wepod.domain.usecase.directdebit.GetDirectDebitOptionsUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RequestDirectDebitViewModel(
    private val getDirectDebitOptionsUseCase: GetDirectDebitOptionsUseCase
) : ViewModel() {

    private val screenState: MutableStateFlow<RequestDirectDebitScreenState> =
        MutableStateFlow(RequestDirectDebitScreenState())

    fun getScreenState(): MutableStateFlow<RequestDirectDebitScreenState> {
        return screenState
    }

    /**
     * Example: with isError=false, isLoading=false and a result present, refresh=false returns at
     * once and refresh=true fetches again. With isError=true the call always fetches, whatever
     * refresh is.
     */
    fun loadDirectDebitOptions(refresh: Boolean) {
        // After an error always reload; otherwise skip while loading or when a result exists and no refresh is asked
        if (!screenState.value.isError && (screenState.value.isLoading || (screenState.value.result != null && !refresh)))
            return
        // Success stores the options and clears both flags. Error leaves the previous result in
        // place. Loading clears isError, so an error flag never coexists with loading.
        getDirectDebitOptionsUseCase("Android").onEach { result ->
            when (result) {
                is Resource.Success ->
                    screenState.value = screenState.value.copy(
                        result = result.data,
                        isLoading = false,
                        isError = false
                    )

                is Resource.Loading ->
                    screenState.value = screenState.value.copy(
                        isLoading = true,
                        isError = false
                    )

                is Resource.Error ->
                    screenState.value = screenState.value.copy(
                        isLoading = false,
                        isError = true
                    )
            }
        }.launchIn(viewModelScope)
    }

    data class RequestDirectDebitScreenState(
        val result: DirectDebitOptionsResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * This is computed on each read rather than stored, so copy() can't make it disagree with
         * the three fields.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null

        override fun toString(): String =
            "ScreenState(result=$result, isLoading=$isLoading, isError=$isError)"
    }
}

/*
 * Holds the direct debit screen state in a MutableStateFlow and fills it from
 * GetDirectDebitUseCase. loadDirectDebit collects the use case's Resource flow in viewModelScope
 * and turns each Loading, Success or Error emission into a copy of that state. The screen reads
 * the state through getScreenState.
 */
package com.evridor.wepod.presentation.screens.directdebit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DirectDebitModel
import com.evridor.wepod.domain.usecase.directdebit.GetDirectDebitUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DirectDebitViewModel(
    private val getDirectDebitUseCase: GetDirectDebitUseCase
) : ViewModel() {

    private val screenState: MutableStateFlow<DirectDebitScreenState> =
        MutableStateFlow(DirectDebitScreenState())

    /**
     * Returns the same MutableStateFlow instance, so callers see every update and can also assign
     * to it.
     */
    fun getScreenState(): MutableStateFlow<DirectDebitScreenState> {
        return screenState
    }

    fun loadDirectDebit(refresh : Boolean){
        // A fetch starts only when none is loading and either nothing has loaded yet or refresh is
        // true. For example, after a success a call with refresh=false does nothing.
        if (!screenState.value.isLoading && (screenState.value.result == null || refresh))
            // Each emission replaces the state with a copy. Error keeps the earlier result, so old
            // data stays next to isError=true.
            getDirectDebitUseCase().onEach { result ->
                when (result) {
                    is Resource.Success ->
                        screenState.value = screenState.value.copy(
                            result = result.data,
                            isLoading = false,
                            isError = false
                        )

                    is Resource.Error ->
                        screenState.value = screenState.value.copy(
                            isLoading = false,
                            isError = true
                        )

                    is Resource.Loading ->
                        screenState.value = screenState.value.copy(
                            isLoading = true,
                            isError = false
                        )
                }
            }.launchIn(viewModelScope)
    }

    data class DirectDebitScreenState(
        val result: DirectDebitModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * This is true only once a result exists and neither a load nor an error is flagged.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null

        override fun toString(): String =
            "ScreenState(result=$result, isLoading=$isLoading, isError=$isError)"
    }
}

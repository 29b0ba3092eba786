/*
 * Revokes a direct debit by id through RevokeDirectDebitUseCase and tracks the outcome as
 * RevokeDirectDebitScreenState in a MutableStateFlow. revokeDirectDebit collects the use case's
 * Resource flow in viewModelScope and copies each emission into the state, storing the returned
 * DirectDebitModel on success. The screen observes the state through getScreenState.
 */
package com.evridor.wepod.presentation.screens.directdebit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DirectDebitModel
import com.evridor.wepod.domain.usecase.directdebit.RevokeDirectDebitUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RevokeDirectDebitViewModel(
    private val revokeDirectDebitUseCase: RevokeDirectDebitUseCase
) : ViewModel() {

    private val screenState: MutableStateFlow<RevokeDirectDebitScreenState> =
        MutableStateFlow(RevokeDirectDebitScreenState())

    fun getScreenState(): MutableStateFlow<RevokeDirectDebitScreenState> {
        return screenState
    }

    /**
     * A second call is ignored while a revoke is loading, unless refresh is true; refresh defaults
     * to false. With refresh=true during loading, a new collection starts beside the running one,
     * and both write to the same state.
     */
    fun revokeDirectDebit(directDebitId: Long, refresh: Boolean = false) {
        if (screenState.value.isLoading && !refresh)
            return
        // Error keeps any earlier result, so isSuccess becomes false only through isError.
        revokeDirectDebitUseCase(directDebitId).onEach { result ->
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

    data class RevokeDirectDebitScreenState(
        val result: DirectDebitModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Example: after a Success carrying a model, isLoading=false, isError=false and result is
         * set, so this yields true.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null

        override fun toString(): String =
            "ScreenState(result=$result, isLoading=$isLoading, isError=$isError)"
    }
}

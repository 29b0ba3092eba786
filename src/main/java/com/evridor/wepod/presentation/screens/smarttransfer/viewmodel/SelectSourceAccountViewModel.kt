/*
 * Fetches the account list on demand and publishes loading, error and sorted results through one
 * state flow. Nothing is fetched at construction, so a caller must invoke getAccountsList. After
 * resetState, the next unforced call fetches again because result is null again.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.GetAccountsResponse
import com.evridor.wepod.domain.usecase.smartTransfer.GetAccountListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectSourceAccountViewModel(
    private val getAccountListUseCase: GetAccountListUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(AccountListScreenState())
    val state: MutableStateFlow<AccountListScreenState>
        get() = _state

    data class AccountListScreenState(
        val result: List<GetAccountsResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Both this and hasResult hold for a loaded empty list, including a Success with null
         * data, which is turned into an empty list below.
         */
        val isEmptyResult: Boolean
            get() = result != null && result.isEmpty() && !isLoading && !isError
        val hasResult: Boolean
            get() = !isLoading && !isError && result != null

        override fun toString(): String =
            "ScreenState(result=$result, isLoading=$isLoading, isError=$isError)"
    }

    fun resetState() {
        _state.value = AccountListScreenState()
    }

    /**
     * Guard cases: a loaded state with force false skips, and with force true it fetches. A
     * loading state with force true still skips, since force does not override an active load.
     */
    fun getAccountsList(force: Boolean = false) {
        // Refetch after an error; otherwise skip while loading or when a result exists and no refresh is forced
        if (_state.value.isError || !(_state.value.isLoading || (_state.value.result != null && !force))) {
            getAccountListUseCase().onEach {
                when (it) {
                    is Resource.Success -> _state.value = _state.value.copy(
                        result = it.data?.sortedByDescending { it.default }.orEmpty(),
                        isLoading = false,
                        isError = false
                    )
                    is Resource.Error -> _state.value = _state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                    is Resource.Loading -> _state.value = _state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }
}

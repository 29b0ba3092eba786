/*
 * Tracks an account-credit fetch for the most recently requested account type as one observable
 * state. getCreditWithSign either skips, or records the type and folds each Resource from the use
 * case into the state. resetState clears the state, so the next call fetches.
 */
package com.evridor.wepod.presentation.screens.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.AccountCreditResponse
import com.evridor.wepod.domain.usecase.home.GetAccountCreditUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountCreditViewModel(
    private val getAccountCreditUseCase: GetAccountCreditUseCase
) : ViewModel() {

    data class ScreenState(
        val result: AccountCreditResponse? = null,
        val lastAccountType: Int? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * An error keeps any earlier result, so result alone does not mean success; this is true
         * only when data is present and no loading or error flag is set.
         */
        val isSuccessful: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun resetState() {
        state.value = ScreenState()
    }

    fun getCreditWithSign(accountType: Int, forceRefresh: Boolean = false, reference: Long = 0) {
        viewModelScope.launch {
            // Skip while the same account type is loading, or when it is already loaded and no refresh is forced
            if (
                !state.value.isError
                && (
                        (state.value.isLoading && accountType == state.value.lastAccountType)
                                || (state.value.result != null && !forceRefresh && accountType == state.value.lastAccountType)
                        )
            )
                return@launch

            // The type is set before collecting so the filter below knows the newest request. An
            // error state never blocks a retry, because the skip check above requires isError to
            // be false.
            state.value = state.value.copy(lastAccountType = accountType)

            getAccountCreditUseCase.fetchAccountCredit(accountType, reference).onEach {
                // Drops emissions from an older request once another type was asked for. For
                // example, type 0 results arriving after a call with 1 are ignored.
                if (accountType != state.value.lastAccountType) return@onEach
                when (it) {
                    is Resource.Success -> {
                        state.value = state.value.copy(isLoading = false, isError = false, result = it.data)
                    }
                    is Resource.Error -> {
                        // The previous result stays in place; only the flags change.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}

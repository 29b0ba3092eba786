/*
 * Loads account credit for an account type and exposes progress as one immutable ScreenState in a
 * MutableStateFlow. getAccountCredit decides whether a fetch is needed and records the requested
 * type. It then collects the use case's Response stream and maps Loading, Success and Failed onto
 * copies of the state. lastAccountType is the shared guard: both the skip checks and every
 * emission compare against it.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.AccountCreditResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.GetAccountCreditUseCase

@HiltViewModel
class AccountCreditViewModel @Inject constructor(
    private val getAccountCreditUseCase: GetAccountCreditUseCase
) : ViewModel() {

    data class ScreenState(
        val result: AccountCreditResponse? = null,
        val lastAccountType: Int? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isAmountNull: Boolean = false
    ) {
        /**
         * After a Failed the old result is kept, but isError makes this false.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun getAccountCredit(
        accountType: Int,
        ignoreCache: Boolean = false,
        delayMillis: Long = 0L
    ) {
        viewModelScope.launch {
            // After an error always retry; otherwise skip while the same type is loading or when the cached result matches
            if (!state.value.isError) {
                if (state.value.isLoading && accountType == state.value.lastAccountType) return@launch
                // Example: with a result held for type 3, getAccountCredit(3) returns at once,
                // while getAccountCredit(3, ignoreCache = true) fetches again.
                if (state.value.result != null && !ignoreCache && accountType == state.value.lastAccountType) {
                    return@launch
                }
            }
            state.value = state.value.copy(lastAccountType = accountType)
            // Each call that gets this far starts its own collection in viewModelScope. Nothing
            // here cancels a collection started earlier; its emissions are ignored once another
            // type has been requested.
            getAccountCreditUseCase(accountType, delayMillis).onEach {
                if (accountType != state.value.lastAccountType) return@onEach
                when (it) {
                    is Response.Loading -> {
                        // The previous result is kept, so old data stays in the state while the
                        // new request runs.
                        state.value = state.value.copy(isLoading = true, isError = false, isAmountNull = false)
                    }
                    is Response.Success -> {
                        val data = it.data
                        // A null data or a null amount sets isAmountNull; with null data isSuccess
                        // is false too.
                        state.value = state.value.copy(
                            result = data,
                            isLoading = false,
                            isError = false,
                            isAmountNull = data?.amount == null
                        )
                    }
                    is Response.Failed -> {
                        // result and lastAccountType stay as they are, so the next call skips the
                        // cache checks and retries.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun clear() {
        // With lastAccountType back to null, a collection still running drops its later emissions,
        // since a non-null accountType never equals null.
        state.value = ScreenState()
    }
}

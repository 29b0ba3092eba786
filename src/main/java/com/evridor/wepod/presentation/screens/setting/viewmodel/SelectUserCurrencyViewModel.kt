/*
 * Runs a currency update through the repository and exposes its progress as one Compose-observable
 * state. Each call launches a coroutine that sets LOADING, then SUCCESS with the emitted value, or
 * FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.setting.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.setting.repository.SelectUserCurrencyRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectUserCurrencyViewModel(private val repository: SelectUserCurrencyRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(
        isRefreshing: Boolean,
        currencyId: Int
    ) {
        viewModelScope.launch {
            // A FAILURE status always retries; otherwise nothing starts while LOADING, and an
            // existing result is only replaced when isRefreshing is true. With status SUCCESS, a
            // result present and isRefreshing false, the call does nothing.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || isRefreshing)) // (Any & Not Loading) ,||, Swipe to Refresh
            ) {
                state = state.copy(
                    status = CallStatus.LOADING
                )
                repository
                    .updateCurrency(currencyId)
                    .catch {
                        // result keeps its previous value here, and the FAILURE status lets the
                        // next call pass the guard.
                        state =
                            state.copy(
                                status = CallStatus.FAILURE
                            )
                    }
                    .collectLatest {
                        // Each emitted value replaces result. collectLatest cancels handling of an
                        // older value when a newer one arrives.
                        state =
                            state.copy(
                                status = CallStatus.SUCCESS,
                                result = it
                            )
                    }
            }
        }
    }

    /**
     * Begins with no result and status NOTHING, so the first call always passes the guard.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

/*
 * Runs the currency-submit call and keeps its outcome in Compose state. submitCurrency checks the
 * current status, marks LOADING, collects the repository flow, and then records SUCCESS with the
 * response or FAILURE on error. ScreenState is always replaced through copy, so each update keeps
 * the fields it does not set.
 */
package com.evridor.wepod.ui.screens.setting.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.setting.repository.SelectUserCurrencyRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectUserCurrencyViewModel(private val repository: SelectUserCurrencyRepository) :
    ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

    fun submitCurrency(force: Boolean, currency: Int) {
        viewModelScope.launch {
            // Retry after a failure, otherwise only call when idle and there is no result yet or a reload is forced
            if (getState().status == CallStatus.FAILURE ||
                getState().status != CallStatus.LOADING &&
                (getState().result == null || force)
            ) {
                // Setting LOADING before the request makes a repeat call during the wait skip,
                // since the guard rejects LOADING unless the last status was FAILURE.
                setState(getState().copy(status = CallStatus.LOADING))

                repository
                    .setUserCurrency(currency)
                    .catch {
                        // A failure keeps any earlier result and changes only the status, which
                        // lets the next submit retry without force.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }
}

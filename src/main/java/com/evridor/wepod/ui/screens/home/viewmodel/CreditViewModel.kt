/*
 * Holds Compose-observable credit state for a screen, filled either from the repository flow or
 * directly from given sheba and account numbers. call() skips duplicate loads, marks LOADING,
 * waits, then collects the flow, storing sheba and number in SecurePrefs before publishing
 * SUCCESS; a flow error publishes FAILURE instead.
 */
package com.evridor.wepod.ui.screens.home.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.screens.home.repository.CreditRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreditViewModel(
    application: Application,
    private val repository: CreditRepository
) : AndroidViewModel(application) {

    data class ScreenState(
        val result: CreditResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean = false, delay: Long = 0L) {
        viewModelScope.launch {
            // FAILURE always allows another attempt; otherwise a load in flight, or an existing
            // result without force, ends here. For example, with a result present and force=false
            // the call does nothing.
            if (state.status == CallStatus.FAILURE) {
                // a failed call may always be retried
            } else if (state.status == CallStatus.LOADING || (state.result != null && force.not())) {
                return@launch
            }

            state = state.copy(
                status = CallStatus.LOADING
            )

            // Optional wait in milliseconds after LOADING is shown; 0 means no wait.
            delay(delay)

            repository
                .call()
                .catch {
                    state = state.copy(
                        status = CallStatus.FAILURE
                    )
                }
                .collectLatest {
                    // The response may be null, so null values are passed to SecurePrefs as they
                    // are.
                    SecurePrefs.putString("shnmy", it?.sheba)
                    SecurePrefs.putString("actnmr", it?.number)
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
        }
    }

    /**
     * Publishes the given numbers as a SUCCESS result without a network call or any SecurePrefs
     * write.
     */
    fun showCredit(shebaNumber: String, accountNumber: String) {
        state = state.copy(
            result = CreditResponseModel(null, accountNumber, shebaNumber, null),
            status = CallStatus.SUCCESS
        )
    }
}

/*
 * Keeps profit-calculation screen state in Compose state and fills it from a repository flow.
 * calculateProfit marks the state LOADING, waits two seconds, then collects the flow: each emitted
 * response is stored with SUCCESS, and an error marks FAILURE. reset restores the empty default.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.CalculateProfitResponse
import com.evridor.wepod.ui.screens.savingplan.repository.CalculateProfitRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalculateProfitViewModel(
    private val repository: CalculateProfitRepository
) : ViewModel() {

    data class ScreenState(
        val result: CalculateProfitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Compose state, so composables reading getState recompose when it changes.
     */
    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(value: ScreenState) {
        state.value = value
    }

    fun calculateProfit(force: Boolean, firstValue: Int, secondValue: Int, amount: Long) {
        viewModelScope.launch {
            // A failed call is always retried; otherwise skip while loading or when a result is cached and not forced
            if (getState().status == CallStatus.FAILURE) {
            } else if (getState().status == CallStatus.LOADING
                || getState().result != null && !force
            ) {
                return@launch
            }

            setState(getState().copy(status = CallStatus.LOADING))

            delay(2000)

            repository.calculateProfit(firstValue, secondValue, amount)
                .catch {

                    // Copying keeps any earlier result, so a failed retry leaves stale data beside
                    // FAILURE.
                    setState(getState().copy(status = CallStatus.FAILURE))

                }.collectLatest {
                    // Each emission overwrites the previous result.
                    setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                }
        }
    }

    fun reset() {
        // Clearing the cached result lets the next unforced call fetch again.
        setState(ScreenState())
    }

}

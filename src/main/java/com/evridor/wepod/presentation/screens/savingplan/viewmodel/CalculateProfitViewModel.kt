package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.CalculateProfitResponse
import com.evridor.wepod.presentation.screens.savingplan.repository.CalculateProfitRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The ViewModel that calculates the profit of a saving plan.
 */
class CalculateProfitViewModel(private val repository: CalculateProfitRepository) : ViewModel() {

    data class ScreenState(
        val result: CalculateProfitResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private var _state by mutableStateOf(ScreenState())
    var state: ScreenState
        get() = _state
        set(value) {
            _state = value
        }

    /**
     * Calculates the profit for the given plan after a short delay and emits the result in state.
     * The result may be an error or the calculated profit.
     */
    fun fetchProfit(force: Boolean, planType: Int, planPeriod: Int, planBalance: Long) {
        viewModelScope.launch {
            // The guard ignores the plan arguments: a result held from other inputs is kept unless
            // force is true.
            if (_state.status != CallStatus.FAILURE && (_state.status == CallStatus.LOADING || _state.result != null && !force))
                return@launch
            _state = _state.copy(status = CallStatus.LOADING)
            // LOADING is already set, so calls made during this wait return early at the guard.
            delay(2000)
            repository.calculateProfit(planType, planPeriod, planBalance)
                .catch {
                    // The previous result is kept; only the status becomes FAILURE.
                    _state = _state.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    _state = _state.copy(result = it, status = CallStatus.SUCCESS)
                }
        }
    }

    fun reset() {
        // Clearing result lets the next fetchProfit run without force.
        _state = ScreenState()
    }
}

package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.presentation.screens.savingplan.repository.AllPlansRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The ViewModel that loads and holds all saving plans.
 */
class AllPlansViewModel(private val repository: AllPlansRepository) : ViewModel() {

    data class ScreenState(
        val result: List<SavingPlanModel>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    private var _state by mutableStateOf(ScreenState())
    var state: ScreenState
        get() = _state
        set(value) {
            _state = value
        }

    init {
        fetchPlans()
    }

    /**
     * Loads saving plans and emits the result in state.
     * The result may be an error or list of saving plans.
     */
    fun fetchPlans(force: Boolean = false) {
        viewModelScope.launch {
            // Skips while a load is running, or when plans are already held and force is false;
            // after a failure, a call always retries.
            if (_state.status != CallStatus.FAILURE && (_state.status == CallStatus.LOADING || _state.result != null && !force))
                return@launch
            _state = _state.copy(status = CallStatus.LOADING)

            repository.loadAllPlans()
                .catch {
                    // Only the status changes, so plans from an earlier success stay in result.
                    _state = _state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    _state = _state.copy(result = it, status = CallStatus.SUCCESS)
                }
        }
    }

    /**
     * @return A saving plan model with a plan id that equals to the passed one.
     */
    fun findPlan(planId: Long): SavingPlanModel? {
        // Returns the first plan with a matching id, or null when nothing is loaded yet.
        _state.result?.also {
            for (plan in it) {
                if (plan.planId == planId) return plan
            }
        }
        return null
    }
}

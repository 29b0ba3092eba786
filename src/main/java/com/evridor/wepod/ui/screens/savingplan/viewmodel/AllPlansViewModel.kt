/*
 * Holds the saving-plan list as Compose state and loads it through the repository in
 * viewModelScope, starting once at construction. screenState carries the list and a CallStatus;
 * loadPlans sets LOADING, then SUCCESS with the emitted list or FAILURE on error, and findPlanById
 * searches the last loaded list.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.ui.screens.savingplan.repository.AllPlansRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AllPlansViewModel (private val repository: AllPlansRepository)
    : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    init {
        loadPlans(force = false)
    }

    fun loadPlans(force: Boolean = false) {
        viewModelScope.launch {
            // After a failure a reload always runs; otherwise a load in progress, or an existing
            // result when force is false, skips it.
            if ((screenState.status != CallStatus.FAILURE)){
                if ((screenState.status == CallStatus.LOADING)) {
                    return@launch
                }

                val result = screenState.result
                if ((result != null) && (force == false)) {
                    return@launch
                }
            }

            screenState = screenState.copy(status = CallStatus.LOADING)

            repository
                .loadAllPlans()
                .catch {
                    // Leaves the previous result in place; only status changes.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    screenState =
                        screenState.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                }
        }
    }

    fun findPlanById(planId: Long): SavingPlanModel? {
        val result = screenState.result

        // Returns null when nothing is loaded or no plan matches; the first match wins.
        if (!result.isNullOrEmpty()) {
            for (plan in result) {
                if (plan.planId == planId) {
                    return plan
                }
            }
        }

        return null
    }

    data class ScreenState(
        val result: List<SavingPlanModel>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}

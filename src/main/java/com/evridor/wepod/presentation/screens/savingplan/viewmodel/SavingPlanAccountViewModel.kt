/*
 * Loads a saving plan account from the repository and exposes it as Compose-observable screen
 * state. The init block starts the first load, and later calls go through the same guard in call
 * to decide whether to fetch again. Each fetch sets status to LOADING, then to SUCCESS with the
 * emitted result, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SavingPlanAccountModel
import com.evridor.wepod.presentation.screens.savingplan.repository.SavingPlanAccountRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SavingPlanAccountViewModel(
    private val repository: SavingPlanAccountRepository
) : ViewModel() {
    /**
     * Each change replaces the whole state through copy, so Compose observers are notified.
     */
    var state: ScreenState by mutableStateOf(ScreenState())

    init {
        call()
    }

    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // Reload after a failure, or when idle and there is no result yet (or a reload is forced)
            if (
                state.status == CallStatus.FAILURE
                || (
                        state.status != CallStatus.LOADING
                                && (state.result == null
                                || force)
                        )
            ) {
                // Marking LOADING first makes a repeated call fail the guard until this fetch
                // finishes.
                state = state.copy(status = CallStatus.LOADING)
                repository.call()
                    .catch {
                        // The previous result is kept, and FAILURE lets the next call retry even
                        // without force.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }


    data class ScreenState(
        val result: SavingPlanAccountModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

/*
 * Loads one saving plan account from the repository's flow into Compose state. The init block
 * starts the first fetch, and later calls can reload it. A status guard stops a second load from
 * starting while one is running. An error sets FAILURE, and every value the flow emits becomes the
 * result with SUCCESS.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SavingPlanAccountModel
import com.evridor.wepod.ui.screens.savingplan.repository.SavingPlanAccountRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SavingPlanAccountViewModel(
    private val repository: SavingPlanAccountRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    init {
        fetchAccount(force = false)
    }

    fun fetchAccount(force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and nothing is cached or a reload is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {

                // LOADING is set before collecting, so a call that arrives during the load fails
                // the guard and does nothing.
                state = state.copy(status = CallStatus.LOADING)

                repository.call()
                    .catch {
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        // A later emission replaces the stored result.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: SavingPlanAccountModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

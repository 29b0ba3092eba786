/*
 * Holds the result and status of a due-date extension request for a Compose screen, and starts
 * that request through the repository. Calling call moves status to LOADING, then to SUCCESS with
 * each emitted response, or to FAILURE if the flow throws. The screen reads screenState and
 * recomposes when it is replaced.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayLoanExtensionResponse
import com.evridor.wepod.ui.screens.contracts.repository.ExtendDueDateRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ExtendDueDateViewModel(
    private val repository: ExtendDueDateRepository
) :
    ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: PayLoanExtensionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean = false, id: Long?) {
        viewModelScope.launch {
            // A call runs after a failure, or when nothing is loading and there is either no
            // result yet or force is set; for example, SUCCESS with a result and force false does
            // nothing.
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING && (screenState.result == null || force))
            ) {
                screenState =
                    screenState.copy(status = CallStatus.LOADING)

                repository.extendDueDate(id)
                    .catch {
                        screenState =
                            screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect { response: PayLoanExtensionResponse? ->
                        screenState = screenState.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}

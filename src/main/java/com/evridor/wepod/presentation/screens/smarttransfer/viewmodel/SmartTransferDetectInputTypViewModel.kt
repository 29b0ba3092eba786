/*
 * Asks the repository to detect the type of an input string inside viewModelScope and tracks the
 * result and CallStatus in Compose state. call skips duplicate requests, marks LOADING, then
 * stores each emitted result as SUCCESS or sets FAILURE if the flow throws. reset clears both
 * fields.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.presentation.screens.smarttransfer.repository.SmartTransferDetectInputTypeRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferDetectInputTypViewModel(
    private val repository: SmartTransferDetectInputTypeRepository
) : ViewModel() {
    data class DetectScreenState(
        val result: SmartTransferDetectInputModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        override fun toString(): String {
            return "ScreenState(result=$result, status=$status)"
        }
    }

    private val state: MutableState<DetectScreenState> = mutableStateOf(DetectScreenState())

    fun getState() = state.value
    fun setState(value: DetectScreenState) {
        state.value = value
    }

    fun reset() {
        setState(DetectScreenState())
    }

    /**
     * force defaults to false, so a plain call after a successful detection does nothing.
     */
    fun call(input: String, type: Int, force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure; otherwise skip while loading or when a result exists, unless forced
            if (
                getState().status == CallStatus.FAILURE
                || (
                        getState().status != CallStatus.LOADING
                                && (getState().result == null || force)
                        )
            ) {
                // Reached from NOTHING with no result, from SUCCESS only when force is true, or
                // after FAILURE; while LOADING even a forced call is skipped.
                setState(getState().copy(status = CallStatus.LOADING))
                repository.detectInputType(input, type)
                    .catch {
                        setState(
                            getState().copy(
                                status = CallStatus.FAILURE
                            )
                        )
                    }
                    .collectLatest {
                        // Each emission overwrites result and sets SUCCESS, so with several
                        // emissions the last one stays.
                        setState(
                            getState().copy(
                                result = it, status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

}

/*
 * Tracks one smart-transfer deposit submission made through submitSmartTransfer and exposes it as
 * a ScreenState in a StateFlow. addDestinationDepositCard uses the current state to decide whether
 * to submit. If it does, it collects the flow in viewModelScope and maps each Response to a copy
 * of the state. clear resets the state to its defaults.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SmartTransferRepository
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SmartTransferDepositResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AddDestinationDepositViewModel @Inject constructor(
    private val addDestinationDepositCardUseCase: SmartTransferRepository
) : ViewModel() {
    data class ScreenState(
        val result: SmartTransferDepositResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    fun addDestinationDepositCard(
        nationalcode: String,
        depositNo: String,
        refundType: String,
        forceUpdate: Boolean
    ) {
        // No new submission starts while isLoading is true, whatever forceUpdate says.
        if (state.value.isLoading) return
        // Submits when there is no result yet, the last attempt failed, or forceUpdate is true.
        // For example, a stored result with isError false and forceUpdate false makes the call do
        // nothing.
        if (state.value.result == null || forceUpdate || state.value.isError) {
            val flow = addDestinationDepositCardUseCase.submitSmartTransfer(nationalcode, depositNo, refundType)
            viewModelScope.launch {
                flow.collect {

                    // Failed keeps the previous result and sets isError, which lets the next call
                    // submit again without forceUpdate.
                    when (it) {

                        is Response.Success -> _state.value =
                            _state.value.copy(result = it.data, isLoading = false, isError = false)

                        is Response.Failed -> _state.value =
                            _state.value.copy(isLoading = false, isError = true)

                        is Response.Loading -> _state.value =
                            _state.value.copy(isLoading = true, isError = false)
                    }

                }

            }
        }
    }

    /**
     * Dropping the stored result here means the next addDestinationDepositCard call submits even
     * with forceUpdate false.
     */
    fun clear() {
        _state.value = ScreenState()
    }
}

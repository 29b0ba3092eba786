/*
 * Same flow as the card view model, but for a deposit destination described by deposit number,
 * title and bank code. state starts empty with status NOTHING. A call switches it to LOADING, and
 * it ends in SUCCESS with the SmartTransferDepositResponse or in FAILURE if the repository flow
 * throws. Composables reading state recompose on each change, and reset clears it.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.AddDestinationDepositRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddDestinationDepositViewModel(
    private val repository: AddDestinationDepositRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: SmartTransferDepositResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun reset() {
        state = ScreenState()
    }

    /**
     * force has no default here, so every caller must state whether to reload a result that is
     * already present.
     */
    fun call(
        deposit: String, title: String, bankCode: String, force: Boolean
    ) {
        viewModelScope.launch {
            // For example, when status is SUCCESS with a stored result, only force=true starts a
            // new request, while any call after FAILURE retries whatever force is.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(deposit, title, bankCode).catch {
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest { response ->
                    state = state.copy(result = response, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}

/*
 * Requests a deposit-to-sheba conversion and exposes its progress and response as Compose state,
 * which recomposes readers on each whole-object write. reset restores NOTHING with no result, and
 * call fills the state from the repository flow.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.ui.screens.transferdestination.repository.ConvertDepositToShebaRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConvertDepositToShebaViewModel(private val repository: ConvertDepositToShebaRepository) :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = ScreenState()
    }

    fun call(deposit: String, bankCode: String, forceToChange: Boolean = false) {
        // Example: after SUCCESS, call(d, b) does nothing while call(d, b, true) reloads, and
        // after FAILURE either form reloads.
        viewModelScope.launch {
            // A failed call may always be retried; otherwise only when idle and not yet loaded, or when forced
            if (state.status == CallStatus.FAILURE ||
                ((state.status != CallStatus.LOADING) &&
                        (state.result == null || forceToChange))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                val flowResult = repository.convertDeposit(deposit, bankCode)
                flowResult.catch {
                    // Only errors thrown upstream of catch land here, and setting FAILURE lets the
                    // next call retry.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // collectLatest stores every emitted response, so a flow that emits twice
                    // leaves the second one shown.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: DepositToShebaResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}

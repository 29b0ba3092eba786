/*
 * Fetches gift credit for a string id into a Compose-observable screen state, with the same
 * LOADING, SUCCESS and FAILURE flow. There is no delay, and reset restores the defaults without
 * touching the repository.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.GetGiftCreditRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftCreditViewModel(
    private val repository: GetGiftCreditRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())
    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun reset() {
        state = ScreenState()
    }

    fun loadCredit(creditId: String, force: Boolean) {
        viewModelScope.launch {
            // After a failure the call always proceeds. Otherwise it skips while loading, or when
            // a result exists and force is false. For example, SUCCESS with force=false returns,
            // and force=true reloads.
            if (state.status != CallStatus.FAILURE) {
                if (state.status == CallStatus.LOADING || (state.result != null && !force))
                    return@launch
            }
            state = state.copy(status = CallStatus.LOADING)

            repository.getGiftCredit(creditId)
                .catch {
                    // The old result stays in state next to FAILURE.
                    state = state.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    // Each emitted value overwrites result.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }

        }
    }
}

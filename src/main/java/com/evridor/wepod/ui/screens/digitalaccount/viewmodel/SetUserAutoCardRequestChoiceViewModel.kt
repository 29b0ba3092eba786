/*
 * Submits the user's auto card request choice through the repository and holds the outcome as
 * Compose state. Each call runs in viewModelScope and first checks the current status so that a
 * duplicate request is skipped. When the request goes ahead, status becomes LOADING, and each
 * value the repository flow emits is stored with SUCCESS. If the flow throws, status becomes
 * FAILURE instead.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.SetUserAutoCardRequestChoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SetUserAutoCardRequestChoiceViewModel(private val repository: SetUserAutoCardRequestChoiceRepository) :
    ViewModel() {
    /**
     * Backing Compose state: each update replaces the whole ScreenState with a copy, so readers of
     * uiState recompose.
     */
    private val state = mutableStateOf(ScreenState())
    var uiState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    /**
     * Once a result exists and forceRefresh is false, a later call with a different choice or card
     * is ignored: after SUCCESS, call(false, true, 5, null) sends nothing.
     */
    fun call(forceRefresh: Boolean, choice: Boolean, cardNo: Long?, pan: String?) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a refresh is forced
            if (uiState.status == CallStatus.FAILURE || (uiState.status != CallStatus.LOADING && (uiState.result == null || forceRefresh))) {
                uiState = uiState.copy(status = CallStatus.LOADING)
                // collectLatest cancels the handling of an older emission when a newer one
                // arrives; catch keeps any earlier result and only flips status.
                repository.submitChoice(choice, cardNo, pan)
                    .catch { uiState = uiState.copy(status = CallStatus.FAILURE) }
                    .collectLatest { response ->
                        uiState =
                            uiState.copy(result = response, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * Defaults of null result and NOTHING let the first call pass the guard.
     */
    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

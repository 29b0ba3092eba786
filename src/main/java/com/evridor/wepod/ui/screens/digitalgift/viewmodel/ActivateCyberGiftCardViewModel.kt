/*
 * Activates a card by id through the repository and exposes the call's progress and response as
 * Compose-observed state. call sets LOADING, then SUCCESS with each emitted response, or FAILURE
 * if the flow throws.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.ActivateCyberGiftCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ActivateCyberGiftCardViewModel(private val repository: ActivateCyberGiftCardRepository) :
    ViewModel() {

    /**
     * Each change replaces the whole state with a copy, so a failure keeps the previous result.
     */
    var state by mutableStateOf(ScreenState())

    fun call(id: Long?, forced: Boolean) {

        viewModelScope.launch {

            // Since && binds tighter than ||, this reads as FAILURE or (not LOADING and (no result
            // or forced)); e.g. SUCCESS with a result and forced false skips the call.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (state.result == null || forced)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.activateCard(
                    id,
                )
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emission overwrites result, so the last value emitted is the one
                        // kept.
                        state = state.copy(
                            status = CallStatus.SUCCESS,
                            result = it
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: CyberGiftSuccessResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}

/*
 * Redeems a gift credit with a code and a secondary code and publishes the outcome as
 * Compose-observable state. Each call launches in the view-model scope, marks LOADING, then
 * collects the repository flow, storing each emitted model with SUCCESS or switching to FAILURE if
 * the flow throws.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.ActivateGiftCreditRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivateGiftCreditViewModel(
    private val repository: ActivateGiftCreditRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * Because force defaults to false, a repeat call after a success does nothing unless force is
     * set; for example, status SUCCESS with a non-null result and force false fails both branches
     * of the guard.
     */
    fun call(code: String, secondaryCode: String, force: Boolean = false) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(
                    status = CallStatus.LOADING
                )

                repository.activateGiftCredit(code,secondaryCode)
                    .catch {
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        // Each emission overwrites the previous result, so the last value the flow
                        // emits is the one kept.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}

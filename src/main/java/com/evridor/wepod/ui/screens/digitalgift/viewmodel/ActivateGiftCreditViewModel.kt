/*
 * Activates gift credit from a gift code and bank code through the repository and holds the
 * outcome in Compose state read by the UI. Each call moves the status to LOADING, then to SUCCESS
 * with the response or to FAILURE when the flow throws.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.ActivateGiftCreditRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ActivateGiftCreditViewModel(private val repository: ActivateGiftCreditRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * Because forced defaults to false, a plain repeat call after a successful result does
     * nothing.
     */
    fun call(giftCode: String?, bankCode: String?, forced: Boolean = false) {

        viewModelScope.launch {

            // A previous failure always allows a retry; otherwise a LOADING call blocks a new one.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING &&
                (state.result == null || forced)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.activateGiftCredit(
                    giftCode,
                    bankCode
                )
                    .catch {
                        // Only status changes here; a result from an earlier success stays in
                        // state.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each response emitted replaces the stored result and marks the call as
                        // successful.
                        state = state.copy(
                            status = CallStatus.SUCCESS,
                            result = it
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}

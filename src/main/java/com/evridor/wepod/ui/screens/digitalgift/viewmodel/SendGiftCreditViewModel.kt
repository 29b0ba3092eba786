/*
 * Sends gift credit through the repository and holds the returned GiftCardResponseModel with a
 * call status as Compose-observable state. sendGiftCredit runs in viewModelScope, sets LOADING and
 * then SUCCESS or FAILURE. reset clears both the status and the result so that a later send is not
 * blocked by the earlier one.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.SendGiftCreditRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SendGiftCreditViewModel(
    private val repository: SendGiftCreditRepository
) : ViewModel() {
    var state by mutableStateOf(value = ScreenState())

    fun sendGiftCredit(
        amount: String?,
        giftId: Long?,
        tokenIdentity: String?,
        forceRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // The guard blocks overlapping sends while LOADING and allows a retry after FAILURE.
            // Once a result exists, a repeat send with the default forceRefresh false is skipped
            // until reset or a forced call.
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING && (state.result == null || forceRefresh)) {
                state = state.copy(status = CallStatus.LOADING)
                repository.sendGiftCredit(amount, giftId, tokenIdentity)
                    .catch {
                        // A failed flow only flips status, and the previous result stays in state.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        // Each emission overwrites result and marks SUCCESS.
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }


    fun reset() {
        // This replaces the whole state with defaults, so result becomes null and status becomes
        // NOTHING.
        state = ScreenState()
    }

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

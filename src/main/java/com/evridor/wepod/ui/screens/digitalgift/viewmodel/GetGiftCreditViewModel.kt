/*
 * Holds Compose-observable state for loading gift credit for a username. loadCredit uses the same
 * status-and-result guard as the category model, without the id check or delay. It marks LOADING,
 * then turns the repository flow into SUCCESS with the emitted value, or into FAILURE on an
 * exception.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetGiftCreditRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftCreditViewModel(
    private val repository: GetGiftCreditRepository
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: GiftCardResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun loadCredit(username: String, forceLoad: Boolean) {
        viewModelScope.launch {
            // The guard does not look at username. With a result present and forceLoad false,
            // nothing is fetched, whatever username is passed.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING &&
                        (state.result == null || forceLoad))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(username)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emission replaces result; collectLatest cancels handling of an
                        // older value once a newer one arrives.
                        state = state.copy(status = CallStatus.SUCCESS, result = it)
                    }
            }
        }
    }

    /**
     * Only local state is cleared; no repository cache is touched. Afterwards the status is
     * NOTHING and result is null, so the next loadCredit fetches.
     */
    fun reset() {
        state = ScreenState()
    }

}

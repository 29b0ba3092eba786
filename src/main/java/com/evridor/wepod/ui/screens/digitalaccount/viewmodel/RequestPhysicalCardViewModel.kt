/*
 * Runs a physical card request and exposes its progress as Compose state. Each call launches in
 * viewModelScope, sets status to LOADING and then turns the repository flow's emissions into
 * SUCCESS with the result, or its error into FAILURE.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.RequestPhysicalCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestPhysicalCardViewModel(private val repository: RequestPhysicalCardRepository) :
    ViewModel() {
    /**
     * Every update replaces the whole ScreenState, so observers see status and result change
     * together.
     */
    var state by mutableStateOf(ScreenState())

    fun call(
        force: Boolean,
        providerCode: String,
        deliveryAddressId: Long
    ) {
        viewModelScope.launch {
            // Retry after a failure; otherwise request only when idle and there is no result yet or a reload is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING &&
                        (state.result == null || force))
            ) {
                // Nothing suspends between the guard and this line, so a later call already sees
                // LOADING and does not start a second request.
                state = state.copy(status = CallStatus.LOADING)
                repository.requestPhysicalCard(deliveryAddressId, providerCode)
                    .catch {
                        // The earlier result is kept, and FAILURE alone lets the next call retry.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

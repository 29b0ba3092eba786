/*
 * Sends a delivery code through the repository and holds the outcome in Compose-observable state.
 * Each call launches a coroutine that checks the current status, sets LOADING, collects the
 * repository flow, and records SUCCESS with the response or FAILURE on error.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DigitalCardDeliveryCodeVerifyResponse
import com.evridor.wepod.ui.screens.digitalaccount.repository.PhysicalCardVerifyDeliveryCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PhysicalCardVerifyDeliveryCodeViewModel(
    private val repository: PhysicalCardVerifyDeliveryCodeRepository
) : ViewModel() {

    data class ScreenState(
        val result: DigitalCardDeliveryCodeVerifyResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean, deliveryCode: String) {
        /**
         * && binds tighter than ||, so this runs on FAILURE, or when not LOADING and either no
         * result exists or force is true; SUCCESS with a result and force false skips.
         */
        viewModelScope.launch {
            // a failed call is always retried
            if (state.status == CallStatus.FAILURE
                || state.status != CallStatus.LOADING
                && (state.result == null || force)
            ) {

                state = state.copy(status = CallStatus.LOADING)

                repository.call(deliveryCode)
                    .catch {
                        // Only the status changes, so a prior result stays; FAILURE lets the next
                        // call through.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect {
                        // Every emitted response overwrites the stored result.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }

        }
    }
}

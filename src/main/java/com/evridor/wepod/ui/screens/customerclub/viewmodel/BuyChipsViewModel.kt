/*
 * Holds Compose-observable state for buying chips and runs the purchase through the repository
 * flow. A call goes to LOADING, then to SUCCESS with the emitted result, or to FAILURE if the flow
 * throws. ScreenState keeps result and status together, so the UI reads one snapshot.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.customerclub.repository.BuyChipsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BuyChipsViewModel(
    application: Application,
    private val repository: BuyChipsRepository
) : AndroidViewModel(application) {

    var state by mutableStateOf(BuyChipsViewModel.ScreenState())

    fun call(force: Boolean = false, chipId: Long, count: Long) {
        viewModelScope.launch {
            // Retries after a failure; otherwise skips while loading or when a result exists, unless forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                // LOADING is set before the request suspends, so a second call made while this one
                // is pending fails the check and sends no purchase.
                state = state.copy(status = CallStatus.LOADING)
                repository.buyChips(chipId, count)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * The result is untyped, so readers must cast whatever the repository emits.
     */
    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}

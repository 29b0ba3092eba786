/*
 * Sends a chip purchase for a chip id and count through the repository flow. It mirrors the call's
 * progress into one Compose-observed state, so the screen recomposes on each status change.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.weclub.repository.BuyChipsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BuyChipsViewModel(
    private val repository: BuyChipsRepository
) : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    fun call(force: Boolean = false, chipId: Long, count: Long) {
        viewModelScope.launch {
            // Precedence groups this as FAILURE or (not LOADING and (no result or force)). A
            // failed call always retries, a running call is never doubled, and a success reruns
            // only when forced.
            if (screenState.status == CallStatus.FAILURE || screenState.status != CallStatus.LOADING &&
                (screenState.result == null || force)
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.call(chipId, count)
                    .catch {
                        // An error leaves the previous result in place.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }

            }

        }
    }


    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}

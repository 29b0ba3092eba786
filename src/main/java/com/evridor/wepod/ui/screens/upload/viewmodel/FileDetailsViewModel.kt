/*
 * Holds Compose-observable state for a file details screen and loads the details for a hash
 * through FileDetailsRepository. call sets status to LOADING, then stores each emitted result with
 * SUCCESS, or sets FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.upload.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.ui.screens.upload.repository.FileDetailsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FileDetailsViewModel(
    private val repository: FileDetailsRepository,
) : ViewModel() {
    var state by mutableStateOf(
        ScreenState()
    )

    fun call(isRefresh: Boolean = false, hash: String) {
        viewModelScope.launch {
            // A request runs after a failure, or when nothing is loading and there is either no
            // result yet or isRefresh is true. For example, SUCCESS with a stored result and
            // isRefresh false does nothing.
            if (state.status == CallStatus.FAILURE || (
                    state.status != CallStatus.LOADING && (
                            state.result == null || isRefresh
                            )
                    )
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(hash)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    /**
     * The defaults of NOTHING and a null result let the first call always load.
     */
    data class ScreenState(
        val result: FileDetailsResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

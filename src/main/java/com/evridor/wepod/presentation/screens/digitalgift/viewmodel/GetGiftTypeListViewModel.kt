/*
 * Loads the gift type list from the repository and holds it, with a call status, as observable
 * Compose state for the screen. Each call of call starts a coroutine that decides from the current
 * status whether to request. Calls made while a request is running do nothing, a failed load is
 * always retried, and a loaded result is requested again only when forced.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.ui.screens.digitalgift.repository.GetGiftTypeListRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftTypeListViewModel(
    private val repository: GetGiftTypeListRepository
) : ViewModel() {
    /**
     * Starts as NOTHING with no result; a failure keeps whatever result was loaded before.
     */
    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean) {
        viewModelScope.launch {
            when (state.status) {
                // After a failure the request is repeated whatever force says.
                CallStatus.FAILURE -> {
                    state = state.copy(status = CallStatus.LOADING)

                    repository.call()
                        .catch {
                            state = state.copy(status = CallStatus.FAILURE)
                        }
                        .collectLatest {
                            state = state.copy(result = it, status = CallStatus.SUCCESS)
                        }
                }

                CallStatus.LOADING -> {
                    // A request is already running, so this call is dropped.
                    return@launch
                }

                else -> {
                    // Reached for NOTHING and SUCCESS: a first call with no result loads, and a
                    // later one loads only when force is true.
                    if (state.result == null || force) {
                        state = state.copy(status = CallStatus.LOADING)

                        repository.call()
                            .catch {
                                state = state.copy(status = CallStatus.FAILURE)
                            }
                            .collectLatest {
                                state =
                                    state.copy(result = it, status = CallStatus.SUCCESS)
                            }
                    }
                }
            }
        }
    }

    data class ScreenState(
        val result: GetDigitalGiftItemsResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}

/*
 * Loads a bot's default commands through GetUserDefaultCommandsUseCase and keeps the result in a
 * single ScreenState flow. loadDefaultCommands collects the use case's Resource2 stream in
 * viewModelScope. It copies each emission into the state as a CallStatus and stores the list on
 * success. Screens observe the flow returned by getState and look up a thread's entry with
 * getCommandByThreadId.
 */
package com.evridor.wepod.presentation.screens.chat.bot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.domain.usecase.chat.bot.thread.GetUserDefaultCommandsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BotDefaultCommandsViewModel(
    private val getUserDefaultCommandsUseCase: GetUserDefaultCommandsUseCase
) : ViewModel() {

    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())


    fun loadDefaultCommands(forceLoad: Boolean = false) {
        val currentStatus = state.value.status
        // Retry after a failure, or load when nothing is cached (or forced) and no request is running
        if ((state.value.result == null || forceLoad) && currentStatus != CallStatus.LOADING || currentStatus == CallStatus.FAILURE) {
            getUserDefaultCommandsUseCase().onEach {
                when (it) {
                    is Resource2.Error -> {
                        // Only the status is replaced, so a list loaded earlier stays in the state
                        // after a failed refresh.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }

                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = it.data,
                            status = CallStatus.SUCCESS
                        )
                    }
                }

            }.launchIn(viewModelScope)
        }
    }

    fun getState() = state

    data class ScreenState(
        val result: ArrayList<BotDefaultCommandsResponse>? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        fun getCommandByThreadId(threadId: Long): BotDefaultCommandsResponse? {
            // Thread ids are held as strings, so the Long is converted before comparing; for
            // example, 42 matches "42". Returns the first match, or null when nothing is loaded or
            // no entry matches.
            return result?.firstOrNull { it.threadId == threadId.toString() }
        }
    }
}

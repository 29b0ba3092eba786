/*
 * Loads the user's default bot commands through the use case and mirrors each Resource emission
 * into a single state flow as a status plus, on success, the command list. findCommandByThreadId
 * only searches whatever list the latest success stored, so getDefaultCommands must have completed
 * successfully before a lookup can return anything.
 */
package com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.domain.usecase.chat.bot.thread.GetUserDefaultCommandsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BotDefaultCommandsViewModel(
    private val getUserDefaultCommandsUseCase: GetUserDefaultCommandsUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun findCommandByThreadId(threadId : Long) : BotDefaultCommandsResponse? {

        state.value.result?.let { list ->
            list.forEach {
                // Thread ids in the response are compared as text, so 42L matches "42" but not
                // "042".
                if (it.threadId ==  threadId.toString()){
                    // If several entries share a thread id, the first in list order is returned.
                    return it
                }
            }
        }
        // Null covers both cases: no list loaded yet, or no entry matching.
        return null
    }

    fun getDefaultCommands(refresh: Boolean = false) {
        // Reload after a failure, or when idle and there is no result yet or a refresh is requested
        val isState = state.value.status == CallStatus.FAILURE
        // Example: status SUCCESS with a list and refresh=false skips the call; status LOADING
        // blocks any new call, even with refresh=true.
        val isCalled = state.value.status != CallStatus.LOADING &&
        (
                state.value.result == null ||
                        refresh
        )
        if (isState || isCalled) {
            // Each accepted call starts its own collection in viewModelScope, which is cancelled
            // when the ViewModel is cleared.
            getUserDefaultCommandsUseCase.invoke().onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            result = result.data, status = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // An error leaves the previous list in place, so earlier commands stay
                        // searchable.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)

        }
    }

    data class ScreenState(
        val result: ArrayList<BotDefaultCommandsResponse>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}

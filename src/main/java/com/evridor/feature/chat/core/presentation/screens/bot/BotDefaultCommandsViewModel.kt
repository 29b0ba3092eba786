/*
 * Loads the bot's default commands into an observable screen state and can look up one entry by
 * thread id. getDefaultCommands invokes the injected repository and collects the returned flow in
 * viewModelScope. Each Response turns into a copy of ScreenState with a new status and, on
 * success, a new result. Calls are skipped while a load is running, or once a result exists and no
 * refresh is forced.
 */
package com.evridor.feature.chat.core.presentation.screens.bot

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.BotDefaultCommandsResponse
import app.fetch.BotCommandsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class BotDefaultCommandsViewModel @Inject constructor(
    private val getUserDefaultCommandsUseCase: BotCommandsRepository
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getDefaultCommands(forceCall: Boolean = false) {
        // A FAILURE status always lets the fetch run again. Otherwise LOADING returns at once, and
        // a stored result returns unless forceCall is true. For example, SUCCESS with a list and
        // forceCall false makes no call.
        if (state.value.status != CallStatus.FAILURE) {
            when (state.value.status) {
                CallStatus.LOADING -> return

                else -> {
                    if (state.value.result != null && !forceCall) return
                }
            }
        }

        getUserDefaultCommandsUseCase().onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        result = it.data,
                        status = CallStatus.SUCCESS
                    )
                }

                is Response.Failed -> state.value = state.value.copy(
                    status = CallStatus.FAILURE
                )

                is Response.Loading -> state.value = state.value.copy(
                    status = CallStatus.LOADING
                )
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: ArrayList<BotDefaultCommandsResponse>? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        // Returns the entry whose thread id matches the given id, if any.
        fun getCommands(threadId: Long): BotDefaultCommandsResponse? {
            result?.let {
                for (i in 0 until it.size) {
                    // The Long id is compared as text, so 42L matches threadId "42". The first
                    // match in list order wins.
                    if (it[i].threadId == threadId.toString()) return it[i]
                }
            }
            // This covers both a null result and a list with no matching thread.
            return null
        }
    }
}

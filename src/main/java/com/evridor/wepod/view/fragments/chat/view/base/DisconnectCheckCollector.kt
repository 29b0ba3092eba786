/*
 * Handles each chat screen state by mirroring the disconnected flag onto the binding. On a
 * connected state it loads history if participants are not loaded yet. Otherwise, if the fragment
 * holds a nonzero disconnect time, it compares the elapsed time against the fragment's timeout and
 * then clears the stored time.
 */
package com.evridor.wepod.view.fragments.chat.view.base

import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class DisconnectCheckCollector(private val fragment: BaseThreadFragment) :
    FlowCollector<ChatViewModel.ScreenState> {
    override suspend fun emit(value: ChatViewModel.ScreenState) {
        handleConnectionState(value)
    }

    // On reconnect, resets the fragment if the connection was lost for longer than the timeout
    private suspend fun handleConnectionState(state: ChatViewModel.ScreenState) {
        val binding = fragment.getBindingOf(fragment)
        binding?.setIsDisconnected(!state.isConnected)
        val timeout = fragment.getDisconnectTimeoutOf(fragment)
        val isParticipantsLoaded = fragment.isParticipantsLoadedOf(fragment)

        if (state.isConnected) {

            when {
                !isParticipantsLoaded -> {
                    // History loading takes priority here, and the stored disconnect time is left
                    // as it is.
                    fragment.callLoadHistory(fragment)
                }
                else -> {
                    fragment.logDebug("checking if disconnect time is under $timeout seconds")

                    if (fragment.getDisconnectTime(fragment) > 0L) {

                        val currentTime = Calendar.getInstance().timeInMillis

                        // Timeout is in seconds and times are in milliseconds: with timeout 30 and
                        // a drop 45000 ms ago, 45000 > 30000, so the fragment resets.
                        if ((currentTime - fragment.getDisconnectTime(fragment)) > timeout * 1000) {
                            fragment.logDebug("more than $timeout seconds, reset fragment")

                            fragment.resetFragment()
                        } else {
                            fragment.logDebug("less than $timeout seconds, do nothing")
                        }

                        // Cleared on both branches so one disconnect is checked only once.
                        fragment.setDisconnectTime(fragment, 0L)
                    } else {
                        fragment.logDebug("no need to check")
                    }

                }
            }

        }
    }
}

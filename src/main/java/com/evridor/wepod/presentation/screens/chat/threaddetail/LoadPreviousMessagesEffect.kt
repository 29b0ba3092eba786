/*
 * Suspend block that, when run, sends at most one LoadPreviousMessages event, carrying count minus
 * one, and only when every condition below holds.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.runtime.m3_2
import kotlinx.coroutines.CoroutineScope

internal class LoadPreviousMessagesEffect(
    private val state: ThreadDetailState,
    private val enabled: Boolean,
    private val count: Int,
    private val onEvent: (ThreadDetailEvent) -> Unit,
    private val flagState: m3_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * For example, count 3 sends LoadPreviousMessages(2), while a count of 0 or less sends
     * nothing, so the value sent is never negative.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flag_0 = readBooleanState(flagState)
        // Only asks for the previous entry while nothing is loading and the flag is off
        if (
            state.isLoadingPrevious().not()
            && enabled
            && !flag_0
            && count > 0
        ) {
            onEvent.invoke(
                ThreadDetailEvent.LoadPreviousMessages(count - 1)
            )
        }
    }
}

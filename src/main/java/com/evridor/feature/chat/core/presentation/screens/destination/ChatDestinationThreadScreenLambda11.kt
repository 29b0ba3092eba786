/*
 * Captures a scroll state, the view model, the user's last message text and two flags, so they can
 * serve as the setup function of a DisposableEffect that hands everything plus the effect scope to
 * disposeLambda11.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ChatDestinationThreadScreenLambda11(
    private val scrollState: MutableState<Int>,
    private val viewModel: ChatDestinationThreadViewModel,
    private val currentUserTextLastMessage: String,
    private val isDestinationThread: Boolean,
    private val hideMoveToBottom: Boolean
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The DisposableEffectResult returned here is whatever disposeLambda11 returns, so cleanup
     * behaviour is set there.
     */
    override fun invoke(it: DisposableEffectScope) = disposeLambda11(
        scrollState = scrollState,
        viewModel = viewModel,
        currentUserTextLastMessage = currentUserTextLastMessage,
        isDestinationThread = isDestinationThread,
        hideMoveToBottom = hideMoveToBottom,
        scope = it
    )
}

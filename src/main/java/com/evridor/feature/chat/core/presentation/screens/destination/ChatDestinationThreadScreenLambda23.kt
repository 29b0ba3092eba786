/*
 * Captures the screen state and two callbacks and forwards them with the Composer and Int to
 * contentSectionLambda7; here the reply callback takes no argument.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import androidx.compose.runtime.Composer

class ChatDestinationThreadScreenLambda23(
    private val screenState: ChatDestinationThreadViewModel.ScreenState,
    private val onReplyTypeClick: () -> Unit,
    private val onContinueChatTypeClick: (DomainData?) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) = contentSectionLambda7(
        screenState = screenState,
        onReplyTypeClick = onReplyTypeClick,
        onContinueChatTypeClick = onContinueChatTypeClick,
        composer = p0,
        force = p1
    )
}

package com.evridor.wepod.presentation.screens.chat.threaddetail

import callbacks.NoArgFunction
import callbacks.Callback1

/**
 * Sends ActionClicked, which carries no payload, on every invocation.
 */
internal class ActionClickHandler(
    private val onEvent: Callback1<ThreadDetailEvent, Unit>
) : NoArgFunction {
    fun onActionClick() {
        onEvent.invoke(ThreadDetailEvent.ActionClicked)
    }

    override fun invoke() {
        onActionClick()
    }
}

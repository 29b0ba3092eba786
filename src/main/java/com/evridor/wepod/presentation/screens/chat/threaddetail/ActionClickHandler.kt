/*
 * Wraps onEvent as a no-argument function: calling invoke or onActionClick sends
 * ThreadDetailEvent.ActionClicked, so it fits a plain () -> Unit click slot.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class ActionClickHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function0<Unit> {
    fun onActionClick() {
        onEvent.invoke(ThreadDetailEvent.ActionClicked)
    }

    override fun invoke() {
        onActionClick()
    }
}

package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import callbacks.Callback

/**
 * Only forwards invoke to the wrapped callback and holds no other state.
 */
internal class ForwardingCallbackComposable(
    private val callback: Callback,
) : Callback {
    override fun invoke() = callback.invoke()
}

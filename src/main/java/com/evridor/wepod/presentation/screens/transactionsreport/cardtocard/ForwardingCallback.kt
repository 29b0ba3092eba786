package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import callbacks.Callback

/**
 * Delegates every call to the wrapped callback and adds no behaviour of its own.
 */
internal class ForwardingCallback(
    private val callback: Callback,
) : Callback {
    override fun invoke() = callback.invoke()
}

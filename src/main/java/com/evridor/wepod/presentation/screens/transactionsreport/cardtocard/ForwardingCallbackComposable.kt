/*
 * Has the same shape as ForwardingCallback: each invoke only calls the wrapped callback.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import kotlin.jvm.functions.Function0

internal class ForwardingCallbackComposable(
    private val callback: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() = callback.invoke()
}

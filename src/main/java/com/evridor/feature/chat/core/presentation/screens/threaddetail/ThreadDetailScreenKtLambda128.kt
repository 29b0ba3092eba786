/*
 * Passes the captured callback and state to intHandler128, then each Int it receives.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

class ThreadDetailScreenKtLambda128(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val state: ThreadDetailState
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        return intHandler128(callback, state, p1)
    }
}

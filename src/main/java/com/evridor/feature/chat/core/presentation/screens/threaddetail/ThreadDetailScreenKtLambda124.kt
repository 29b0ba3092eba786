/*
 * Passes the captured callback to longBooleanHandler124, then the Long and the nullable Boolean
 * unchanged.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

class ThreadDetailScreenKtLambda124(
    @JvmField val callback: (Any?) -> Any?
) : (Long, Boolean?) -> Unit {
    override fun invoke(p1: Long, p2: Boolean?) {
        return longBooleanHandler124(callback, p1, p2)
    }
}

/*
 * Passes the captured callback and each Long it receives to longHandler127.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

class ThreadDetailScreenKtLambda127(
    @JvmField val callback: (Any?) -> Any?
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        return longHandler127(callback, p1)
    }
}

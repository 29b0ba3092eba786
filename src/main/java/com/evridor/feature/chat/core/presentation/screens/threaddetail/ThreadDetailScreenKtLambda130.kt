/*
 * Passes the captured callback to longIntHandler130, then the nullable Long and the Int unchanged.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

class ThreadDetailScreenKtLambda130(
    @JvmField val callback: (Any?) -> Any?
) : (Long?, Int) -> Unit {
    override fun invoke(p1: Long?, p2: Int) {
        return longIntHandler130(callback, p1, p2)
    }
}

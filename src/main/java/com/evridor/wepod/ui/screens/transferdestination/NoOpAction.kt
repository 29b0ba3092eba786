/*
 * A no-argument function object whose invocation does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

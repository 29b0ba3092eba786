/*
 * Callback for Boolean changes that ignores the value and does nothing.
 */
package com.evridor.wepod.ui.screens.support.ticket

internal object OnBooleanChangeNoop : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

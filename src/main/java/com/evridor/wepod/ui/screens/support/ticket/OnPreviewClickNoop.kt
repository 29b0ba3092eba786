/*
 * Zero-argument preview click callback that does nothing when it is invoked.
 */
package com.evridor.wepod.ui.screens.support.ticket

internal object OnPreviewClickNoop : () -> Unit {
    override fun invoke() = Unit
}

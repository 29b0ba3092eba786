/*
 * Zero-argument preview dismiss callback that does nothing when it is invoked.
 */
package com.evridor.wepod.ui.screens.support.ticket

internal object OnPreviewDismissNoop : () -> Unit {
    override fun invoke() = Unit
}

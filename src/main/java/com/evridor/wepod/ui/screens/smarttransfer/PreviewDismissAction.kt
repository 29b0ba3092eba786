/*
 * Dismiss callback implemented as a singleton () -> Unit whose invocation does nothing.
 */
package com.evridor.wepod.ui.screens.smarttransfer

object PreviewDismissAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

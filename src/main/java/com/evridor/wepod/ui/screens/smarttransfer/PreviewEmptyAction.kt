/*
 * Singleton () -> Unit action whose invoke has no effect at all.
 */
package com.evridor.wepod.ui.screens.smarttransfer

object PreviewEmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}

/*
 * A no-argument callback that does nothing, for where an action is required.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

object PreviewNoOpAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}

/*
 * Invoking it has no effect; it takes no arguments and returns Unit.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

private object PreviewNoOpAction2 : () -> Unit {
    override fun invoke() {}
}

/*
 * An action with no arguments whose invoke does nothing.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

private object PreviewNoOpAction1 : () -> Unit {
    override fun invoke() {}
}

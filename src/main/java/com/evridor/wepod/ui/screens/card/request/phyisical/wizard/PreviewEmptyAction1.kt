/*
 * A private no-argument callback that does nothing when it is invoked.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

private object PreviewEmptyAction1 : () -> Unit {
    override fun invoke() {}
}

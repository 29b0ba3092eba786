/*
 * A second private callback that does nothing and returns Unit when invoked.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

private object PreviewEmptyAction2 : () -> Unit {
    override fun invoke() {}
}

/*
 * Private no-op function object; invoking it has no effect at all.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

private object PreviewClickHandler : () -> Unit {
    override fun invoke() {}
}

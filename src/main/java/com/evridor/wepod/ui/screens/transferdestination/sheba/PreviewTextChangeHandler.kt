/*
 * Private no-op (String) -> Unit object; invoking it changes nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

private object PreviewTextChangeHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}

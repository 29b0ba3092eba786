/*
 * Private no-op (String) -> Unit object; the argument is always ignored.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

private object PreviewSecondTextChangeHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}

/*
 * Another callback object that does nothing when invoked, the same as PreviewCallbackOne.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

internal object PreviewCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}

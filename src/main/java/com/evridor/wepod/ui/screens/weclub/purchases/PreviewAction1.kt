/*
 * A no-op action that takes no arguments; invoking it does nothing.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

object PreviewAction1: () -> Unit {
    override fun invoke() {}
}

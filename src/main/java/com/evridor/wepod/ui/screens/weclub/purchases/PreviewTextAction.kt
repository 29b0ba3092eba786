/*
 * A no-op callback that accepts a String and ignores the given argument.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

object PreviewTextAction: (String) -> Unit {
    override fun invoke(it: String) {}
}

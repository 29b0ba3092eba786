/*
 * A text-change callback that accepts each string and does nothing with it.
 */
package com.evridor.wepod.ui.screens.profile

internal object PreviewTextChange : (String) -> Unit {
    override fun invoke(value: String) {
    }

}

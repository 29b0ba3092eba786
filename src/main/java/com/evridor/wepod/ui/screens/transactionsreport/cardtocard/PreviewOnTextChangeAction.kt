/*
 * A callback that takes a string and ignores it.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

object PreviewOnTextChangeAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

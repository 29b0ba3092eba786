/*
 * A callback with no arguments that does nothing when called.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

object PreviewOnClickAction : () -> Unit {
    override fun invoke() {
    }
}

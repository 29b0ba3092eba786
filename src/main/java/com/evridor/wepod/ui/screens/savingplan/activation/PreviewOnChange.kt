/*
 * A two-integer callback that ignores both values and does nothing.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

object PreviewOnChange : (Int, Int) -> Unit {
    override fun invoke(units: Int, months: Int) {
        Unit
    }
}

/*
 * A submit callback that hides the keyboard in a launched coroutine and hands the unit count and
 * month count to onSubmit.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAction(
    private val scope: CoroutineScope,
    private val onSubmit: (Int, Int) -> Unit,
    private val controller: SoftwareKeyboardController?,
    private val unitCount: MutableIntState,
    private val months: MutableIntState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            hideKeyboard(controller)
        }
        // Runs straight after the launch without waiting for the hide; units go first, then
        // months.
        onSubmit(getUnitCount(unitCount), getMonths(months))
    }
}

/*
 * Callable that does nothing, for parameters that need a () -> Unit.
 */
package com.evridor.wepod.ui.screens.savingplan.myplans

internal object MyPlanDetailPreviewNoOp1 : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Wraps a one-argument callback: invoke casts the incoming index to Int and forwards it, with the
 * stored callback, to typeSection$lambda$1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

class SavingPlanHistoryScreenKtExternalSyntheticLambda4(callback: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    val callback: Function1<Any?, Any?>

    init {
        this.callback = callback
    }

    override fun invoke(index: Any?): Any? {
        return SavingPlanHistoryScreenKt.`typeSection$lambda$1`(this.callback, index as Int)
    }
}

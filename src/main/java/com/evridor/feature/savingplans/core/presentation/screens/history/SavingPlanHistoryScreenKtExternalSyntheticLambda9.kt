/*
 * Holds a callback and a flag. Invoke casts the composer and flags and passes them, after those
 * two values, to ContentSection$lambda$0.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.runtime.Composer

class SavingPlanHistoryScreenKtExternalSyntheticLambda9(callback: Function1<Any?, Any?>, flag: Boolean) :
    Function2<Any?, Any?, Any?> {
    val callback: Function1<Any?, Any?>
    val flag: Boolean

    init {
        this.callback = callback
        this.flag = flag
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The callback comes before the flag here, the opposite of the constructor order in
        // SavingPlanHistoryScreenKtExternalSyntheticLambda10.
        return SavingPlanHistoryScreenKt.`ContentSection$lambda$0`(
            this.callback,
            this.flag,
            composer as Composer,
            (flags as Int).toInt()
        )
    }
}

/*
 * Holds a flag, a callback, a selected index and the screen state, all fixed at construction. On
 * invoke it adds the PaddingValues scope, the composer and the flags, and passes all seven to
 * ContentSection$lambda$1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanHistoryViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class SavingPlanHistoryScreenKtExternalSyntheticLambda10(
    flag: Boolean,
    callback: Function1<Any?, Any?>,
    selectedIndex: Int,
    state: SavingPlanHistoryViewModel.ScreenState
) : Function3<Any?, Any?, Any?, Any?> {
    val flag: Boolean
    val callback: Function1<Any?, Any?>
    val selectedIndex: Int
    val state: SavingPlanHistoryViewModel.ScreenState

    init {
        this.flag = flag
        this.callback = callback
        this.selectedIndex = selectedIndex
        this.state = state
    }

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        return SavingPlanHistoryScreenKt.`ContentSection$lambda$1`(
            this.flag,
            this.callback,
            this.selectedIndex,
            this.state,
            scope as cjs,
            composer as Composer,
            (flags as Int).toInt()
        )
    }
}

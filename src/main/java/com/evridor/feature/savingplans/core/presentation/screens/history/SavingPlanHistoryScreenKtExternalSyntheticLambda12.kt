/*
 * Binds the screen state, a selected index, a callback and a changed mask. Invoke supplies the
 * composer and flags and calls ContentSection$lambda$2, passing the captured values first in that
 * order.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanHistoryViewModel

class SavingPlanHistoryScreenKtExternalSyntheticLambda12(
    state: SavingPlanHistoryViewModel.ScreenState,
    selectedIndex: Int,
    callback: Function1<Any?, Any?>,
    changed: Int
) : Function2<Any?, Any?, Any?> {
    val state: SavingPlanHistoryViewModel.ScreenState
    val selectedIndex: Int
    val callback: Function1<Any?, Any?>
    val changed: Int

    init {
        this.state = state
        this.selectedIndex = selectedIndex
        this.callback = callback
        this.changed = changed
    }

    /**
     * Only the composer and flags vary per call; the four captured values stay the same for the
     * life of this object.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return SavingPlanHistoryScreenKt.`ContentSection$lambda$2`(
            this.state,
            this.selectedIndex,
            this.callback,
            this.changed,
            composer as Composer,
            (flags as Int).toInt()
        )
    }
}

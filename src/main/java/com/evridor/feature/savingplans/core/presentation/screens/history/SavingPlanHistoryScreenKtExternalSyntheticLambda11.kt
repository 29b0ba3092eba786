/*
 * Captures a modifier, a selected index, a callback and a changed mask, so invoke needs only a
 * composer and flags to call TypeSection$lambda$1 with all six values.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SavingPlanHistoryScreenKtExternalSyntheticLambda11(
    modifier: Modifier,
    selectedIndex: Int,
    callback: Function1<Any?, Any?>,
    changed: Int
) : Function2<Any?, Any?, Any?> {
    val modifier: Modifier
    val selectedIndex: Int
    val callback: Function1<Any?, Any?>
    val changed: Int

    init {
        this.modifier = modifier
        this.selectedIndex = selectedIndex
        this.callback = callback
        this.changed = changed
    }

    /**
     * The composer must be a Composer and flags an Int, or the casts throw ClassCastException
     * before the call.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return SavingPlanHistoryScreenKt.`TypeSection$lambda$1`(
            this.modifier,
            this.selectedIndex,
            this.callback,
            this.changed,
            composer as Composer,
            (flags as Int).toInt()
        )
    }
}

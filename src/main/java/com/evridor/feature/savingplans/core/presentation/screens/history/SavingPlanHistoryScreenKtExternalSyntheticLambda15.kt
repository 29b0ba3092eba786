/*
 * Captures everything the list section needs: a modifier, the screen state, a no-argument
 * loadNextItems callback, an onClick callback, and the changed and defaults masks. Invoke adds the
 * composer and flags and forwards all eight values to ListSection$lambda$1.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanHistoryViewModel

class SavingPlanHistoryScreenKtExternalSyntheticLambda15(
    modifier: Modifier,
    state: SavingPlanHistoryViewModel.ScreenState,
    loadNextItems: Function0<Any?>,
    onClick: Function1<Any?, Any?>,
    changed: Int,
    defaults: Int
) : Function2<Any?, Any?, Any?> {
    val modifier: Modifier
    val state: SavingPlanHistoryViewModel.ScreenState
    val loadNextItems: Function0<Any?>
    val onClick: Function1<Any?, Any?>
    val changed: Int
    /**
     * Relayed next to changed as a separate argument; this class reads neither mask, it only
     * passes them on.
     */
    val defaults: Int

    init {
        this.modifier = modifier
        this.state = state
        this.loadNextItems = loadNextItems
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        return SavingPlanHistoryScreenKt.`ListSection$lambda$1`(
            this.modifier,
            this.state,
            this.loadNextItems,
            this.onClick,
            this.changed,
            this.defaults,
            composer as Composer,
            (flags as Int).toInt()
        )
    }
}

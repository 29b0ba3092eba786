/*
 * Three-argument function over a LazyItemScope, a composer and flags. It casts each one and calls
 * listSection$lambda$14$lambda$13 with the captured screen state and loadNextItems callback placed
 * first.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanHistoryViewModel

class SavingPlanHistoryScreenKtExternalSyntheticLambda8(
    state: SavingPlanHistoryViewModel.ScreenState,
    loadNextItems: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    val state: SavingPlanHistoryViewModel.ScreenState
    val loadNextItems: Function0<Any?>

    init {
        this.state = state
        this.loadNextItems = loadNextItems
    }

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        // A scope that is not a LazyItemScope fails the cast with ClassCastException before this
        // call runs.
        return SavingPlanHistoryScreenKt.`listSection$lambda$14$lambda$13`(
            this.state,
            this.loadNextItems,
            scope as LazyItemScope,
            composer as Composer,
            (flags as Int).toInt()
        )
    }
}

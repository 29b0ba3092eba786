/*
 * Captures the screen state and a load-next callback. It has the three-argument shape that takes a
 * LazyItemScope, and on each invoke it forwards the state, the callback, the nullable scope, the
 * composer and changed to `cancelHistoryHeader$lambda$4`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel
import kotlin.jvm.functions.Function3

internal class CancelHistoryLambda2(
    private val state: CancelHistoryViewModel.ScreenState,
    private val onLoadNext: () -> Unit
) : Function3<LazyItemScope?, Composer?, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope?, composer: Composer?, changed: Int) {
        `cancelHistoryHeader$lambda$4`(
            state,
            onLoadNext,
            itemScope,
            composer,
            changed
        )
    }
}

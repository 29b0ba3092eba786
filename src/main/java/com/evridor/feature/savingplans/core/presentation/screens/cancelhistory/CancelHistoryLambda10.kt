/*
 * Captures a screen state, two amounts, a click callback and a flag int at construction. On each
 * invoke it forwards them unchanged, followed by the composer and changed value it receives, to
 * `ContentSection$lambda$2`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda10(
    private val state: CancelHistoryViewModel.ScreenState,
    private val amountA: Long,
    private val amountB: Long,
    private val onClick: Function1<CancelHistoryState, Unit>,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * changedFlags stays fixed for the life of the object, while changed comes from each call, so
     * both are passed on separately.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        `ContentSection$lambda$2`(
            state,
            amountA,
            amountB,
            onClick,
            changedFlags,
            composer,
            changed
        )
    }
}

/*
 * Captures a boolean, a click callback, two amounts and the screen state. It has the
 * three-argument shape that receives a ColumnScope.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class CancelHistoryLambda9(
    private val flag: Boolean,
    private val onClick: Function1<CancelHistoryState, Unit>,
    private val amountA: Long,
    private val amountB: Long,
    private val state: CancelHistoryViewModel.ScreenState
) : Function3<ColumnScope?, Composer?, Int, Unit> {
    /**
     * Note the argument order differs from the constructor's: the captured values go first as
     * listed, then the nullable column scope, composer and changed, all passed on to
     * `ContentSection$lambda$1`.
     */
    override fun invoke(columnScope: ColumnScope?, composer: Composer?, changed: Int) {
        `ContentSection$lambda$1`(
            flag,
            onClick,
            amountA,
            amountB,
            state,
            columnScope,
            composer,
            changed
        )
    }
}

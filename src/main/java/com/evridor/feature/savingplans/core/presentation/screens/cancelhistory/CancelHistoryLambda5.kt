/*
 * Captures a modifier, two amounts and two flag ints. On each invoke it forwards them in that
 * order to `AmountsSection$lambda$1`, followed by the composer and changed value it receives.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda5(
    private val modifier: Modifier,
    private val amountA: Long,
    private val amountB: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        `AmountsSection$lambda$1`(
            modifier,
            amountA,
            amountB,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}

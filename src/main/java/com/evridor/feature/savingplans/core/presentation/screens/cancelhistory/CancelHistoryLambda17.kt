/*
 * Captures a modifier, one CancelledPlanHistoryModel and a flag int. On each invoke it forwards
 * them unchanged to `MyPlanItem$lambda$1`, followed by the composer and changed value it is given.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda17(
    private val modifier: Modifier,
    private val model: CancelledPlanHistoryModel,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        `MyPlanItem$lambda$1`(
            modifier,
            model,
            changedFlags,
            composer,
            changed
        )
    }
}

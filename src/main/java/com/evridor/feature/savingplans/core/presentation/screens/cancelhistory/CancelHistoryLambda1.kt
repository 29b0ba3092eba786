/*
 * Adapts a two-argument function of index and CancelledPlanHistoryModel to
 * `cancelHistoryScreen$lambda$15$planKey`, returning its result unchanged; the type matches the
 * key that ListItemKey takes.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda1 : Function2<Int, CancelledPlanHistoryModel, Any?> {
    override fun invoke(index: Int, item: CancelledPlanHistoryModel): Any? {
        return `cancelHistoryScreen$lambda$15$planKey`(index, item)
    }
}

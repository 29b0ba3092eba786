/*
 * Gives every list index the same content type string, so all rows share one type.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import kotlin.jvm.functions.Function1

/** Single content type for all list items. */
internal class ListItemType(
    private val items: List<CancelledPlanHistoryModel>
) : Function1<Int, String> {
    override fun invoke(index: Int): String {
        // The result is discarded, so the lookup only makes an out-of-range index throw.
        items[index]
        return "cancelled_plan_item"
    }
}

/*
 * Turns a key function of index and item into a function of index alone. It does this by looking
 * up items[index], so an index outside the list throws.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import com.evridor.feature.savingplans.common.data.model.CancelledPlanHistoryModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class ListItemKey(
    private val key: Function2<Int, CancelledPlanHistoryModel, Any?>,
    private val items: List<CancelledPlanHistoryModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(
            index,
            items[index]
        )
    }
}

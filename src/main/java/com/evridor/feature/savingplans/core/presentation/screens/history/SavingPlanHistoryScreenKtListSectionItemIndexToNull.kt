package com.evridor.feature.savingplans.core.presentation.screens.history

import kotlin.jvm.internal.Lambda

// Content type of a list item: reads the item at the index and always yields null.
class SavingPlanHistoryScreenKtListSectionItemIndexToNull(private val items: List<*>) :
    Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // The lookup keeps the bounds check, so an out-of-range index throws instead of returning
        // null.
        this.items[index]
        return null
    }
}

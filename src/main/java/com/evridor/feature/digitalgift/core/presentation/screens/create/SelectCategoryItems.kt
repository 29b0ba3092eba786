package com.evridor.feature.digitalgift.core.presentation.screens.create

import kotlin.jvm.internal.Lambda

// Content type of each category item; no type is set
class SelectCategoryItems(
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still throws IndexOutOfBoundsException when index lies outside items.
        items[index]
        return null
    }
}

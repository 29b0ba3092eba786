/*
 * Returns null for every index, but it reads items[index] first, so an out-of-range index still
 * throws.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import com.evridor.wepod.model.GiftCategoryModel

private class IndexedPlaceholderProvider(
    private val items: List<GiftCategoryModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

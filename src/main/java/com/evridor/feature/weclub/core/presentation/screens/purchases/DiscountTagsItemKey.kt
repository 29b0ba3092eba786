package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.core.data.model.TagModel

/**
 * Returns null for every index, but items[index] still fails when the index is out of range.
 */
class DiscountTagsItemKey(
    private val items: List<TagModel>,
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // Every item shares the same (null) content type.
        items[index]
        return null
    }
}

package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.wepod.data.model.ClubModel

/**
 * Returns null for every index, but items[index] still fails when the index is out of range.
 */
class ClubItemKey(
    private val items: List<ClubModel>,
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // Every item shares the same (null) content type.
        items[index]
        return null
    }
}

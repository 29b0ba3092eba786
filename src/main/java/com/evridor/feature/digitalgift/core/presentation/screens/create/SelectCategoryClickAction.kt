/*
 * Chip click handler that reports the item's id through onCategoryChange, but ignores clicks while
 * isLoading is true.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel

internal class SelectCategoryClickAction(
    private val isLoading: Boolean,
    private val onCategoryChange: (Long) -> Unit,
    private val item: GiftCategoryModel
) : () -> Unit {
    override fun invoke() {
        if (!isLoading) {
            onCategoryChange(item.id)
        }
    }
}

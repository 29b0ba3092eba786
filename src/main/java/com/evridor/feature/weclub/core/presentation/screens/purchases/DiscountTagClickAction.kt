/*
 * Binds a tag to a no-argument click callback, so invoking it passes that tag to onTagClick.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.core.data.model.TagModel

class DiscountTagClickAction(
    private val onTagClick: (model: TagModel) -> Unit,
    private val item: TagModel,
) : (() -> Unit) {
    override fun invoke() {
        onTagClick(item)
    }
}

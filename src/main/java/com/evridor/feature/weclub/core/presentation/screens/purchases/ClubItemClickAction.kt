/*
 * Wraps a club item as a click callback; invoke ignores its argument and passes the stored item
 * on.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import com.evridor.wepod.data.model.ClubModel

class ClubItemClickAction(
    private val onClick: (model: ClubModel) -> Unit,
    private val item: ClubModel,
) : ((ClubModel) -> Unit) {
    override fun invoke(model: ClubModel) {
        onClick(item)
    }
}

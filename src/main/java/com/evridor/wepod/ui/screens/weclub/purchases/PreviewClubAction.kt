/*
 * A no-op callback that accepts a ClubModel and ignores the given argument.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.ClubModel

object PreviewClubAction: (ClubModel) -> Unit {
    override fun invoke(it: ClubModel) {}
}

/*
 * Click adapter that always calls onClubClick with the club given at construction, ignoring the
 * clicked argument.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import com.evridor.wepod.model.ClubModel

class DrawContentClubLambda(
    private val onClubClick: (ClubModel) -> Unit,
    private val club: ClubModel,
) {

    fun invokeWithClub(@Suppress("UNUSED_PARAMETER") clickedClub: ClubModel) = onClubClick(club)

}

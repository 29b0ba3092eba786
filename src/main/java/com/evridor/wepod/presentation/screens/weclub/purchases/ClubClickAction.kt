package com.evridor.wepod.presentation.screens.weclub.purchases

import com.evridor.wepod.data.model.ClubModel

internal class ClubClickAction(
    private val onClubClick: (ClubModel) -> Unit,
    private val model: ClubModel,
) : (ClubModel) -> Unit {
    // Always reports the club this action was created for, not the passed one
    fun onClubClick(model: ClubModel) {
        onClubClick.invoke(this.model)
    }

    /**
     * This resolves to the member function, which Kotlin prefers over invoking the same-named
     * property.
     */
    override fun invoke(p1: ClubModel) {
        onClubClick(p1)
    }
}

/*
 * Wraps a club-id callback so it can serve as a nullable club click handler.
 */
package com.evridor.wepod.presentation.screens.weclub.expired

import com.evridor.wepod.data.model.ClubModel

internal class ClubIdClickHandler(private val notify: (Long) -> Unit) : (ClubModel?) -> Unit {
    override operator fun invoke(clubModel: ClubModel?) {
        notifyClubId(clubModel)
    }
    private fun notifyClubId(model: ClubModel?) {
        // A null club yields 0.
        notify((model?.id) ?: 0L)
    }
}

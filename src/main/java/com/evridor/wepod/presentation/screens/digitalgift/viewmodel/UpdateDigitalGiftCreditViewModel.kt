/*
 * Holds the gift credit and ownership filter chosen on a screen as Compose state. updateFilters
 * replaces both as one unit, and reset restores an empty Filters.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import kotlinx.parcelize.Parcelize

class UpdateDigitalGiftCreditViewModel : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun reset() {
        state = state.copy(filters = Filters())
    }

    fun updateFilters(filters: Filters) {
        state = state.copy(filters = filters)
    }

    /**
     * This is Parcelable, so the selection can be written to a Parcel or a Bundle. Null fields
     * mean nothing is selected.
     */
    @Parcelize
    data class Filters(
        val giftCredit: GiftCardResponseModel? = null,
        val ownerShip: Int? = null
    ) : Parcelable

    data class ScreenState(
        val filters: Filters = Filters()
    )
}

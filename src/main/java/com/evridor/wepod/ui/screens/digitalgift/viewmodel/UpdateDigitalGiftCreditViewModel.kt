/*
 * Holds the filter selection for a gift-credit update screen in Compose state. `applyFilters`
 * replaces the selection whole, and `resetFilters` restores the defaults.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import kotlinx.parcelize.Parcelize

class UpdateDigitalGiftCreditViewModel : ViewModel() {
    data class ScreenState(
        var filters: Filters = Filters()
    )
    var state by mutableStateOf(ScreenState())

    fun resetFilters() {
        state = state.copy(filters = Filters())
    }
    fun applyFilters(filters: Filters) {
        state = state.copy(filters = filters)
    }
    /**
     * Both fields default to null, so `Filters()` is the cleared selection that `resetFilters`
     * installs.
     */
    @Parcelize
    data class Filters(
        val giftCredit: GiftCardResponseModel? = null,
        val ownerShip: Int? = null,

    ) : Parcelable
}

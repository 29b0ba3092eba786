/*
 * When invoked, stores the bound card as the selected card in the view model and then triggers a
 * back press on the activity found from the context.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import android.content.Context

import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.ui.util.ActivityUtils

class SelectCardAndCloseAction(
    private val model: SelectedSourceCardViewModel,
    private val response: ShaparakSourceCardResponse,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        model.setSelectedCard(response)
        // If no activity is found, the back press is skipped, but the card selection has already
        // been stored.
        ActivityUtils.findActivity(context)
            ?.onBackPressedDispatcher
            ?.onBackPressed()
    }
}

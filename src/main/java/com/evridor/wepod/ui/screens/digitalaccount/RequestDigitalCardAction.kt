package com.evridor.wepod.ui.screens.digitalaccount

import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestDigitalCardViewModel

/**
 * Action that opens the digital card request confirmation dialog.
 *
 * @param viewModel ViewModel managing the dialog state.
 */
private class RequestDigitalCardAction(
    private val viewModel: RequestDigitalCardViewModel
) : () -> Unit {
    /** Opens the confirmation dialog. */
    override fun invoke() {
        // Only sets the flag; repeated taps set true again with no further effect here.
        viewModel.setShowConfirmDialog(true)
    }
}

/*
 * Adapts a BlockCardViewModel into a () -> Unit callback whose every call sets the view model's
 * confirm-dialog flag to true.
 */
package com.evridor.wepod.ui.screens.digitalaccount

import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.BlockCardViewModel

private class BlockCardAction(private val viewModel: BlockCardViewModel) : () -> Unit {
    /** Opens the block card confirmation dialog. */
    override fun invoke() {
        viewModel.setShowConfirmDialog(true)
    }
}

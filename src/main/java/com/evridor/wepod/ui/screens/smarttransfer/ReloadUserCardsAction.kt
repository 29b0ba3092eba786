/*
 * Action that triggers a reload on the user cards view model when invoked.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetUserCardsViewModel

internal class ReloadUserCardsAction(
    private val model: GetUserCardsViewModel
) : () -> Unit {
    override fun invoke() {
        model.reload()
    }
}

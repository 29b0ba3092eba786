/*
 * Stateless selection callback that ignores the chosen transfer type and returns Unit.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferTypeResponse

internal object PreviewTransferTypeSelect : (SmartTransferTypeResponse) -> Unit {
    override fun invoke(it: SmartTransferTypeResponse) = Unit
}

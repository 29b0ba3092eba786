/*
 * Click callback that passes its stored transfer type response to onSelect each time it is
 * invoked.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferTypeResponse

internal class ContentSectionTransferTypeClick(
    private val onSelect: (SmartTransferTypeResponse) -> Unit,
    private val response: SmartTransferTypeResponse
) : () -> Unit {
    override fun invoke() {
        onSelect(response)
    }
}

/*
 * Reads the selected model and the typed destination, then uses the normalized length and prefix
 * to choose a card lookup, a sheba lookup or no logo, and finally writes the logo and validity
 * states.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils

/** Resolves the bank logo for a typed card or sheba number when no linked user is selected,
 * and updates whether the destination is valid.
 */
internal class DestinationStateSyncSuspend(
    private val selectedModel: MutableState<SmartTransferDestinationModel?>,
    private val destinationInput: MutableState<String>,
    private val selectedLogo: MutableState<String?>,
    private val destinationValid: MutableState<Boolean>,
) {
    fun sync() {
        // A selected linked user suppresses any logo and on its own makes the destination valid.
        val linkedUser = getSelectedDestinationModel(selectedModel)?.linkedUser
        val logo = if (linkedUser != null) {
            null
        } else {
            val normalized = SmartTransferUtils.normalizeSheba(getDestinationInput(destinationInput))
            // Five or fewer normalized characters give no lookup and a null logo.
            if (normalized.length > 5) {
                when {
                    // For example, 16 normalized digits not starting with 09 use the card lookup,
                    // 24 use the sheba lookup, and any value starting with 09 gets null.
                    normalized.length <= 16 && !normalized.startsWith("09") ->
                        BankInfoHandler.getBankLogoByCard(getDestinationInput(destinationInput))
                    // Both lookups receive the raw input, not the normalized string.
                    !normalized.startsWith("09") ->
                        BankInfoHandler.getBankLogoBySheba(getDestinationInput(destinationInput))
                    else -> null
                }
            } else null
        }
        setSelectedLogo(selectedLogo, logo)
        // Validity ignores the logo, so four raw characters are enough even when no logo was
        // found.
        setDestinationValid(
            destinationValid,
            getSelectedDestinationModel(selectedModel)?.linkedUser != null ||
                getDestinationInput(destinationInput).length > 3,
        )
    }
}

/*
 * Derives a bank-name hint and an enabled flag from the current destination. With no linked user,
 * the normalized text's length and "09" prefix decide whether the raw text goes to the card lookup
 * or the IBAN lookup. The result and the flag are then written to their states.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.runtime.MutableState
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils

internal fun updateDestinationState(
    destinationModelState: MutableState<SmartTransferDestinationModel?>,
    destinationTextState: MutableState<String>,
    inputState: MutableState<String?>,
    flagState: MutableState<Boolean>
) {
    val inputString = if (getDestinationModel(destinationModelState)?.linkedUser == null) {
        val filterDestination = SmartTransferUtils.normalizeDestination(
            getDestinationText(destinationTextState)
        )
        when {
            // A normalized length of 5 or less, or any value starting with 09, gives null. For
            // example, 16 characters goes to the card lookup and 24 goes to the IBAN lookup.
            filterDestination.length > 5 -> when {
                // The lookups receive the raw destination text, not the normalized string.
                filterDestination.length <= 16 && !filterDestination.startsWith("09") ->
                    BankInfoHandler.getBankNameByCard(getDestinationText(destinationTextState))
                !filterDestination.startsWith("09") ->
                    BankInfoHandler.getBankNameByIban(getDestinationText(destinationTextState))
                else -> null
            }
            else -> null
        }
    } else null

    setInputString(inputState, inputString)

    // The flag is true when a linked user exists or the raw text exceeds 3 characters, so 4
    // characters without a linked user gives true.
    setFlagState(
        flagState,
        flag = getDestinationModel(destinationModelState)?.linkedUser != null ||
            getDestinationText(destinationTextState).length > 3
    )
}

/*
 * Writes the given sheba and name into the shared converted states, then requests IBAN info for
 * the stored sheba.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetOtherBanksIbanInfoViewModel

internal class PolIbanInfoAction(
    private val sheba: String?,
    private val shebaName: String?,
    private val viewModel: GetOtherBanksIbanInfoViewModel,
    private val convertedSheba: MutableState<String>,
    private val convertedShebaName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setConvertedSheba(convertedSheba = convertedSheba, sheba = sheba.orEmpty())
        setConvertedShebaName(convertedShebaName = convertedShebaName, shebaName = shebaName.orEmpty())
        // This runs after both writes, so the sheba read back is the one just stored, with null
        // turned into an empty string.
        viewModel.call(getConvertedSheba(convertedSheba = convertedSheba), fromSmartTransfer = true)
    }
}

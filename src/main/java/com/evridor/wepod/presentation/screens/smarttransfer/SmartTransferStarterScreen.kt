package com.evridor.wepod.presentation.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up a bank name for card or IBAN input; input starting with "09" gets none.
suspend fun updateTransferInfo(
    destinationType: MutableState<SmartTransferDestinationModel?>,
    inputTextState: MutableState<String>,
    captionName: MutableState<String?>,
    enableCrossBackButton: MutableState<Boolean>,
) = withContext(Dispatchers.Default) {
    // The length and prefix checks use the normalized text, but both bank lookups get the raw
    // input.
    val normalizedText =
        SmartTransferUtils.normalizeIbanInput(
            inputTextState.value,
        )

    val bankName =
        when {
            destinationType.value?.linkedUser == null -> {
                when {
                    normalizedText.length > 5 -> {
                        when {
                            // 6 to 16 normalized characters go to the card lookup, and 17 or more
                            // to the IBAN lookup.
                            normalizedText.length <= 16 &&
                                !normalizedText.startsWith("09") ->
                                BankInfoHandler.getBankNameByCardNumber(
                                    inputTextState.value,
                                )

                            // Any input over 5 characters that starts with "09" lands here,
                            // whatever its length.
                            normalizedText.startsWith("09") -> null
                            else ->
                                BankInfoHandler.getBankNameByIban(
                                    inputTextState.value,
                                )
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }

    // A linked user, input of 5 characters or fewer, or a "09" prefix sets the caption to null.
    captionName.value = bankName

    // This counts raw characters, not normalized ones. Four or more enable the button, as does any
    // linked user.
    enableCrossBackButton.value =
        destinationType.value?.linkedUser != null ||
        inputTextState.value.length > 3
}

suspend fun showInputError(
    context: Context,
    inputTextState: MutableState<String>,
) = withContext(Dispatchers.Main) {
    inputTextState.value = ""
    ToastHelper.showToast(
        context.getString(R.string.smart_transfer_input_error),
        ToastType.WARNING,
    )
}

suspend fun updateInputText(
    newValue: String,
    inputTextState: MutableState<String>,
) = withContext(Dispatchers.Main) {
    inputTextState.value = newValue
}

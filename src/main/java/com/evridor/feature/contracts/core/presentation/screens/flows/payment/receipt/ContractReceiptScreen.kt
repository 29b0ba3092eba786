/*
 * Shows a contract payment receipt with its status, amount, and optional date and source-account
 * rows. The source account is read once from the user profile. Button clicks go through onEvent,
 * which may show a toast and then calls onDone. When the screen leaves composition,
 * redirectToContractStarterFlow is called with contractId.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource

import shared.JConfigKeys
import com.evridor.wepod.R.string as StringIds
import app.fetch.ScreenTags

import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.TitleStringModel
import com.evridor.core.presentation.components.receipt.GeneralV4Receipt
import com.evridor.core.presentation.components.receipt.ReceiptStatus.FAILURE
import com.evridor.core.presentation.components.receipt.ReceiptStatus.SUCCESS
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateDate
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateText
import com.evridor.core.presentation.components.util.getAccountNumber
import com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt.ContractReceiptScreenEvents.OnPrimaryButtonClicked

@Composable
internal fun ContractReceiptScreen(
    isSuccess: Boolean,
    amount: Long,
    dateTime: String?,
    message: String?,
    contractId: Long,
    redirectToContractStarterFlow: (Long) -> Unit,
    onDone: () -> Unit,
) {
    // remember has no keys, so the account is looked up once per composition. A null or empty
    // result hides the source row.
    val sourceAccount = remember {
        UserDataHolder.getInstance().profile
            .getAccountNumber(JConfigKeys.DIGITAL_ACCOUNT.get())
    }

    // Reading .value yields the current owner and uses it as the effect key. A new owner disposes
    // the old effect and triggers the redirect.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current).value
    DisposableEffect(lifecycleOwner) {
        // The redirect runs on disposal, so it follows whatever removes this screen, including
        // onDone.
        onDispose { redirectToContractStarterFlow(contractId) }
    }

    // Loading is fixed off, and the lambda captures message and onDone for the click handler.
    ContentSection(
        showLoading = false,
        isSuccess = isSuccess,
        amount = amount,
        dateTime = dateTime,
        sourceAccount = sourceAccount,
        onEvent = { onEvent(message, onDone, it) },
    )
}

private fun onEvent(
    message: String?,
    onDone: () -> Unit,
    event: ContractReceiptScreenEvents
) {
    when (event) {
        is OnPrimaryButtonClicked -> {
            // A null or "" message skips the toast. The toast type is SUCCESS whatever isSuccess
            // was, since isSuccess is not passed here.
            if (message.isNullOrEmpty().not()) {
                NotificationUtil.customMessageToast(
                    message ?: "",
                    ToastType.SUCCESS
                )
            }
            // Runs whether or not a toast was shown.
            onDone()
        }
    }
}

@Composable
private fun ContentSection(
    showLoading: Boolean,
    isSuccess: Boolean,
    amount: Long,
    dateTime: String?,
    sourceAccount: String?,

    onEvent: (ContractReceiptScreenEvents) -> Unit,
) {
    GeneralV4Receipt(
        showLoading = showLoading,
        testTag = ScreenTags.ContractReceiptScreen.tag,
        receiptTitle = stringResource(StringIds.general_receipt),
        status = if (isSuccess) SUCCESS else FAILURE,
        amount = amount,
        firstBlock = {
            if (dateTime.isNullOrEmpty().not()) {
                // Shown only when dateTime is non-null and non-empty, so the ?: "" fallback is
                // never displayed.
                ReceiptTemplateDate(
                    titleStringModel = TitleStringModel(stringResource(StringIds.dateAndTime), dateTime ?: "")
                )
            }
            if (sourceAccount.isNullOrEmpty().not()) {
                // Shown only when the account lookup returned text.
                ReceiptTemplateText(
                    isHorizontalOrientation = true,
                    titleStringModel = TitleStringModel(stringResource(StringIds.from_source), sourceAccount ?: "")
                )
            }
        },
        primaryButtonOnClick = { onEvent(OnPrimaryButtonClicked) },
    )

}

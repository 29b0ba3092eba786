package com.evridor.core.presentation.components.receipt

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.R
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.receipt.components.ReceiptTopSection
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

/**
 * The receipt page of the current screens. No file holds it: written from its callers. The compiled
 * callers (WalletPaymentReceiptScreenKt, RePrintReceiptScreenKt, ValidationRequestReceiptScreenKt) pass
 * its 26 parameters by position; names and meaning follow V2's GeneralV4Receipt
 * (wepod/presentation/components/receipt) and V2's wallet receipt call. The primary button runs
 * [onPrimaryButtonClick] and, while [closeOnPrimaryClick], closes the receipt (back).
 */
@Composable
fun GeneralV4Receipt(
    loading: Boolean = false,
    showHeader: Boolean = false,
    tag: String = "",
    receiptTypeTitle: String = stringResource(R.string.transfer_receipt),
    status: ReceiptStatus,
    subtitle: String? = null,
    amount: Long? = null,
    description: String? = null,
    feeTitle: String? = null,
    fee: Long? = null,
    icon: Painter? = null,
    iconDescription: String? = null,
    shareTitle: String? = null,
    showShareButton: Boolean = false,
    showConfirmButton: Boolean = false,
    shareButtonEnabled: Boolean = true,
    failMessage: String? = null,
    confirmButtonEnabled: Boolean = true,
    buttonTitle: String? = null,
    showPrimaryButton: Boolean = true,
    content: @Composable ColumnScope.() -> Unit = {},
    onShareClick: (() -> Unit)? = null,
    onConfirmClick: (() -> Unit)? = null,
    confirmTitle: String? = null,
    onPrimaryButtonClick: () -> Unit = {},
    closeOnPrimaryClick: Boolean = true,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(
        modifier = Modifier.fillMaxSize().testTag(tag).verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ReceiptTopSection(isLight = !showHeader, modifier = Modifier, status = status) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (icon != null) Image(icon, iconDescription)
                Text(receiptTypeTitle, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle)
                if (loading) CircularProgressBar(isLoading = true)
                if (amount != null) {
                    val (value, unit) = formatCurrency(amount)
                    Text(description ?: stringResource(R.string.amount))
                    Text("$value $unit", style = MaterialTheme.typography.titleLarge)
                }
                if (fee != null) Text("${feeTitle.orEmpty()} ${formatCurrency(fee).let { "${it.first} ${it.second}" }}")
                if (!failMessage.isNullOrEmpty()) Text(failMessage, color = MaterialTheme.colorScheme.error)
            }
        }
        Column(Modifier.fillMaxWidth().padding(top = 16.dp), content = content)
        if (showShareButton && onShareClick != null) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = shareTitle, enabled = shareButtonEnabled, onClick = onShareClick)
        }
        if (showConfirmButton) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = confirmTitle, enabled = confirmButtonEnabled,
                onClick = { onConfirmClick?.invoke() })
        }
        if (showPrimaryButton) {
            ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = buttonTitle ?: stringResource(R.string.close), onClick = {
                onPrimaryButtonClick()
                if (closeOnPrimaryClick) backDispatcher?.onBackPressed()
            })
        }
    }
}

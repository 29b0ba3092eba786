/*
 * Draws a heading and a single installment row for the nearest payable installment. Null fields on
 * installment are replaced with an empty string or zero before being handed to
 * loanInstallmentListItem. The full installments list and the pay-button flags are passed through
 * unchanged.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ClosestInstallmentInfo
import com.evridor.wepod.data.model.LoanDetailInstallmentInfo
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.secondaryTextColor

import java.util.ArrayList

/**
 * Both installment and installments may be null. The pay button is hidden and disabled unless the
 * caller turns it on.
 */
@Composable
fun ClosestInstallmentSection(
    modifier: Modifier = Modifier,
    installment: ClosestInstallmentInfo?,
    installments: ArrayList<LoanDetailInstallmentInfo>?,
    showPayButton: Boolean = false,
    isEnabled: Boolean = false,
    onPayButtonClicked: (() -> Unit),
) {
    // A null installment still draws a row, with an empty title and date, instead of hiding the
    // section.
    val payDate = installment?.dueDate ?: ""
    val amount = installment?.amount
    // Unlike amount, delay stays nullable, so the row item receives null when no penalty is known.
    val delay = installment?.penaltyAmount
    val title = installment?.title ?: ""

    Column(modifier = modifier) {
        // Title
        Text(
            text = stringResource(id = R.string.contract_last_payable_installment),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.secondaryTextColor(),
            style = MaterialTheme.typography.bodySmall,
        )
        // The amount falls back to 0L. For example, a null installment yields title "", subText
        // "", value 0 and delayValue null.
        loanInstallmentListItem(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
            title = title,
            value = amount ?: 0L,
            subText = payDate,
            delayValue = delay,
            showPayButton = showPayButton,
            isEnabled = isEnabled,
            installments = installments,
            onPayButtonClicked = onPayButtonClicked,
        )
    }
}

/**
 * The preview uses a sample installment and an empty installments list, with the pay button left
 * at its hidden default.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme {
        ClosestInstallmentSection(
            installment = ClosestInstallmentInfo(
                title = "قسط 2",
                dueDate = "1403/01/01",
                amount = 20_000_000,
                penaltyAmount = 5_000,
            ),
            installments = ArrayList<LoanDetailInstallmentInfo>(),
            onPayButtonClicked = {
            },
        )
    }
}

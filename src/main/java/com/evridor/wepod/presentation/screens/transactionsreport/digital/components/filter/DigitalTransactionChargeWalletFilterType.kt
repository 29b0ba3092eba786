/*
 * Renders the charge-wallet filter inputs as two stacked numeric text fields, one for a reference
 * number and one for an invoice id. The composable holds no state of its own: the caller passes
 * both current values in and receives every edit through the matching callback. Because of that,
 * the caller must store each new text and pass it back, or the field keeps showing the old value.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.textfield.TextFieldNumber
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Preview only, with empty values and no-op callbacks, so typing in it changes nothing on screen.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        DigitalTransactionChargeWalletFilterType(
            referenceNumber = "",
            invoiceId = "",
            onReferenceNumberChange = {},
            onInvoiceIdChange = {}
        )
    }
}

/**
 * Both fields are single-line and use the headlineSmall style. The second field gets a 16dp top
 * padding so it sits apart from the first inside the column's own 16dp padding.
 */
@Composable
fun DigitalTransactionChargeWalletFilterType(
    referenceNumber: String,
    invoiceId: String,
    onReferenceNumberChange: (String) -> Unit,
    onInvoiceIdChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // Filter - Reference Number
        TextFieldNumber(
            modifier = Modifier.fillMaxWidth(),
            caption = "${stringResource(StringRes.refrenceId)}",
            singleLine = true,
            textStyle = MaterialTheme.typography.headlineSmall,
            value = referenceNumber,
            onValueChange = onReferenceNumberChange
        )
        // Filter - Invoice Id
        TextFieldNumber(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            caption = stringResource(StringRes.billNumber),
            singleLine = true,
            textStyle = MaterialTheme.typography.headlineSmall,
            value = invoiceId,
            onValueChange = onInvoiceIdChange
        )
    }
}

/*
 * Stacks two captioned text fields, bill ID above payment ID, to filter bill payments in the
 * digital transactions report. Both values are hoisted: the caller supplies the current strings
 * and gets each edit through that field's own callback. The shown text changes only when the
 * caller passes the new value back in.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun DigitalTransactionBillFilterTypeWidget(
    billId: String,
    paymentId: String,
    onBillIdChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onBillIdChange is handed to the field directly, so this widget does no trimming or
        // checking of the input.
        TextFieldNumberWithCaption(
            modifier = Modifier.fillMaxWidth(),
            caption = stringResource(id = StringRes.billId),
            text = billId,
            singleLine = true,
            onTextChanged = onBillIdChange,
            textTypography = MaterialTheme.typography.headlineSmall,
        )
        // The 16.dp top padding is the only space between the two fields, because the column
        // arranges its children at the top with no spacing.
        TextFieldNumberWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            caption = stringResource(id = StringRes.paymentId),
            text = paymentId,
            singleLine = true,
            onTextChanged = onPaymentIdChange,
            textTypography = MaterialTheme.typography.headlineSmall,
        )
    }
}

/**
 * Shows both fields empty with no-op callbacks, so edits made in the preview are not kept.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        DigitalTransactionBillFilterTypeWidget(
            billId = "",
            paymentId = "",
            onBillIdChange = {},
            onPaymentIdChange = {}
        )
    }
}

/*
 * Draws a rounded card for Paya transfer details: an optional reason selector row, then three
 * single-line inputs for source description, destination description and payment id. State is
 * hoisted, so every value comes in as a parameter and each tap or edit goes back out through its
 * callback. The caller must pass the updated strings back in before a field shows new text. Every
 * input in the card is disabled while callStatus is LOADING, so nothing can be edited during a
 * pending call.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithTitle
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.contentPrimary
import com.evridor.wepod.presentation.theme.contentSecondary
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun PayaTransferInfoSection(
    modifier: Modifier,
    callStatus: CallStatus,
    transferReasonName: String?,
    destinationDescription: String?,
    sourceDescription: String?,
    paymentId: String?,
    onReasonClicked: () -> Unit,
    onSourceDescriptionChange: (String) -> Unit,
    onDestinationDescriptionChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit,
    isReasonEnabled: Boolean,
) {

    // Clip comes before background so the fill is painted inside the 12dp rounded shape; reversing
    // them would draw square corners behind the clip.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
    ) {
        // When isReasonEnabled is false, both the reason row and its divider are left out, and the
        // card starts directly with the source description field.
        if (isReasonEnabled) {
            // The click handler is placed before padding, so the whole padded row, including its
            // 16dp margins, is the tap target, and taps are ignored while loading.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = callStatus != CallStatus.LOADING,
                        onClick = { onReasonClicked() }
                    )
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                // The icon is decorative, so a null contentDescription keeps screen readers from
                // announcing it.
                Icon(
                    painter = painterResource(R.drawable.ic_down_fill),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    tint = MaterialTheme.colorScheme.contentPrimary
                )
                // A null reason falls back to the select prompt; an empty string is not null, so
                // it would be shown as blank text rather than the prompt.
                Text(
                    text = transferReasonName
                        ?: stringResource(R.string.smart_transfer_select),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.contentPrimary
                )
                // weight(1f) gives this label all the width left after the icon and the chosen
                // reason, placing it at the far end of the row.
                Text(
                    text = stringResource(R.string.smart_transfer_reason),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.contentSecondary,
                    modifier = Modifier.weight(1f)
                )
            }
            // This divider sits inside the isReasonEnabled block, so it is shown or hidden
            // together with the reason row.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.dividerColor
            )
        }
        // The value may be null and is passed through unchanged, and each edit is forwarded to the
        // caller without any local buffering.
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.source_description),
            hint = stringResource(R.string.write),
            value = sourceDescription,
            enabled = callStatus != CallStatus.LOADING,
            maxLength = 30,
            backgroundColor = MaterialTheme.colorScheme.cardBackground,
            onValueChange = { onSourceDescriptionChange(it) }
        )
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.dividerColor
        )
        // This field mirrors the source field, with the same 30 length limit, loading lock and
        // background, but reports edits through its own callback.
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.destination_description),
            hint = stringResource(R.string.write),
            value = destinationDescription,
            enabled = callStatus != CallStatus.LOADING,
            maxLength = 30,
            backgroundColor = MaterialTheme.colorScheme.cardBackground,
            onValueChange = { onDestinationDescriptionChange(it) }
        )
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.dividerColor
        )
        // KeyboardType.Number only chooses the numeric soft keyboard layout, and each edit is
        // still forwarded as a String to onPaymentIdChange.
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.payment_id),
            hint = stringResource(R.string.write),
            value = paymentId,
            enabled = callStatus != CallStatus.LOADING,
            maxLength = 30,
            keyboardType = KeyboardType.Number,
            backgroundColor = MaterialTheme.colorScheme.cardBackground,
            onValueChange = { onPaymentIdChange(it) }
        )
    }
}


/**
 * Uses SUCCESS and isReasonEnabled = true so every section renders and is enabled, with single
 * spaces standing in for the three input values.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme {
        PayaTransferInfoSection(
            modifier = Modifier,
            callStatus = CallStatus.SUCCESS,
            transferReasonName = "paya",
            destinationDescription = " ",
            sourceDescription = " ",
            paymentId = " ",
            onReasonClicked = { },
            onSourceDescriptionChange = { },
            onDestinationDescriptionChange = { },
            onPaymentIdChange = { },
            isReasonEnabled = true,
        )
    }
}

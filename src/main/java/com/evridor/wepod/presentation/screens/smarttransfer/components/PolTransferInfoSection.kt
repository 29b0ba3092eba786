/*
 * Draws the rounded card of transfer fields: a reason row that opens a picker through a callback,
 * an optional payment ID field, and a description field. It keeps no state of its own. Every shown
 * value comes in as a parameter, and each tap or edit goes back through a callback, so the caller
 * must store the new text and recompose for it to appear. While callStatus is LOADING, the reason
 * row and both text fields are disabled together.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithTitle
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus

import com.evridor.wepod.presentation.theme.roundedCorner

/**
 * The caller's modifier is applied before the clip and background, so any padding or size it sets
 * sits outside the rounded surface.
 */
@Composable
fun PolTransferInfoSection(
    modifier: Modifier,
    callStatus: CallStatus,
    reason: String?,
    description: String?,
    paymentId: String?,
    showPaymentId: Boolean,
    onReasonClicked: () -> Unit,
    onDescriptionChange: (String) -> Unit,
    onPaymentIdChange: (String) -> Unit
) {
    // Clip comes before background so the surface colour fills only the rounded shape, not the
    // square bounds.
    Column(
        modifier
            .clip(roundedCorner(12.dp))
            .background(MaterialTheme.colorScheme.surfaceColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reason selector; not clickable while a call is loading
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = callStatus != CallStatus.LOADING
                ) {
                    onReasonClicked()
                }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = DrawableRes.ic_down_fill),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.textColor
            )
            // Only a null reason falls back to the select prompt. An empty string is shown as
            // empty text.
            Text(
                text = reason ?: stringResource(StringRes.smart_transfer_select),
                color = MaterialTheme.colorScheme.textColor,
                style = MaterialTheme.typography.bodyMedium
            )
            // weight(1f) gives this label all the width left after the icon and reason text, so
            // the row spans the card whatever the reason's length.
            Text(
                text = stringResource(id = StringRes.smart_transfer_reason),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The divider is inside the condition, so hiding the payment ID field leaves exactly one
        // divider above the description.
        if (showPaymentId) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.dividerColor
            )
            // The payment ID field asks for a number keyboard and has an input limit of 30. Each
            // new value is forwarded unchanged to onPaymentIdChange.
            TextFieldSimpleWithTitle(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = StringRes.payment_id),
                placeholder = stringResource(id = StringRes.write),
                text = paymentId,
                enabled = callStatus != CallStatus.LOADING,
                maxInputCount = 30,
                keyboardType = KeyboardType.Number,
                backgroundColor = MaterialTheme.colorScheme.surfaceColor,
                onTextChange = onPaymentIdChange::invoke
            )
        }
        // This divider always separates the reason or payment ID block from the description field.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.dividerColor
        )
        // Same limit of 30 and the same loading rule as the payment ID field, but with the default
        // keyboard. Text is forwarded to onDescriptionChange.
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = StringRes.description_note),
            placeholder = stringResource(id = StringRes.write),
            text = description,
            enabled = callStatus != CallStatus.LOADING,
            maxInputCount = 30,
            backgroundColor = MaterialTheme.colorScheme.surfaceColor,
            onTextChange = onDescriptionChange::invoke
        )
    }
}

/**
 * Renders the section with status NONE so all controls are enabled, and with the payment ID field
 * shown.
 */
@Composable
private fun Preview() {
    val polTransferLambda: @Composable () -> Unit = {
        PolTransferInfoSection(
            modifier = Modifier.fillMaxWidth(),
            callStatus = CallStatus.NONE,
            reason = "ارسال تبلیغات",
            description = "",
            paymentId = "",
            showPaymentId = true,
            onReasonClicked = {},
            onDescriptionChange = {},
            onPaymentIdChange = {}
        )
    }
    // The section is passed as the theme's content, so the colour-scheme extensions it reads
    // resolve inside WepodTheme.
    WepodTheme(content = polTransferLambda)
}

/*
 * Collects a withdrawal amount in a bottom sheet and hands it out through the default EventBus.
 * The public sheet holds the amount in state and passes it to a stateless content section, which
 * writes edits back through onAmountChanged. The content section passes the amount to
 * AmountAndButtonWithValidation, with an error-text lambda built from getErrorStringValue. On
 * confirm, an AmountSelectedEvent is posted before onDismiss runs, so the amount only reaches code
 * subscribed to the default bus.
 */
package com.evridor.wepod.ui.screens.autowithdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.textfield.AmountAndButtonWithValidation
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.captionTextColor
import com.evridor.wepod.ui.theme.sheetBackgroundColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.view.fragments.autowithdraw.AmountSelectedEvent

import org.greenrobot.eventbus.EventBus

/**
 * Renders the stateless section with fixed values and no-op callbacks, so neither state nor the
 * event bus is involved; 100 lies between 20 and 5000, so no error text is produced.
 */
@Composable
private fun Preview() {

    WepodTheme(false) {
        ContentSection(
            amount = 100L,
            minAmountValue = 20L,
            maxAmountValue = 5000L,
            onAmountChanged = {},
            onConfirmButtonClick = {},
        )
    }
}

/**
 * Bottom sheet for entering a withdrawal amount.
 *
 * Keeps the entered amount as state, validates it against the min/max limits
 * and posts the confirmed amount as an event before dismissing.
 */

@Composable
fun WithdrawAddAmountBottomSheet(
    minAmount: Long,
    maxAmount: Long,
    initialAmount: Long,
    onDismiss: () -> Unit
) {

    // Keyed on initialAmount, so the state survives recomposition but is reset to the new value,
    // discarding user edits, whenever the caller passes a different initialAmount.
    var amount by remember(initialAmount) {
        mutableLongStateOf(initialAmount)
    }

    // The confirm callback posts the value the field component hands back, then dismisses; posting
    // comes first, so the event is sent before the caller's dismissal logic runs.
    ContentSection(
        amount = amount,
        minAmountValue = minAmount,
        maxAmountValue = maxAmount,
        onAmountChanged = { updatedAmount ->
            amount = updatedAmount
        },

        onConfirmButtonClick = { amountValue ->
            EventBus.getDefault().post(AmountSelectedEvent(amountValue))
            onDismiss()
        }
    )
}

/**
 * Content section of the bottom sheet.
 *
 * Displays:
 * - Title
 * - Amount input field with validation errors
 * - Confirm action button
 */

@Composable
private fun ContentSection(
    amount: Long,
    minAmountValue: Long,
    maxAmountValue: Long,
    onAmountChanged: (Long) -> Unit,
    onConfirmButtonClick: (Long) -> Unit,
) {
    BottomSheetSimple(
        sheetBackgroundColor(
            MaterialTheme.colors
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = StringRes.digital_gift_enter_amount),
                modifier = Modifier
                    .padding(vertical = 16.dp),
                color = captionTextColor(MaterialTheme.colors),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
            // errorString maps a null result (amount within limits) to an empty string; it reads
            // the amount captured in this composition, so it stays in step with value.
            AmountAndButtonWithValidation(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .heightIn(min = 200.dp),
                label = stringResource(StringRes.digital_gift_enter_amount_hint),
                button = stringResource(StringRes.confirm),
                value = amount,
                errorString = { getErrorStringValue(minAmountValue, maxAmountValue, amount) ?: "" },
                minError = minAmountValue,
                maxError = maxAmountValue,
                onButtonClick = onConfirmButtonClick,
                onValueChange = onAmountChanged
            )
        }
    }
}

/**
 * Validates current amount against min/max limits.
 *
 * @return Localized error message or null if valid.
 */

@Composable
private fun getErrorStringValue(minErrorValue: Long?, maxErrorValue: Long?, amountValue: Long): String? {
    // Comparisons are strict, so both limits are allowed values: with min 20 and max 5000, 10
    // gives the minimum message, 6000 the maximum message, and 20 or 5000 give null. A null limit
    // skips its check, and the minimum is tested first.
    return when {
        // The message shows the limit, not the entered amount, as the formatter's first and second
        // parts joined by a space.
        minErrorValue != null && amountValue < minErrorValue -> {
            val amount = AmountFormatter.formatAmountWithUnit(minErrorValue)

            stringResource(
                StringRes.digital_gift_minimum_amount_with_value,
                "${amount.first} ${amount.second}"
            )
        }

        maxErrorValue != null && amountValue > maxErrorValue -> {
            val amount = AmountFormatter.formatAmountWithUnit(maxErrorValue)
            // stringResource needs a composition, which is why this whole check is a composable
            // and can only run inside one.
            stringResource(
                StringRes.digital_gift_maximum_amount_with_value,
                "${amount.first} ${amount.second}"
            )
        }

        else -> null
    }
}

/*
 * Shows a modal bottom sheet where the user types an amount that must fall between a minimum and a
 * maximum. The entered amount lives in state held by WithdrawAddAmountBottomSheet and flows down
 * into the stateless ContentSection. Edits flow back up through onAmountChange.
 * getErrorStringValue turns an out-of-range amount into the message the field displays. Once the
 * field confirms a value, an AmountChangedEvent carrying it is posted on the default EventBus, and
 * only then is the sheet dismissed.
 */
package com.evridor.wepod.presentation.screens.autowithdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.AmountAndButtonWithValidation
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.labelText
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.util.formatAmountWithUnit
import com.evridor.wepod.view.fragments.autowithdraw.AmountChangedEvent

import org.greenrobot.eventbus.EventBus

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawAddAmountBottomSheet(
    minAmount: Long,
    maxAmount: Long,
    amountInitial: Long,
    onDismiss: () -> Unit,
    sheetState: SheetState
) {
    // Keying remember on amountInitial keeps the user's edits across recompositions. It resets the
    // field whenever the caller supplies a different initial amount.
    val amountState = remember(amountInitial) { mutableLongStateOf(amountInitial) }
    val containerColor = MaterialTheme.colorScheme.sheetBackground
    val onDismissRequest = onDismiss
    // Swiping or tapping outside the sheet only calls onDismiss and publishes nothing. Only the
    // confirm path posts an event.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = containerColor,
        content = {
            ContentSection(
                amount = amountState.longValue,
                min = minAmount,
                max = maxAmount,
                onAmountChange = { amountState.longValue = it },
                onAmountValidated = {
                    // Publish the confirmed amount, then close the sheet
                    AmountChangedEvent(it).also { EventBus.getDefault().post(it) }
                    onDismiss()
                }
            )
        }
    )
}

/**
 * Holds no state of its own. The error lambda reads the amount passed in this composition, so its
 * message always matches the value currently shown.
 */
@Composable
private fun ContentSection(
    amount: Long,
    min: Long,
    max: Long,
    onAmountChange: (Long) -> Unit,
    onAmountValidated: (Long) -> Unit
) {
    // Repeats the sheet's container colour on the column, so the content area matches the sheet
    // behind it.
    Column(
        modifier = Modifier.fillMaxWidth().background(color = MaterialTheme.colorScheme.sheetBackground).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = stringResource(R.string.digital_gift_enter_amount),
                modifier = Modifier.padding(vertical = 16.dp),
                color = MaterialTheme.colorScheme.labelText,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center
            )
            AmountAndButtonWithValidation(
                amount = amount,
                minAmount = min,
                maxAmount = max,
                hint = stringResource(R.string.digital_gift_enter_amount_hint),
                buttonTitle = stringResource(R.string.confirm),
                errorStringValue = { getErrorStringValue(min, max, amount) ?: "" },
                modifier = Modifier.padding(top = 8.0.dp).fillMaxWidth().heightIn(min = 200.dp),
                onValidationChange = onAmountValidated,
                onAmountChange = { onAmountChange(it) }
            )
        }
    )
}

@Composable
private fun getErrorStringValue(minAmount: Long?, maxAmount: Long?, amount: Long): String? {
    return when {
        // The minimum is tested first, so it wins if the bounds are inverted and the amount is
        // below both.
        minAmount != null && amount < minAmount -> {
            val formatted = formatAmountWithUnit(minAmount)
            // Joins the two parts of the formatted pair with a single space before inserting them
            // into the resource string.
            stringResource(R.string.digital_gift_minimum_amount_with_value, formatted.first + " " + formatted.second)
        }
        maxAmount != null && amount > maxAmount -> {
            val formatted = formatAmountWithUnit(maxAmount)
            stringResource(R.string.digital_gift_maximum_amount_with_value, formatted.first + " " + formatted.second)
        }
        else -> null
    }
}

/**
 * Amount 0 is below min 1000, so the preview renders the minimum-amount error state.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            amount = 0L,
            min = 1000L,
            max = 13000L,
            onAmountChange = {},
            onAmountValidated = {}
        )
    }
}

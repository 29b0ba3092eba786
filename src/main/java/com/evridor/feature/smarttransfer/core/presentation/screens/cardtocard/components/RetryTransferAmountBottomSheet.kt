/*
 * Shows a modal bottom sheet where the user can edit a transfer amount and then confirm or close.
 * RetryTransferAmountBottomSheet keeps the edited amount in remembered state and passes it down to
 * AmountModalContent, which draws the input field, the amount in words and two buttons. Each edit
 * goes back up through onAmountChange into that state, and the content then recomposes with the
 * new value. Confirming hands the current edited amount to onConfirm. Closing the sheet, whether
 * by the close button or a dismiss request, calls onDismiss.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.getAmountInLetter
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.AmountTextField
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.R

/**
 * The caller owns isLoading and isError; the sheet only reads them to set the confirm button's
 * label, spinner and enabled state.
 */
@Composable
fun RetryTransferAmountBottomSheet(
    amount: Long,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit,
    isLoading: Boolean = false,
    isError: Boolean = false
) {
    // The state is created from amount on first composition only, because remember has no key. If
    // the caller later passes a different amount, the sheet keeps showing whatever the user has
    // typed.
    val amountState = remember { mutableLongStateOf(amount) }

    // skipPartiallyExpanded = true makes the sheet open fully instead of stopping at a half-height
    // state.
    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        containerColor = getBackgroundLight(MaterialTheme.colorScheme)
    ) {
        // Edits only write to amountState. The caller hears about the amount only when the user
        // confirms.
        AmountModalContent(
            amount = amountState.longValue,
            onAmountChange = {
                amountState.longValue = it
            },
            onConfirm = onConfirm,
            onCancel = onDismiss,
            isLoading = isLoading,
            isError = isError
        )
    }
}

/**
 * A stateless layout: it shows the amount it is given and reports changes through onAmountChange,
 * so the caller must feed the updated value back in.
 */
@Composable
private fun AmountModalContent(
    amount: Long,
    onAmountChange: (Long) -> Unit,
    onConfirm: (Long) -> Unit,
    onCancel: () -> Unit,
    isLoading: Boolean = false,
    isError: Boolean = false
) {
    // The context is read once here and passed to getAmountInLetter inside the animated block
    // below.
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(Alignment.End),
            text = stringResource(R.string.smart_transfer_amount),
            style = MaterialTheme.typography.labelMedium,
            color = getSecondaryText(MaterialTheme.colorScheme)
        )
        // The field shows amount and sends each edit to onAmountChange. It is limited to one line
        // with maxLength = 16.
        AmountTextField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(46.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, getDivider5(MaterialTheme.colorScheme), RoundedCornerShape(8.dp))
                    .background(getGrayInputsBackground(MaterialTheme.colorScheme)),
            value = amount,
            onValueChange = { value -> onAmountChange(value) },
            textStyle =
                MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center),
            enabled = true,
            singleLine = true,
            maxLength = 16
        )
        // The amount in words appears only when amount is above zero and animates in and out. For
        // example, clearing the field to 0 hides it, and typing 5000 shows it again. imePadding
        // keeps the text clear of the soft keyboard.
        AnimatedVisibility(amount > 0L) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .align(Alignment.End)
                    .imePadding(),
                text = getAmountInLetter(context, amount),
                style = MaterialTheme.typography.labelMedium,
                color = getSecondaryText(MaterialTheme.colorScheme)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // Uses the same callback as the sheet's dismiss request, so closing here and swiping
            // the sheet away behave the same.
            ButtonOutline(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onCancel,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                borderColor = getPrimaryButtonBackground(MaterialTheme.colorScheme),
                contentColor = getPrimaryButtonBackground(MaterialTheme.colorScheme),
                rippleColor = getPrimaryButtonBackground(MaterialTheme.colorScheme),
                tag = "cancel_button"
            )
            Spacer(Modifier.width(8.dp))
            // The button is enabled only when amount is not 0 and nothing is loading. For example,
            // 0 disables it, and 5000 with isLoading = true also disables it while the spinner
            // shows. When isError is set, the label switches to the retry text. onConfirm receives
            // the edited amount, not the value the sheet was opened with.
            ButtonSimple(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 50.dp),
                text = if(isError)
                    stringResource(R.string.physical_card_reset_pin_retry)
                else stringResource(R.string.continueStr),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = { onConfirm(amount) },
                enabled = amount != 0L && !isLoading,
                loading = isLoading,
                tag = "continue_button"
            )
        }
    }
}

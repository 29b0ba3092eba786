/*
 * Shows a modal bottom sheet where the user types a transfer amount and confirms it with a Save
 * button. The outer composable owns the amount state and passes it down to a private content
 * composable. Each edit flows back up through onAmountChange, which triggers recomposition with
 * the new value. When the amount is above zero, it is also shown in words, and Save hands the
 * current value to onSave. Dismissing the sheet only calls onDismiss and never reports the amount.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.getAmountInLetter
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.textfield.AmountTextField
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider5
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

@Composable
fun QRCodeEnterAmountBottomSheet(
    readOnly: Boolean,
    onDismiss: () -> Unit,
    onSave: (amount: Long) -> Unit
) {
    // The amount is held here so it survives recomposition of the content, but it is lost when the
    // sheet leaves composition; starting at 0 keeps Save disabled until a value is entered.
    var amount by remember { mutableLongStateOf(0L) }
    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(true),
        containerColor = MaterialTheme.colorScheme.backgroundLight
    ) {
        AmountModalContent(
            amount = amount,
            readOnly = readOnly,
            onAmountChange = { amount = it },
            onSave = onSave
        )
    }
}

@Composable
private fun AmountModalContent(
    amount: Long,
    readOnly: Boolean,
    onAmountChange: (Long) -> Unit,
    onSave: (amount: Long) -> Unit
) {
    // The Context is read from composition here because getAmountInLetter below needs it to build
    // the amount-in-words text.
    val context: Context = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.End),
            text = stringResource(id = R.string.qrcode_amount_transfer),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium
        )

        // Edits are reported through onAmountChanged to the parent state, and readOnly turns off
        // editing by disabling the field.
        AmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(46.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, MaterialTheme.colorScheme.divider5, RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.grayInputsBackground),
            enabled = !readOnly,
            initialAmount = amount,
            textStyle = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center),
            maxLength = 16,
            onAmountChanged = onAmountChange
        )

        // The words line appears only for a positive amount, so for 0 it is hidden and its
        // appearance and removal are animated.
        AnimatedVisibility(visible = amount > 0) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .align(Alignment.End)
                    .imePadding(),
                text = getAmountInLetter(context, amount),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // Save is enabled for any non-zero amount and sends the current value to onSave; this
        // click does not close the sheet.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .heightIn(min = 50.dp),
            text = stringResource(id = R.string.save),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = amount != 0L,
            onClick = {
                onSave(amount)
            },
            contentDescription = "save_button"
        )
    }
}

/*
 * Shows the result of a Sayadi cheque inquiry in a modal bottom sheet. The public composable wraps
 * a private content section and passes the same dismiss callback to the sheet's dismiss request
 * and to the confirmation button, so swiping the sheet away and tapping the button end the same
 * way. The content shows the reference number, cheque number, state title and amount, each only
 * when the ChequeResponse holds it. The amount is formatted in digits and in words through
 * AmountFormatter. The caller owns the SheetState and has to react in onDismiss, because nothing
 * in this file hides the sheet itself.
 */
package com.evridor.wepod.presentation.screens.cheque.inquiry

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.thirdText
import com.evridor.wepod.presentation.util.AmountFormatter

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChequeReceiptInquiryResultBottomSheetScreen(
    chequeResponse: ChequeResponse,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // containerColor uses the same primaryBackground as the inner Column, so the padded content
    // and the sheet surface show as one colour.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.primaryBackground,
    ) {
        // The button's onSubmit is the dismiss callback itself, so confirming the result has no
        // effect beyond closing.
        ContentSection(
            response = chequeResponse,
            onSubmit = onDismiss
        )
    }
}

@Composable
private fun ContentSection(
    response: ChequeResponse,
    onSubmit: () -> Unit,
) {
    // The Column does not fill the width itself. Children that call fillMaxWidth stretch, and the
    // rest are centred horizontally.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.primaryBackground)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_receipt_check_complete),
            contentDescription = null,
            modifier = Modifier.size(70.dp)
        )
        // The two padding calls add up, giving the title 32dp above and 16dp below.
        Text(
            text = stringResource(R.string.sayadi_cheque_inquiry_result_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.secondaryText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(top = 16.dp)
        )

        // orEmpty maps null to "", so a null sayadId and an empty one both skip this row. For
        // example, null or "" shows nothing, while "123" shows the row.
        if (response.sayadId.orEmpty().isNotEmpty()) {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(bottom = 16.dp),
                title = stringResource(id = R.string.sayadi_cheque_reference_number),
                value = response.sayadId.orEmpty(),
                titleColor = MaterialTheme.colorScheme.secondaryText,
                lineColor = Color.Transparent,
                textStyle = MaterialTheme.typography.titleMedium
            )
        }

        // The cheque number row follows the same rule: it is hidden when the value is null or
        // empty.
        if (response.chequeNumber.orEmpty().isNotEmpty()) {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(bottom = 16.dp),
                title = stringResource(id = R.string.sayadi_cheque_number),
                value = response.chequeNumber.orEmpty(),
                titleColor = MaterialTheme.colorScheme.secondaryText,
                lineColor = Color.Transparent,
                textStyle = MaterialTheme.typography.titleMedium
            )
        }

        // The state row is hidden under the same null-or-empty rule.
        if (response.chequeStateTitle.orEmpty().isNotEmpty()) {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(bottom = 16.dp),
                title = stringResource(id = R.string.sayadi_cheque_status),
                value = response.chequeStateTitle.orEmpty(),
                titleColor = MaterialTheme.colorScheme.secondaryText,
                lineColor = Color.Transparent,
                textStyle = MaterialTheme.typography.titleMedium
            )
        }

        // Only null is filtered here, so an amount of zero still renders its row.
        if (response.chequeAmount != null) {
            // Both formatter calls return pairs. Each pair is shown as its first and second parts
            // joined by a single space.
            val amountAndRial = AmountFormatter.formatAmount(response.chequeAmount)
            val amountToWord = AmountFormatter.amountToWords(response.chequeAmount)
            // Amount in digits and in words, followed by its title
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                ) {
                    Text(
                        text = "${amountAndRial.first} ${amountAndRial.second}",
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = "${amountToWord.first} ${amountToWord.second}",
                        modifier = Modifier
                            .padding(top = 4.dp),
                        color = MaterialTheme.colorScheme.thirdText,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // An empty value makes this component act only as the amount's title, placed
                // beside the digits-and-words column in the Row.
                TitleAndValueDashedLine(
                    title = stringResource(id = R.string.sayadi_cheque_amount),
                    value = "",
                    textStyle = MaterialTheme.typography.titleMedium,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    lineColor = Color.Transparent
                )
            }
        }

        // The horizontal padding adds to the Column's 16dp, so the button sits 32dp in from each
        // side of the sheet.
        ButtonSimple(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            textSize = MaterialTheme.typography.headlineSmall,
            onClick = onSubmit,
            title = stringResource(id = R.string.sayadi_cheque_inquiry_result_submit),
        )
    }
}

/**
 * The preview body is empty, so it renders nothing from this file.
 */
@Composable
@Preview(showBackground = true, name = "Composable Preview", showSystemUi = true)
private fun Preview() {
    WepodTheme(false) {
    }
}

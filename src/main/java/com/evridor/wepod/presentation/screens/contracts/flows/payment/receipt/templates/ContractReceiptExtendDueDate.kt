/*
 * Shows a bottom-sheet receipt that asks the user to confirm extending a contract's due date,
 * using nullable amounts, a cycle number and a new due date string. The public composable passes
 * every argument unchanged to a private layout function. That function builds a title, a sentence
 * with a bold cycle and date, a bordered block of amount rows and a close/confirm button pair.
 * Neither callback is called by the file itself; it only wires onCancel and onConfirm to the two
 * buttons. A light-theme preview feeds sample values through the same public entry point.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.LineHorizontalDashed
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.buttonBorderColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.theme.emphasisTextColor
import com.evridor.wepod.presentation.theme.highlightBackgroundColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryButtonContainerColor
import com.evridor.wepod.presentation.theme.secondaryButtonContentColor
import com.evridor.wepod.presentation.theme.secondaryButtonDisabledContainerColor
import com.evridor.wepod.presentation.theme.secondaryButtonDisabledContentColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Public entry point that takes all receipt values as nullable so callers can pass missing data
 * through. It forwards them positionally to ContentSection, and five of the parameters share the
 * type Long?. Reordering either parameter list would therefore compile but bind amounts to the
 * wrong rows.
 */
@Composable
fun ContractReceiptExtendDueDate(
    totalLoanAmount: Long?,
    totalLoanRemainAmount: Long?,
    totalLoanPenaltyAmount: Long?,
    usedLoanPrincipalAmount: Long?,
    usedLoanFeeAmount: Long?,
    newCycle: Int?,
    newDueDate: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Arguments are positional, so this order must match ContentSection's parameter list exactly.
    ContentSection(
        totalLoanAmount,
        totalLoanRemainAmount,
        totalLoanPenaltyAmount,
        usedLoanPrincipalAmount,
        usedLoanFeeAmount,
        newCycle,
        newDueDate,
        onConfirm,
        onCancel
    )
}

/**
 * Lays out one centred column with 16dp side padding: title, extension sentence, bordered amount
 * block, then a fixed 52dp button row. In that row, weights 1f and 3f give the close button a
 * quarter of the width and the confirm button three quarters. The close button's 8dp end padding
 * comes before its border, so the border is drawn inside the gap, not around it.
 */
@Composable
private fun ContentSection(
    totalLoanAmount: Long?,
    totalLoanRemainAmount: Long?,
    totalLoanPenaltyAmount: Long?,
    usedLoanPrincipalAmount: Long?,
    usedLoanFeeAmount: Long?,
    newCycle: Int?,
    newDueDate: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Taken from the composition so the annotated-string builder can load the prefix and suffix
    // strings with getString.
    val context = LocalContext.current
    // All receipt content is passed as the content of BottomSheetSimple.
    BottomSheetSimple {
        // Arrangement.Center only has an effect if the sheet gives this column more height than
        // its children need.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Title
            Text(
                text = stringResource(R.string.digital_expense_extension_extend_receipt),
                modifier = Modifier
                    .padding(bottom = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryTextColor
            )

            // The sentence is built as prefix, a single space, the bold cycle and date, a single
            // space, then the suffix. A null newCycle or newDueDate is left out of the bold part.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                text = buildAnnotatedString {
                    // The prefix comes first, in the base labelSmall style, before any bold text.
                    append(context.getString(R.string.credit_extension_prefix))
                    // This space and the one after the bold span separate the bold part from the
                    // surrounding text; neither is added conditionally.
                    append(" ")
                    // The span overrides only size and weight, so the bold part keeps the base
                    // secondaryTextColor but is drawn at headlineSmall size.
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The space between the two values is always appended. With newCycle = 4
                        // the bold text starts with "4 " followed by the date. With both values
                        // null it is a single space, which sits between the two fixed spaces, so
                        // prefix and suffix end up three spaces apart.
                        append("${newCycle ?: ""} ${newDueDate.orEmpty()}")
                    }
                    append(" ")
                    // The suffix closes the sentence in the base style.
                    append(context.getString(R.string.credit_extension_suffix))
                },
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.secondaryTextColor
            )

            // Amounts
            Column(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.borderColor,
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // The first row is titled by full_credit_amount but displays
                // totalLoanRemainAmount. The amount is passed as nullable, so the row itself
                // decides how null is shown. dividerColor is transparent on every row, so group
                // separation comes only from the explicit dashed line and divider.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.full_credit_amount),
                    amount = totalLoanRemainAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.primaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.primaryTextColor,
                    currencyColor = MaterialTheme.colorScheme.primaryTextColor,
                    dividerColor = Color.Transparent
                )
                // The second primary-colour row is titled used_credit_amount_dots and displays
                // totalLoanPenaltyAmount.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.used_credit_amount_dots),
                    amount = totalLoanPenaltyAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.primaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.primaryTextColor,
                    currencyColor = MaterialTheme.colorScheme.primaryTextColor,
                    dividerColor = Color.Transparent
                )
                // An 8dp dash with an 8dp gap repeats every 16dp across the full width. This line
                // separates the two primary rows from the two secondary ones.
                LineHorizontalDashed(
                    modifier = Modifier
                        .fillMaxWidth(),
                    lineColor = MaterialTheme.colorScheme.dashedLineColor,
                    thickness = 1.dp,
                    dashLength = 8.dp,
                    gapLength = 8.dp
                )
                // The background is applied before padding, so the highlight fills the padded area
                // too and reaches the border's full width. The row is titled used_credit_fee_dots
                // and displays usedLoanPrincipalAmount.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.highlightBackgroundColor)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.used_credit_fee_dots),
                    amount = usedLoanPrincipalAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.secondaryTextColor,
                    currencyColor = MaterialTheme.colorScheme.secondaryTextColor,
                    dividerColor = Color.Transparent
                )
                // The second secondary-colour row, without the highlight, displays
                // usedLoanFeeAmount.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.used_credit_services_fee_dots),
                    amount = usedLoanFeeAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.secondaryTextColor,
                    currencyColor = MaterialTheme.colorScheme.secondaryTextColor,
                    dividerColor = Color.Transparent
                )
                // A solid divider in the border colour, unlike the dashed one above, sets the
                // final payment row apart.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.borderColor
                )
                // The last row uses emphasisTextColor for title, amount and currency and displays
                // totalLoanAmount. It is the only amount row below the solid divider.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.paymentAmount2),
                    amount = totalLoanAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.emphasisTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.emphasisTextColor,
                    currencyColor = MaterialTheme.colorScheme.emphasisTextColor,
                    dividerColor = Color.Transparent
                )
            }

            // Button row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp)
            ) {
                // Close button
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.buttonBorderColor,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    text = stringResource(R.string.close),
                    containerColor = secondaryButtonContainerColor,
                    contentColor = secondaryButtonContentColor,
                    disabledContainerColor = secondaryButtonDisabledContainerColor,
                    disabledContentColor = secondaryButtonDisabledContentColor,
                    onClick = onCancel
                )

                // Confirm button
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(R.string.confirm),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * A design-time preview only; it goes through the public function so the positional forwarding is
 * exercised too.
 */
@Composable
@Preview
private fun Preview() {
    // Fixed to the light theme, so dark-theme colours are not shown here.
    AppTheme(
        useDarkTheme = false
    ) {
        ContractReceiptExtendDueDate(
            totalLoanAmount = 1_276_745L,
            totalLoanRemainAmount = 1_257_895L,
            totalLoanPenaltyAmount = 1_143L,
            usedLoanPrincipalAmount = 1_234L,
            usedLoanFeeAmount = 452L,
            newCycle = 4,
            newDueDate = "01/01/1404",
            onConfirm = { },
            onCancel = { }
        )
    }
}

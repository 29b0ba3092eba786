/*
 * Builds a bottom-sheet receipt for a multi-step repayment: a heading, a bordered list of titled
 * amount rows, and a close/confirm button pair. The public ContractReceiptMultiStep passes all its
 * values straight to the private ContentSection, which makes every layout decision. Whether the
 * optional rows appear depends only on the inputs: the used-loan row on showUsedLoan, and each fee
 * row on whether its amount equals zero. Shading alternates between neighbouring rows whichever
 * optional rows appear. The composable keeps no state and reports taps only through the onConfirm
 * and onCancel callbacks.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.accentTextColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.theme.highlightBackgroundColor
import com.evridor.wepod.presentation.theme.outlineColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryButtonBackground
import com.evridor.wepod.presentation.theme.secondaryButtonContent
import com.evridor.wepod.presentation.theme.secondaryButtonRipple
import com.evridor.wepod.presentation.theme.secondaryButtonStroke
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Lays out the receipt. Amounts arrive as nullable Longs and are passed on without any arithmetic,
 * so paymentAmount is shown exactly as given and is never computed from the other rows.
 */
@Composable
private fun ContentSection(
    usedLoanAmount: Long?,
    repaymentAmount: Long?,
    bankCreditFee: Long?,
    usedCreditServicesFee: Long?,
    paymentAmount: Long?,
    showUsedLoan: Boolean?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // All content sits inside a single BottomSheetSimple, centred horizontally with 16dp side
    // padding.
    BottomSheetSimple {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.multi_step_repayment_receipt),
                modifier = Modifier
                    .padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The amount rows share one column whose 1dp rounded border encloses them all. Each
            // row stretches to the column's width through fillMaxWidth.
            Column(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.borderColor,
                        shape = RoundedCornerShape(8.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The used-loan row and its dashed separator are hidden only when showUsedLoan is
                // true. Both false and null show them, so the preview's showUsedLoan = false
                // displays the row.
                if (showUsedLoan != true) {
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.used_loan_amount_dots),
                        amount = usedLoanAmount,
                        titleStyle = MaterialTheme.typography.bodyLarge,
                        titleColor = MaterialTheme.colorScheme.primaryTextColor,
                        amountStyle = MaterialTheme.typography.headlineSmall,
                        amountColor = MaterialTheme.colorScheme.primaryTextColor,
                        lineColor = MaterialTheme.colorScheme.primaryTextColor,
                        backgroundColor = Color.Transparent,
                    )
                    // Divides the used-loan row from the shaded repayment row below it. It sits
                    // inside the same if, so it disappears together with that row.
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.dashedLineColor,
                        thickness = 1.dp,
                        dashLength = 8.dp,
                        gapLength = 8.dp,
                    )
                }

                // The repayment row is always shown. Its background comes before the paddings in
                // the modifier chain, so the highlight fills the whole padded row rather than only
                // the text area.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.highlightBackgroundColor)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.repayment_amount),
                    amount = repaymentAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.secondaryTextColor,
                    lineColor = MaterialTheme.colorScheme.secondaryTextColor,
                    backgroundColor = Color.Transparent,
                )

                // The check compares against 0L, so a null fee does not equal zero and still shows
                // the row with a null amount. Only an exact zero hides it.
                if (bankCreditFee != 0L) {
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.bank_credit_fee_dots),
                        amount = bankCreditFee,
                        titleStyle = MaterialTheme.typography.bodyLarge,
                        titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                        amountStyle = MaterialTheme.typography.headlineSmall,
                        amountColor = MaterialTheme.colorScheme.secondaryTextColor,
                        lineColor = MaterialTheme.colorScheme.secondaryTextColor,
                        backgroundColor = Color.Transparent,
                    )
                }

                // Follows the same zero rule as the bank fee: null shows the row and 0 hides it.
                if (usedCreditServicesFee != 0L) {
                    // Shaded only when the bank credit fee row is shown above it
                    val background = when (bankCreditFee != 0L) {
                        // When the bank fee row is present, the order is repayment shaded, bank
                        // fee clear, services shaded. When bankCreditFee = 0, it becomes repayment
                        // shaded, services clear, so shaded and clear rows still alternate.
                        true -> MaterialTheme.colorScheme.highlightBackgroundColor
                        false -> Color.Transparent
                    }
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(background)
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.used_credit_services_fee_dots),
                        amount = usedCreditServicesFee,
                        titleStyle = MaterialTheme.typography.bodyLarge,
                        titleColor = MaterialTheme.colorScheme.secondaryTextColor,
                        amountStyle = MaterialTheme.typography.headlineSmall,
                        amountColor = MaterialTheme.colorScheme.secondaryTextColor,
                        lineColor = MaterialTheme.colorScheme.secondaryTextColor,
                        backgroundColor = Color.Transparent,
                    )
                }
                // A solid divider, unlike the dashed separator used above, sets the final payment
                // row apart from the rows above it.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.borderColor,
                )
                // The final total row uses the accent colour for its title, amount and line, while
                // the rows above use the primary or secondary text colours.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.paymentAmount2),
                    amount = paymentAmount,
                    titleStyle = MaterialTheme.typography.bodyLarge,
                    titleColor = MaterialTheme.colorScheme.accentTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.accentTextColor,
                    lineColor = MaterialTheme.colorScheme.accentTextColor,
                    backgroundColor = Color.Transparent,
                )
            }
            // The vertical padding sits outside the fixed height, so the buttons are 52dp tall and
            // the whole row takes 84dp (16 + 52 + 16).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weights 1f and 3f split the width 1:3. For example, on 328dp the close button's
                // slot gets 82dp and confirm gets 246dp. The end padding comes before the border,
                // so the 8dp gap lies outside the outline instead of inside it.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outlineColor,
                            shape = RoundedCornerShape(12.dp),
                        ),
                    title = stringResource(R.string.close),
                    onClick = onCancel,
                    backgroundColor = secondaryButtonBackground,
                    contentColor = secondaryButtonContent,
                    rippleColor = secondaryButtonRipple,
                    strokeColor = secondaryButtonStroke,
                )
                // Confirm gets the larger headline text style and passes no colours, so it falls
                // back to ButtonSimple's parameter defaults for them.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    title = stringResource(
                        R.string.confirm,
                    ),
                    titleTypography = MaterialTheme.typography.headlineSmall,
                    onClick = onConfirm,
                )
            }
        }
    }
}

/**
 * Public entry point that forwards every argument unchanged to ContentSection. Callers must supply
 * all amounts, the flag and both callbacks, since none have defaults.
 */
@Composable
fun ContractReceiptMultiStep(
    usedLoanAmount: Long?,
    repaymentAmount: Long?,
    bankCreditFee: Long?,
    usedCreditServicesFee: Long?,
    paymentAmount: Long?,
    showUsedLoan: Boolean?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    ContentSection(
        usedLoanAmount = usedLoanAmount,
        repaymentAmount = repaymentAmount,
        bankCreditFee = bankCreditFee,
        usedCreditServicesFee = usedCreditServicesFee,
        paymentAmount = paymentAmount,
        showUsedLoan = showUsedLoan,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

/**
 * Renders ContentSection with sample amounts. With showUsedLoan = false and both fees nonzero,
 * every optional row appears and the credit-services row is shaded.
 */
@Composable
private fun Preview() {
    // Wraps the content in WepodTheme with its boolean argument set to false, so the theme colours
    // that ContentSection reads are available.
    WepodTheme(false) {
        ContentSection(
            usedLoanAmount = 20000,
            repaymentAmount = 1000,
            bankCreditFee = 1000,
            usedCreditServicesFee = 100000,
            paymentAmount = 500000,
            showUsedLoan = false,
            onConfirm = {},
            onCancel = {},
        )
    }
}

/*
 * Shows a bottom-sheet receipt for paying an unpaid installment, with a short detail line, an
 * amount card and a close/pay button row. The public composable hands its nullable model and two
 * callbacks to ContentSection, which pulls the amount, penalty and description out of the model
 * and passes them to CenterSection. CenterSection stacks AmountRow rows inside a bordered, clipped
 * card. The two callbacks are only wired to the buttons, so the caller decides what confirming or
 * closing does.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UnpayedInstallmentModel
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.HighlightText
import com.evridor.wepod.ui.theme.SecondaryButtonBackground
import com.evridor.wepod.ui.theme.SecondaryButtonDisabled
import com.evridor.wepod.ui.theme.SecondaryButtonText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.amountText
import com.evridor.wepod.ui.theme.descriptionText
import com.evridor.wepod.ui.theme.outlineButtonBorder
import com.evridor.wepod.ui.theme.penaltyText
import com.evridor.wepod.ui.theme.receiptBorder
import com.evridor.wepod.ui.theme.receiptContentBackground
import com.evridor.wepod.ui.theme.receiptTotalBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * Entry point for the unpaid-installment receipt. A null model is accepted and renders with empty
 * amounts and the default label.
 */
@Composable
fun ContractReceiptUnpayedInstallment(
    model: UnpayedInstallmentModel?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Adds no state or layout of its own, so callers get exactly the sheet built by
    // ContentSection.
    ContentSection(model, onConfirm, onCancel)
}

@Composable
@Preview
private fun Preview() {
    // With a null model the preview skips the penalty row and shows the installment_amount
    // fallback label.
    WepodTheme(darkTheme = true) {
        ContractReceiptUnpayedInstallment(null, {}, {})
    }
}

@Composable
private fun ContentSection(
    model: UnpayedInstallmentModel?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Both values become null when the model is null, and CenterSection and AmountFormatter then
    // get null amounts.
    val amount = model?.amount
    val fee = model?.penaltyAmount

    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            Text(
                modifier = Modifier
                    .padding(bottom = 32.dp),
                text = stringResource(StringRes.contract_pay_installment_detail),
                color = MaterialTheme.colors.descriptionText,
                style = MaterialTheme.typography.body1
            )

            CenterSection(
                amount = amount,
                penalty = fee,
                description = model?.description
            )

            // The height is applied after the vertical padding, so the row takes 84dp in total (16
            // + 52 + 16) and the buttons fill the inner 52dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                verticalAlignment = Alignment.Top
            ) {

                // With weights 1 and 3, the close button gets a quarter of the row width and pay
                // gets three quarters. The border comes after the 8dp end padding, so it is drawn
                // around the button and not across the gap.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            1.dp,
                            MaterialTheme.colors.outlineButtonBorder,
                            shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                        ),
                    text = stringResource(StringRes.close),
                    onClick = onCancel,
                    background = SecondaryButtonBackground,
                    textColor = SecondaryButtonText,
                    borderColor = HighlightText,
                    disabledBorderColor = SecondaryButtonDisabled
                )

                // Only this button calls onConfirm. It uses ButtonSimple's default colours rather
                // than the secondary ones above.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(StringRes.pay),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onConfirm
                )
            }

        }
    }
}

/**
 * Builds the amount card. Rows paint their own backgrounds, so the card colour comes from its
 * children, not from the Column.
 */
@Composable
private fun CenterSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    penalty: Long?,
    description: String?
) {

    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    val contentBackgroundColor = colors.receiptContentBackground
    val borderColor = colors.receiptTotalBackground
    // Despite its name, this value is used as the text colour of the total row.
    val sumBackgroundColor = HighlightText

    // The border is drawn before the clip, and the clip keeps the children's rectangular
    // backgrounds inside the 8dp rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colors.receiptBorder, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.Start
    ) {

        // A model with no description falls back to the generic installment label.
        val textAmountDescription = description ?: stringResource(StringRes.installment_amount)

        AmountRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(contentBackgroundColor)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            label = textAmountDescription,
            color = colors.amountText,
            amount = amount,
            style = typography.h3,
            amountStyle = typography.h5
        )

        // The penalty row appears only for a strictly positive penalty. Null, zero or negative
        // values leave it out.
        if (penalty != null && penalty > 0) {
            AmountRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(contentBackgroundColor)
                    .padding(horizontal = 16.dp),
                label = stringResource(StringRes.contract_installment_penalty_amount),
                color = colors.penaltyText,
                amount = penalty,
                style = typography.h5,
                amountStyle = typography.h6
            )
        }

        // Stacked backgrounds draw a 1dp divider line between the amounts and the total
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(contentBackgroundColor)
                .padding(top = 16.dp)
                .background(colors.receiptBorder)
                .padding(top = 1.dp)
                .background(borderColor)
                .padding(top = 16.dp)
        )

        // Its background matches the last 16dp band of the spacer above, so the total block looks
        // like one continuous area. It shows the same amount value as the first row.
        AmountRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(borderColor)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            label = stringResource(StringRes.paymentAmount2),
            color = sumBackgroundColor,
            amount = amount,
            style = typography.h3,
            amountStyle = typography.h5
        )
    }
}

/**
 * Lays out one line of the card with the formatted amount at the start and the label at the end.
 * SpaceBetween pushes them apart, and the order mirrors in right-to-left layouts.
 */
@Composable
private fun AmountRow(
    modifier: Modifier = Modifier,
    label: String,
    color: Color,
    amount: Long?,
    style: TextStyle,
    amountStyle: TextStyle
) {

    // formatAmount returns a pair. The first part is shown in the row style, and the second part
    // follows after a space.
    val formattedAmount = AmountFormatter.formatAmount(amount)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                append(formattedAmount.first)
                // Only amountStyle's font size is taken, so the second part keeps the row's colour
                // and other text attributes but is sized separately.
                withStyle(
                    style = SpanStyle(
                        fontSize = amountStyle.fontSize
                    )
                ) {
                    append(" ")
                    append(formattedAmount.second)
                }
            },
            color = color,
            style = style
        )

        // The label shares the amount's colour and style, so passing the penalty colour tints the
        // whole row.
        Text(
            text = label,
            color = color,
            style = style
        )
    }

}

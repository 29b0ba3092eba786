/*
 * Shows an unpaid installment in a bottom sheet and lets the user pay it or close the sheet. The
 * public composable passes the nullable model and both callbacks to ContentSection. ContentSection
 * lays out a title, a card built by CenterSection, and a Close and Pay button row. CenterSection
 * splits the card into amount rows drawn by AmountRow, hiding the penalty row when there is no
 * positive penalty. A null model is allowed throughout: every amount and the description then
 * arrive as null.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.receipt.templates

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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

import com.evridor.wepod.R
import com.evridor.wepod.data.model.UnpayedInstallmentModel
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.Button
import com.evridor.wepod.presentation.theme.ButtonNeutralBackground
import com.evridor.wepod.presentation.theme.ButtonNeutralDisabledText
import com.evridor.wepod.presentation.theme.ButtonNeutralText
import com.evridor.wepod.presentation.theme.HighlightColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.buttonBorder
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardBorder
import com.evridor.wepod.presentation.theme.cardFooterBackground
import com.evridor.wepod.presentation.theme.penaltyText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.titleText
import com.evridor.wepod.presentation.util.formatAmount

/**
 * Holds no state of its own: the caller decides what onConfirm and onCancel do, including
 * dismissing the sheet.
 */
@Composable
fun ContractReceiptUnpayedInstallment(
    model: UnpayedInstallmentModel?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    ContentSection(model = model, onConfirm = onConfirm, onCancel = onCancel)
}

// region [Body]

// --------------- Payment ---------------

@Composable
private fun ContentSection(
    model: UnpayedInstallmentModel?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Both values become null when model is null; they are passed on unchanged and never checked
    // here.
    val amount = model?.amount
    val penaltyAmount = model?.penaltyAmount
    BottomSheetSimple(
        bodyContent = {
            val colorScheme = MaterialTheme.colorScheme
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.contract_pay_installment_detail),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(bottom = 32.dp),
                    color = colorScheme.titleText,
                )

                // The description is forwarded as is, so a null description lets CenterSection use
                // its default label.
                CenterSection(
                    amount = amount,
                    penalty = penaltyAmount,
                    description = model?.description,
                )

                // The fixed 52dp height, together with fillMaxHeight on each button, makes both
                // buttons the same height.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).height(52.dp),
                ) {
                    // Weights of 1 and 3 give Close a quarter of the row width and Pay three
                    // quarters. For example, a 320dp row gives 80dp and 240dp, and the 8dp end
                    // padding comes out of Close's share.
                    Button(
                        onClick = onCancel,
                        text = stringResource(R.string.close),
                        backgroundColor = ButtonNeutralBackground,
                        textColor = ButtonNeutralText,
                        disabledBackgroundColor = HighlightColor,
                        disabledTextColor = ButtonNeutralDisabledText,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(end = 8.dp)
                            .border(
                                width = 1.dp,
                                color = colorScheme.buttonBorder,
                                shape = RoundedCornerShape(8.dp),
                            ),
                    )

                    Button(
                        onClick = onConfirm,
                        text = stringResource(R.string.pay),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.weight(3f).fillMaxHeight(),
                    )
                }
            }
        },
    )
}

/**
 * The card has up to three sections stacked top to bottom: the installment amount, an optional
 * penalty, and a footer with the payment amount.
 */
@Composable
private fun CenterSection(
    modifier: Modifier = Modifier,
    amount: Long? = null,
    penalty: Long? = null,
    description: String? = null,
) {
    // A non-null description replaces the default title, even an empty one, because only null
    // falls back to the string resource.
    val pendingAmountRecurrenceTitle = description ?: stringResource(R.string.installment_amount)

    // The clip comes after the border, so each row's background is cut to the 8dp rounded corners
    // and cannot paint over the card's rounded outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.cardBorder,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is applied before the padding, so the card color also fills the 16dp top
        // and side insets.
        AmountRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.cardBackground)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            labelText = pendingAmountRecurrenceTitle,
            labelColor = MaterialTheme.colorScheme.primaryText,
            amount = amount,
            labelStyle = MaterialTheme.typography.headlineSmall,
            textStyle = MaterialTheme.typography.titleMedium,
        )

        // A null, zero or negative penalty hides the row. For example, a penalty of 0 shows only
        // the amount and footer rows.
        if (penalty != null && penalty > 0) {
            AmountRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.cardBackground)
                    .padding(horizontal = 16.dp),
                labelText = stringResource(R.string.contract_installment_penalty_amount),
                labelColor = MaterialTheme.colorScheme.penaltyText,
                amount = penalty,
                labelStyle = MaterialTheme.typography.titleMedium,
                textStyle = MaterialTheme.typography.titleSmall,
            )
        }

        // Separator line: a 1dp band of the border color between the two backgrounds
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.cardBackground)
                .padding(top = 16.dp)
                .background(color = MaterialTheme.colorScheme.cardBorder)
                .padding(top = 1.dp)
                .background(color = MaterialTheme.colorScheme.cardFooterBackground)
                .padding(top = 16.dp),
        )
        // The footer row shows the same amount value as the first row, not the penalty. It uses
        // the footer background and the highlight color.
        AmountRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.cardFooterBackground)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            labelText = stringResource(R.string.paymentAmount2),
            labelColor = HighlightColor,
            amount = amount,
            labelStyle = MaterialTheme.typography.headlineSmall,
            textStyle = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * The whole Row is shared by the card's three sections. Each caller supplies the modifier, which
 * sets the row's background and padding.
 */
@Composable
private fun AmountRow(
    modifier: Modifier = Modifier,
    labelText: String,
    labelColor: Color,
    amount: Long? = null,
    labelStyle: TextStyle = MaterialTheme.typography.titleMedium,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
) {
    // formatAmount returns a pair. The first part is drawn in labelStyle, and the second part is
    // drawn at textStyle's font size.
    val displayAmount = formatAmount(amount)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = buildAnnotatedString {
                // Only the font size is taken from textStyle for the second part. Its color and
                // the other style attributes still come from labelStyle and labelColor.
                append(displayAmount.first)
                withStyle(
                    style = SpanStyle(fontSize = textStyle.fontSize),
                ) {
                    // The space sits inside the styled span, so it uses the smaller font size as
                    // well.
                    append(" ")
                    append(displayAmount.second)
                }
            },
            style = labelStyle,
            color = labelColor,
        )
        // SpaceBetween pushes the amount, which is the first child, to the start edge and this
        // label to the end edge. The label and the amount share the same color and style.
        Text(
            text = labelText,
            color = labelColor,
            style = labelStyle,
        )
    }
}

// endregion

// region [Preview]

@Composable
@Preview(locale = "fa")
private fun Preview() {
    // A null model makes the preview show the default installment title, with no penalty row.
    WepodTheme(showBackground = true) { ContractReceiptUnpayedInstallment(null, {}, {}) }
}

// endregion

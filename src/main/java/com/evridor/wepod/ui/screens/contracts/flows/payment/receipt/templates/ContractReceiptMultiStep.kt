/*
 * Shows a multi-step repayment receipt in a bottom sheet: six nullable amounts in a bordered card,
 * followed by a close button and a confirm button. The public composable passes its arguments
 * unchanged to a private ContentSection, which lays everything out top to bottom: a title, the
 * amount card, then the button row. Nothing here holds state or does arithmetic. Each amount is
 * shown as received, and the two callbacks go straight to the buttons, so the caller decides what
 * closing and confirming do. A preview renders the sheet inside the app theme with sample figures.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.amountColor
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.closeBorderColor
import com.evridor.wepod.ui.theme.dashedLineColor
import com.evridor.wepod.ui.theme.paymentAmountColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

/**
 * Every amount is a nullable Long and goes untouched to TitleAndAmountDashedLine, so how a null
 * shows on screen is up to that component. The callbacks are never called here; they are only
 * attached to the buttons.
 */
@Composable
fun ContractReceiptMultiStep(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    repaymentAmount: Long?,
    usedCreditFeeAmount : Long?,
    usedCreditServicesFeeAmount : Long?,
    paymentAmount : Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Only delegates, so the public signature and the private layout must keep the same parameter
    // list; a new amount has to be added to both.
    ContentSection(
        fullCreditAmount = fullCreditAmount,
        usedCreditAmount = usedCreditAmount,
        repaymentAmount = repaymentAmount,
        usedCreditFeeAmount = usedCreditFeeAmount,
        usedCreditServicesFeeAmount = usedCreditServicesFeeAmount,
        paymentAmount = paymentAmount,
        onConfirm = onConfirm,
        onCancel = onCancel

    )
}

/**
 * Lays out the sheet as one centered column with 16dp side padding. The card and the button row
 * stack vertically inside it.
 */
@Composable
private fun ContentSection(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    repaymentAmount: Long?,
    usedCreditFeeAmount : Long?,
    usedCreditServicesFeeAmount : Long?,
    paymentAmount : Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The receipt content goes in as BottomSheetSimple's trailing lambda, so that component
    // decides how the sheet itself is framed.
    BottomSheetSimple {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16dp bottom padding is the only gap between the heading and the amount card.
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = StringRes.multi_step_repayment_receipt),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.textColor
            )

            // The card outline uses a rounded shape with spacing.medium corners, the same radius
            // as the close button's border, so the two corners match. The border is drawn as an
            // outline only, and the rows inside are laid out from the start edge.
            Column(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.borderColor,
                        shape = RoundedCornerShape(MaterialTheme.spacing.medium)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row passes Color.Transparent as its dashed line color, which hides the
                // row's own line. The visible separators in this card come from the explicit
                // HorizontalDashedLine and Divider calls instead.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    topTitle = stringResource(id = StringRes.full_credit_amount),
                    amount = fullCreditAmount,
                    topTextStyle = MaterialTheme.typography.body1,
                    topTextColor = MaterialTheme.colors.textColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.textColor,
                    amountUnitTextColor = MaterialTheme.colors.textColor,
                    dashedLineColor = Color.Transparent
                )
                // Same styling as the full-credit row, in the plain text color, so the two credit
                // figures read as one group above the dashed separator.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    topTitle = stringResource(id = StringRes.used_credit_amount_dots),
                    amount = usedCreditAmount,
                    topTextStyle = MaterialTheme.typography.body1,
                    topTextColor = MaterialTheme.colors.textColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.textColor,
                    amountUnitTextColor = MaterialTheme.colors.textColor,
                    dashedLineColor = Color.Transparent
                )
                // Separates the credit summary from the repayment breakdown with a 1dp stroke made
                // of 8dp dashes and 8dp gaps.
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.dashedLineColor,
                    stroke = 1.dp,
                    phaseDash = 8.dp,
                    phaseGap = 8.dp,
                )
                // Here background comes before padding in the modifier chain, so the tint fills
                // the 16dp padding as well as the text. The tinted rows (repayment and services
                // fee) alternate with the untinted fee row to form stripes.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.backgroundColor)
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    topTitle = stringResource(id = StringRes.repayment_amount),
                    amount = repaymentAmount,
                    topTextStyle = MaterialTheme.typography.body1,
                    topTextColor = MaterialTheme.colors.amountColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.amountColor,
                    amountUnitTextColor = MaterialTheme.colors.amountColor,
                    dashedLineColor = Color.Transparent
                )
                // This row has no background modifier, which leaves it untinted between the two
                // tinted rows. It keeps amountColor like the other breakdown rows.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    topTitle = stringResource(id = StringRes.used_credit_fee_dots),
                    amount = usedCreditFeeAmount,
                    topTextStyle = MaterialTheme.typography.body1,
                    topTextColor = MaterialTheme.colors.amountColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.amountColor,
                    amountUnitTextColor = MaterialTheme.colors.amountColor,
                    dashedLineColor = Color.Transparent
                )
                // Tinted the same way as the repayment row, which ends the stripe pattern right
                // before the solid divider.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.backgroundColor)
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    topTitle = stringResource(id = StringRes.used_credit_services_fee_dots),
                    amount = usedCreditServicesFeeAmount,
                    topTextStyle = MaterialTheme.typography.body1,
                    topTextColor = MaterialTheme.colors.amountColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.amountColor,
                    amountUnitTextColor = MaterialTheme.colors.amountColor,
                    dashedLineColor = Color.Transparent
                )
                // A solid line in borderColor, so it matches the card outline and sets the last
                // row apart from the breakdown above it.
                Divider(
                    color = MaterialTheme.colors.borderColor,
                    thickness = 1.dp
                )
                // The only row that uses paymentAmountColor for its title, amount and unit, which
                // sets the payment amount apart visually from every other figure.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    topTitle = stringResource(id = StringRes.paymentAmount2),
                    amount = paymentAmount,
                    topTextStyle = MaterialTheme.typography.body1,
                    topTextColor = MaterialTheme.colors.paymentAmountColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.paymentAmountColor,
                    amountUnitTextColor = MaterialTheme.colors.paymentAmountColor,
                    dashedLineColor = Color.Transparent
                )
            }

            // In this chain padding comes before height, so the 52dp applies to the content area
            // and the row takes 16 + 52 + 16 = 84dp in total. The buttons use fillMaxHeight to
            // fill that 52dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weights 1f and 3f split the row width 1:3. Because padding comes after weight,
                // the 8dp gap is taken from the close button's share. On a 328dp row the close
                // slot is 82dp, with 74dp bordered, and confirm gets 246dp. The border is applied
                // after the padding, so it outlines the button and not the gap.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.closeBorderColor,
                            shape = RoundedCornerShape(MaterialTheme.spacing.medium)
                        ),
                    onClick = onCancel,
                    text = stringResource(id = StringRes.close),
                    backgroundColor = AppColors.buttonBackground(),
                    contentColor = AppColors.buttonContent(),
                    borderColor = AppColors.buttonBorder(),
                    disabledContentColor = AppColors.buttonDisabledContent()
                )
                // Sets only the text style, so its colors are ButtonSimple's defaults and not the
                // AppColors values given to the close button.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    onClick = onConfirm,
                    text = stringResource(id = StringRes.confirm),
                    textStyle = MaterialTheme.typography.h3
                )
            }
        }
    }
}

/**
 * Design-time rendering only; it is private, so nothing else in the app can call it.
 */
@Preview
@Composable
private fun Preview() {
    // Needed because the colors and spacing extensions used in the layout are read from the theme
    // set up here.
    WepodTheme {
        // Sample amounts for checking how large figures lay out. The callbacks are empty, so
        // tapping either button in the preview does nothing.
        ContractReceiptMultiStep(
            fullCreditAmount = 58500000,
            usedCreditAmount = 23000000,
            repaymentAmount = 12000000,
            usedCreditFeeAmount = 31500000,
            usedCreditServicesFeeAmount = 12235000,
            paymentAmount = 13234321,
            onConfirm = {},
            onCancel = {}
        )
    }
}

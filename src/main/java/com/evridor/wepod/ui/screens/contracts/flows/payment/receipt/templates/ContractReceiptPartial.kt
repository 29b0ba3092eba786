/*
 * Draws a payment receipt for a contract settlement as a sheet of labelled amounts with Close and
 * Confirm buttons. The public composable forwards its inputs unchanged to a private section that
 * lays out the rows: a title, a bordered block holding the settled amount, the used credit fee, an
 * optional penalty and the payment amount, then the remaining debt and the two buttons. No amount
 * is computed here. Every figure comes from the caller, and the only control flow is the penalty
 * check and the two callbacks handed back through the buttons.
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
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.buttonBorderColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.amountTextColor
import com.evridor.wepod.ui.theme.penaltyColor
import com.evridor.wepod.ui.theme.paymentAmountColor

/**
 * Public entry point. All five amounts are nullable Longs passed straight through, and the
 * callbacks run only when the matching button is tapped.
 */
@Composable
fun ContractReceiptPartial(
    amount: Long?,
    usedCreditFee: Long?,
    penalty: Long?,
    paymentAmount: Long?,
    remainingDebt: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Arguments are passed by position, and the five amounts share one type. Swapping two of them
    // would still compile but would show a figure under the wrong label, so the order must match
    // ContentSection's parameter list.
    ContentSection(
        amount,
        usedCreditFee,
        penalty,
        paymentAmount,
        remainingDebt,
        onConfirm,
        onCancel
    )
}

/**
 * Render the main content section.
 *
 * @param amount The amount
 * @param usedCreditFee The used credit fee
 * @param penalty The penalty
 * @param paymentAmount The payment amount
 * @param remainingDebt The remaining debt
 */
@Composable
private fun ContentSection(
    amount: Long?,
    usedCreditFee: Long?,
    penalty: Long?,
    paymentAmount: Long?,
    remainingDebt: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {

    // Everything below is placed inside BottomSheetSimple's content lambda.
    BottomSheetSimple {
        // Outer column with 16dp side padding. It centres the title and stacks the bordered block,
        // the remaining-debt row and the button row beneath it.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title text drawn above the bordered block, with 16dp of space below it.
            Text(
                text = stringResource(StringRes.digital_expense_debit_micro_settlement_receipt),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.primaryTextColor,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // Bordered block with rounded corners taken from the theme's spacing. Its children are
            // left-aligned and stacked from the top.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.border(
                    width = 1.dp,
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(MaterialTheme.getSpacing().cornerRadius())
                )
            ) {

                // Settled-amount row. fillMaxWidth and background come before the two padding
                // calls, so the shaded band spans the full row, including the 16dp vertical and
                // 16dp horizontal padding.
                TitleAndAmountDashedLine(
                    title = stringResource(StringRes.micro_settlement_amount),
                    amount = amount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.backgroundColor)
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleTextStyle = MaterialTheme.typography.body1,
                    titleTextColor = MaterialTheme.colors.amountTextColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.amountTextColor,
                    dashedLineColor = MaterialTheme.colors.amountTextColor,
                    backgroundColor = Color.Transparent
                )

                // Used-credit-fee row. It has no background modifier, so it stays unshaded between
                // the shaded amount row and the optional penalty row.
                TitleAndAmountDashedLine(
                    title = stringResource(StringRes.used_credit_fee_dots),
                    amount = usedCreditFee,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleTextStyle = MaterialTheme.typography.body1,
                    titleTextColor = MaterialTheme.colors.amountTextColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.amountTextColor,
                    dashedLineColor = MaterialTheme.colors.amountTextColor,
                    backgroundColor = Color.Transparent
                )

                // The penalty row is shown only for a positive value. Null, 0 and negative
                // penalties all hide the row entirely instead of showing a zero line. For example,
                // 5_000 shows the row and 0 hides it.
                if (penalty != null && penalty > 0) {
                    // Same shaded layout as the amount row, but the title, amount and dashed line
                    // use the theme's penaltyColor so the charge stands apart.
                    TitleAndAmountDashedLine(
                        title = stringResource(StringRes.penalty_dots),
                        amount = penalty,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.backgroundColor)
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp),
                        titleTextStyle = MaterialTheme.typography.body1,
                        titleTextColor = MaterialTheme.colors.penaltyColor,
                        amountTextStyle = MaterialTheme.typography.h3,
                        amountTextColor = MaterialTheme.colors.penaltyColor,
                        dashedLineColor = MaterialTheme.colors.penaltyColor,
                        backgroundColor = Color.Transparent
                    )
                }

                // A 1dp rule in the border colour separates the charges above from the payment
                // total below.
                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colors.borderColor
                )

                // Payment-amount row, coloured with paymentAmountColor. It is the last child of
                // the bordered block.
                TitleAndAmountDashedLine(
                    title = stringResource(StringRes.paymentAmount2),
                    amount = paymentAmount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleTextStyle = MaterialTheme.typography.body1,
                    titleTextColor = MaterialTheme.colors.paymentAmountColor,
                    amountTextStyle = MaterialTheme.typography.h3,
                    amountTextColor = MaterialTheme.colors.paymentAmountColor,
                    dashedLineColor = MaterialTheme.colors.paymentAmountColor,
                    backgroundColor = Color.Transparent
                )
            }

            // Remaining-debt row, placed outside the border. It uses 4dp side padding instead of
            // 16dp, and it passes neither titleTextColor nor backgroundColor, so those fall back
            // to TitleAndAmountDashedLine's own defaults.
            TitleAndAmountDashedLine(
                title = stringResource(StringRes.remaining_debt),
                amount = remainingDebt,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 4.dp),
                titleTextStyle = MaterialTheme.typography.body1,
                amountTextStyle = MaterialTheme.typography.h3,
                amountTextColor = MaterialTheme.colors.amountTextColor,
                dashedLineColor = MaterialTheme.colors.amountTextColor
            )

            // padding(bottom) is applied before height, so the 52dp height covers only the
            // buttons. The row takes 68dp overall, leaving a 16dp gap beneath.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Close button's 8dp end padding comes before its border. This keeps the
                // border inside the padded area, so the padding shows as a gap between the two
                // buttons. The padding is also taken out of this button's own weighted share.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.buttonBorderColor,
                            shape = RoundedCornerShape(MaterialTheme.getSpacing().cornerRadius())
                        ),
                    text = stringResource(StringRes.close),
                    bkgColor = AppColors.closeButtonBackground(),
                    textColor = AppColors.closeButtonText(),
                    materialRipple = AppColors.closeButtonRipple(),
                    pressedColor = AppColors.closeButtonPressed(),
                    onClick = onCancel
                )

                // Weights 1f and 3f split the row width 1:3, so Confirm gets three quarters. On a
                // 360dp row that is 90dp for Close, minus its 8dp gap, and 270dp for Confirm.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(StringRes.confirm),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * Design-time preview only. It is private and not reachable from other code.
 */
@Composable
@Preview
private fun Preview() {
    // The preview is wrapped in WepodTheme with its boolean argument set to false, so the
    // MaterialTheme colours and typography above resolve from that theme.
    WepodTheme(false) {
        // The sample penalty is positive, so the optional row appears. The payment figure equals
        // 1_000_000 + 20_000 + 5_000, but only because the caller supplies it that way, since the
        // composable adds nothing up.
        ContractReceiptPartial(
            amount = 1_000_000L,
            usedCreditFee = 20_000L,
            penalty = 5_000L,
            paymentAmount = 1_025_000L,
            remainingDebt = 0L,
            onConfirm = {},
            onCancel = {}
        )
    }
}

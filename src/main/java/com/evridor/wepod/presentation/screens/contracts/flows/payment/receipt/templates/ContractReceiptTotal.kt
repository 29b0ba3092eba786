/*
 * Renders a settlement receipt inside a bottom sheet: a title, a bordered box of labelled amount
 * rows, and a close button and a confirm button. The public composable passes every argument
 * unchanged to a private one that builds the layout. The flag and the amounts decide which
 * optional rows appear. A solid divider separates the breakdown rows from the ready-to-pay row.
 * Neither composable keeps any state; the two callbacks are wired only to the buttons.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.amountColor
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.buttonBorderColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.theme.penaltyColor
import com.evridor.wepod.presentation.theme.primaryButtonBorderColor
import com.evridor.wepod.presentation.theme.primaryButtonColor
import com.evridor.wepod.presentation.theme.primaryButtonContentColor
import com.evridor.wepod.presentation.theme.primaryButtonDisabledColor
import com.evridor.wepod.presentation.theme.readyToPayColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * Entry point for callers; it adds no logic of its own. Every amount is a nullable Long and is
 * passed on as it is. The optional rows check their amounts for null before showing them. The
 * ready-to-pay and other always-shown rows pass a null straight to titleAndAmountDashedLine.
 * Nothing here computes, sums or checks the amounts against each other.
 */
@Composable
fun ContractReceiptTotal(
    title: String,
    loanAmount: Long?,
    installmentRemaining: Long?,
    usedCreditFee: Long?,
    earlyRepaymentDiscount: Long?,
    readyToPay: Long?,
    penalty: Long?,
    showLoanAmount: Boolean?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Plain delegation with named arguments, so the parameter order of the private function can
    // change without touching callers.
    ContentSection(
        title = title,
        loanAmount = loanAmount,
        installmentRemaining = installmentRemaining,
        usedCreditFee = usedCreditFee,
        earlyRepaymentDiscount = earlyRepaymentDiscount,
        readyToPay = readyToPay,
        penalty = penalty,
        showLoanAmount = showLoanAmount,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

/**
 * Builds the whole sheet. Rows are drawn top to bottom in a fixed order: loan amount, remaining
 * installments, credit fee, discount, penalty, divider, ready to pay.
 */
@Composable
private fun ContentSection(
    title: String,
    loanAmount: Long?,
    installmentRemaining: Long?,
    usedCreditFee: Long?,
    earlyRepaymentDiscount: Long?,
    readyToPay: Long?,
    penalty: Long?,
    showLoanAmount: Boolean?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // All content sits in the content slot of BottomSheetSimple. The outer Column centres its
    // children and insets them by 16dp on each side.
    BottomSheetSimple {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // The title is shown as given, with 16dp of space below it before the bordered box.
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textColor(),
            )
            // The border is drawn with an 8dp rounded shape around the amount rows. Start
            // alignment here overrides the centring of the outer Column for the rows inside.
            Column(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.borderColor(),
                        shape = RoundedCornerShape(8.dp)
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                // The loan row is hidden only when showLoanAmount is true; false and null both
                // show it. For example, the preview passes false, so the row appears.
                if (showLoanAmount != true) {
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 12.dp),
                        title = stringResource(id = StringRes.used_loan_amount_dots),
                        amount = loanAmount,
                        titleColor = MaterialTheme.colorScheme.textColor(),
                        symbolColor = MaterialTheme.colorScheme.textColor(),
                        amountColor = MaterialTheme.colorScheme.textColor(),
                        backgroundColor = Color.Transparent,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        textAmountStyle = MaterialTheme.typography.headlineSmall,
                    )
                    // This dashed separator sits inside the same branch, so it appears and
                    // disappears together with the loan row.
                    HorizontalDashedLine(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.colorScheme.dashedLineColor(),
                        strokeWidth = 1.dp,
                        thicknessDashed = 8.dp,
                        gapDashed = 8.dp,
                    )
                }
                // Always shown, unlike the loan, discount and penalty rows. It uses amountColor
                // for the title, symbol and amount.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 12.dp),
                    title = stringResource(id = StringRes.installment_remaining_amount),
                    amount = installmentRemaining,
                    titleColor = MaterialTheme.colorScheme.amountColor(),
                    symbolColor = MaterialTheme.colorScheme.amountColor(),
                    amountColor = MaterialTheme.colorScheme.amountColor(),
                    backgroundColor = Color.Transparent,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    textAmountStyle = MaterialTheme.typography.headlineSmall,
                )
                // background is applied before padding, so the tinted band fills the full row
                // width and the 16dp vertical padding, not just the text area. The composable's
                // own backgroundColor is Transparent, so only this modifier colours the row.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.backgroundColor())
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 12.dp),
                    title = stringResource(id = StringRes.used_credit_fee_dots),
                    amount = usedCreditFee,
                    titleColor = MaterialTheme.colorScheme.amountColor(),
                    symbolColor = MaterialTheme.colorScheme.amountColor(),
                    amountColor = MaterialTheme.colorScheme.amountColor(),
                    backgroundColor = Color.Transparent,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    textAmountStyle = MaterialTheme.typography.headlineSmall,
                )
                // The null check smart-casts earlyRepaymentDiscount to Long, which allows the
                // comparison. The row shows only for values strictly above zero; null, zero and
                // negative values hide it. For example, the preview's null leaves it out.
                if (
                    earlyRepaymentDiscount != null
                    && earlyRepaymentDiscount > 0
                ) {
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 12.dp),
                        title = stringResource(id = StringRes.early_repayment_discount_dots),
                        amount = earlyRepaymentDiscount,
                        titleColor = MaterialTheme.colorScheme.amountColor(),
                        symbolColor = MaterialTheme.colorScheme.amountColor(),
                        amountColor = MaterialTheme.colorScheme.amountColor(),
                        backgroundColor = Color.Transparent,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        textAmountStyle = MaterialTheme.typography.headlineSmall,
                    )
                }
                // Same rule as the discount: only a positive penalty is shown. This row uses 12dp
                // vertical and 16dp horizontal padding, unlike the 16dp/12dp used by the other
                // rows, and is coloured with penaltyColor. The preview's 1000 passes the check and
                // is drawn.
                if (
                    penalty != null
                    && penalty > 0
                ) {
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, bottom = 12.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = StringRes.penalty_dots),
                        amount = penalty,
                        titleColor = MaterialTheme.colorScheme.penaltyColor(),
                        symbolColor = MaterialTheme.colorScheme.penaltyColor(),
                        amountColor = MaterialTheme.colorScheme.penaltyColor(),
                        backgroundColor = Color.Transparent,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        textAmountStyle = MaterialTheme.typography.headlineSmall,
                    )
                }
                // A solid, full-width divider marks the boundary between the breakdown rows above
                // and the total below.
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.borderColor(),
                    thickness = 1.dp,
                )
                // The total is always shown and is whatever readyToPay the caller supplies. It is
                // not derived from the rows above, so the preview's 10312313000 is displayed even
                // though the listed rows do not add up to it. The 16.0.dp value is the same as
                // 16.dp.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.0.dp, bottom = 16.dp)
                        .padding(horizontal = 12.dp),
                    title = stringResource(id = StringRes.ready_to_pay_installment_dots),
                    amount = readyToPay,
                    titleColor = MaterialTheme.colorScheme.readyToPayColor(),
                    symbolColor = MaterialTheme.colorScheme.readyToPayColor(),
                    amountColor = MaterialTheme.colorScheme.readyToPayColor(),
                    backgroundColor = Color.Transparent,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    textAmountStyle = MaterialTheme.typography.headlineSmall,
                )
            }
            // Vertical padding comes before height in the chain, so the 52dp applies to the
            // content inside the padding. The buttons are 52dp tall, and the row takes 84dp in
            // total (52 + 16 + 16).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The weights split the width 1:3 between the close and confirm buttons. For
                // example, a 328dp row gives 82dp and 246dp. The 8dp end padding lies inside the
                // close button's share and comes before border, so its bordered area is 74dp wide
                // and the gap is taken from that share. Tapping it invokes onCancel.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.buttonBorderColor(),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    backgroundColor = primaryButtonColor(),
                    contentColor = primaryButtonContentColor(),
                    borderColor = primaryButtonBorderColor(),
                    disabledColor = primaryButtonDisabledColor(),
                    text = stringResource(id = StringRes.close),
                    onClick = onCancel,
                )
                // The confirm button passes no colours, so it uses ButtonSimple's defaults, with
                // headlineSmall text. It invokes onConfirm, the only path by which the caller
                // learns of a confirmation.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(id = StringRes.confirm),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onConfirm,
                )
            }
        }
    }
}

/**
 * The preview renders the public composable with sample values that show the loan and penalty rows
 * and hide the discount row.
 */
@Preview(showBackground = true, name = "ContractReceiptDSPPreview")
@Composable
private fun Preview() {
    // AppTheme is called with false; the preview depends on it to supply the colour-scheme values
    // the rows read.
    AppTheme(false) {
        ContractReceiptTotal(
            title = "تسویه اقساط",
            loanAmount = 3000000,
            installmentRemaining = 2000000,
            usedCreditFee = 200000,
            earlyRepaymentDiscount = null,
            readyToPay = 10312313000,
            penalty = 1000,
            showLoanAmount = false,
            onConfirm = {},
            onCancel = {},
        )
    }
}

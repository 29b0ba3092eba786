/*
 * Shows a partial-payment receipt as a bottom sheet. It lists the micro settlement amount, the
 * used-credit fee, an optional penalty, the payment amount and the remaining debt, then offers
 * close and confirm buttons. The public composable looks up a description text and passes it, with
 * every amount and both callbacks, to the private ContentSection, which builds the layout. Each
 * amount is shown exactly as received, because nothing here adds or checks the figures. The code
 * holds no state, and onConfirm and onCancel run only when their buttons are clicked.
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

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceUrls
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.buttonBorderColor
import com.evridor.wepod.presentation.theme.highlightBackground
import com.evridor.wepod.presentation.theme.outlineColor
import com.evridor.wepod.presentation.theme.paymentTextColor
import com.evridor.wepod.presentation.theme.penaltyTextColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryButtonBackColor
import com.evridor.wepod.presentation.theme.secondaryButtonBorderColor
import com.evridor.wepod.presentation.theme.secondaryButtonRippleColor
import com.evridor.wepod.presentation.theme.secondaryButtonTextColor
import com.evridor.wepod.presentation.theme.titleTextColor

/**
 * Public entry point for the receipt sheet. The amounts are nullable Longs and are handed
 * unchanged to the amount rows; only penaltyAmount is inspected here, to decide whether its row
 * appears.
 */
@Composable
fun ContractReceiptDebtorPartial(
    microSettlementAmount: Long?,
    usedCreditFee: Long?,
    penaltyAmount: Long?,
    paymentAmount: Long?,
    remainingDebt: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The subtitle text comes from a category and key lookup and is read again on every
    // recomposition, because it is not remembered.
    val description = ResourceUrls.getString(
        ResourceCategories.USAGE_CREDIT.get(),
        UsageCreditResource.PARTIAL_PAYMENT_INVOICE_DESC.get()
    )
    // Moves the layout into a private composable that takes the description as a parameter, so the
    // public function only does the lookup and forwarding.
    ContentSection(
        microSettlementAmount = microSettlementAmount,
        usedCreditFee = usedCreditFee,
        penaltyAmount = penaltyAmount,
        paymentAmount = paymentAmount,
        remainingDebt = remainingDebt,
        description = description,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

/**
 * Builds the sheet from top to bottom: title, description, a bordered box of amount rows, the
 * remaining-debt row outside the box, and the button row.
 */
@Composable
private fun ContentSection(
    microSettlementAmount: Long?,
    usedCreditFee: Long?,
    penaltyAmount: Long?,
    paymentAmount: Long?,
    remainingDebt: Long?,
    description: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Everything is placed inside BottomSheetSimple's content slot, with a 16dp horizontal inset
    // applied by the inner Column.
    BottomSheetSimple {
        // The centred alignment affects only the title; the other children fill the full width and
        // set their own padding.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            //Title
            Text(
                text = stringResource(R.string.digital_expense_debit_micro_settlement_receipt),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.titleTextColor(),
            )

            //SubTitle
            Text(
                text = description ?: "",
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.primaryTextColor(),
            )

            // The 1dp rounded outline frames only the amount rows. The remaining-debt row is
            // placed after this Column, so it is drawn outside the frame.
            Column(
                modifier = Modifier
                    .border(1.dp, MaterialTheme.colorScheme.outlineColor(), RoundedCornerShape(8.dp)),

                horizontalAlignment = Alignment.Start,
            ) {

                //Micro Value
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.highlightBackground())
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.micro_settlement_amount),
                    titleColor = MaterialTheme.colorScheme.primaryTextColor(),
                    amount = microSettlementAmount,
                    amountColor = MaterialTheme.colorScheme.primaryTextColor(),
                    typography = MaterialTheme.typography.bodyLarge,
                    amountTypography = MaterialTheme.typography.headlineSmall,
                    dashLineColor = MaterialTheme.colorScheme.primaryTextColor(),
                    decorationColor = Color.Transparent,
                )

                //Fee Value
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.used_credit_fee_dots),
                    titleColor = MaterialTheme.colorScheme.primaryTextColor(),
                    amount = usedCreditFee,
                    amountColor = MaterialTheme.colorScheme.primaryTextColor(),
                    typography = MaterialTheme.typography.bodyLarge,
                    amountTypography = MaterialTheme.typography.headlineSmall,
                    dashLineColor = MaterialTheme.colorScheme.primaryTextColor(),
                    decorationColor = Color.Transparent,
                )

                //Penalty Value
                if ((penaltyAmount ?: 0) > 0) {
                    // This row appears only when the penalty is above zero; a null penalty counts
                    // as 0. For example, null or 0 hides the row and 50000 shows it. Like the
                    // micro row, it calls background before padding, so the highlight covers the
                    // padded area, and the two padding calls add 16dp vertically and 16dp
                    // horizontally.
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.highlightBackground())
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.penalty_dots),
                        titleColor = MaterialTheme.colorScheme.penaltyTextColor(),
                        amount = penaltyAmount,
                        amountColor = MaterialTheme.colorScheme.penaltyTextColor(),
                        typography = MaterialTheme.typography.bodyLarge,
                        amountTypography = MaterialTheme.typography.headlineSmall,
                        dashLineColor = MaterialTheme.colorScheme.penaltyTextColor(),
                        decorationColor = Color.Transparent,
                    )
                }

                // The divider separates the charges above from the payment row below, and it is
                // drawn whether or not the penalty row is shown.
                HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outlineColor())

                //Payment Value
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.paymentAmount2),
                    titleColor = MaterialTheme.colorScheme.paymentTextColor(),
                    amount = paymentAmount,
                    amountColor = MaterialTheme.colorScheme.paymentTextColor(),
                    typography = MaterialTheme.typography.bodyLarge,
                    amountTypography = MaterialTheme.typography.headlineSmall,
                    dashLineColor = MaterialTheme.colorScheme.paymentTextColor(),
                    decorationColor = Color.Transparent,
                )

            }

            //Remaining
            titleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 4.dp),
                title = stringResource(R.string.remaining_debt),
                amount = remainingDebt,
                amountColor = MaterialTheme.colorScheme.primaryTextColor(),
                typography = MaterialTheme.typography.bodyLarge,
                amountTypography = MaterialTheme.typography.headlineSmall,
                dashLineColor = MaterialTheme.colorScheme.primaryTextColor(),
            )

            //Button Section
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                verticalAlignment = Alignment.Top,
            ) {

                // Weights 1f and 3f give this close button a quarter of the row width and the
                // confirm button three quarters. The 8dp end padding sits inside the close
                // button's quarter. Because the border is applied after that padding, the outline
                // surrounds only the button and leaves the gap outside it. fillMaxHeight fills the
                // 52dp set by the Row, whose 16dp vertical padding is applied before the height
                // and so is added outside those 52dp.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(1.dp, MaterialTheme.colorScheme.buttonBorderColor(), RoundedCornerShape(8.dp)),
                    text = stringResource(R.string.close),
                    rippleColor = secondaryButtonRippleColor(),
                    textColor = secondaryButtonTextColor(),
                    backColor = secondaryButtonBackColor(),
                    borderColor = secondaryButtonBorderColor(),
                    onClick = onCancel
                )

                // This confirm button passes no colours, so its colours come from ButtonSimple's
                // defaults; only its typography is set here.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(R.string.confirm),
                    typography = MaterialTheme.typography.headlineSmall,
                    onClick = onConfirm
                )
            }
        }
    }
}


/**
 * Design-time preview with fixed sample values and empty callbacks.
 */
@Composable
@Preview
private fun Preview() {
    // The AppTheme wrapper gives the preview the same theme colour lookups that the sheet uses at
    // runtime.
    AppTheme(false) {
        // The penalty is set to 50000, which is above zero, so the preview includes the
        // highlighted penalty row. The sample amounts are shown as given, and the composable does
        // not check whether they add up.
        ContractReceiptDebtorPartial(
            microSettlementAmount = 140000,
            penaltyAmount = 50000,
            usedCreditFee = 10000,
            remainingDebt = 300000,
            paymentAmount = 200000,
            onConfirm = {},
            onCancel = {}
        )
    }
}

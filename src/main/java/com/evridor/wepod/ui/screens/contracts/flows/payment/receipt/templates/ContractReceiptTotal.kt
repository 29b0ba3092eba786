/*
 * Shows a contract repayment summary inside a bottom sheet: a bordered card lists the full credit,
 * used credit, remaining installment, used credit fee, an optional penalty and the payment amount,
 * with close and confirm buttons below it. The public ContractReceiptTotal passes its arguments
 * unchanged to the private ContentSection, which builds the whole layout. Nothing is remembered
 * between recompositions, so the sheet always reflects the latest arguments. The caller learns of
 * the user's choice only through onConfirm and onCancel. A Preview renders the sheet with sample
 * amounts under the light theme.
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
import com.evridor.wepod.ui.theme.buttonBorderColor
import com.evridor.wepod.ui.theme.dashedLineColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.paymentColor
import com.evridor.wepod.ui.theme.penaltyColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.summaryBackgroundColor
import com.evridor.wepod.ui.theme.textPrimaryColor

/**
 * Public entry point for the receipt sheet. Every amount is a nullable Long and is passed to
 * TitleAndAmountDashedLine as given, so how a null amount appears is up to that component. Only
 * penaltyAmount is checked here.
 */
@Composable
fun ContractReceiptTotal(
    title: String,
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    installmentRemaining: Long?,
    usedCreditFee: Long?,
    paymentAmount: Long?,
    penaltyAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Arguments are passed by position, so their order must match ContentSection's parameter list.
    // Six of them are Long?, so swapping two would still compile but would put amounts under the
    // wrong labels.
    ContentSection(
        title,
        fullCreditAmount,
        usedCreditAmount,
        installmentRemaining,
        usedCreditFee,
        paymentAmount,
        penaltyAmount,
        onConfirm,
        onCancel
    )
}

@Composable
private fun ContentSection(
    title: String,
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    installmentRemaining: Long?,
    usedCreditFee: Long?,
    paymentAmount: Long?,
    penaltyAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    BottomSheetSimple() {
        // The outer column centers the title, the card and the button row horizontally, with 16dp
        // of side padding around all three.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                modifier = Modifier
                    .padding(bottom = 16.dp),
                color = MaterialTheme.colors.textPrimaryColor,
                style = MaterialTheme.typography.body1
            )

            // The card draws a 1dp divider-colored border, with the corner radius taken from
            // spacing.medium. The rows stack top to bottom and are aligned to the start edge.
            Column(
                modifier = Modifier
                    .border(
                        1.dp,
                        MaterialTheme.colors.dividerColor,
                        RoundedCornerShape(MaterialTheme.spacing.medium)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth comes before both padding calls, so the row spans the card and the
                // text sits 16dp in on every side. The two padding calls add together and do not
                // replace each other.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(StringRes.full_credit_amount),
                    amount = fullCreditAmount,
                    textStyle = MaterialTheme.typography.body1,
                    textColor = MaterialTheme.colors.textPrimaryColor,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textPrimaryColor,
                    dottedLineColor = MaterialTheme.colors.textPrimaryColor,
                    backgroundColor = Color.Transparent
                )

                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(StringRes.used_credit_amount_dots),
                    amount = usedCreditAmount,
                    textStyle = MaterialTheme.typography.body1,
                    textColor = MaterialTheme.colors.textPrimaryColor,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textPrimaryColor,
                    dottedLineColor = MaterialTheme.colors.textPrimaryColor,
                    backgroundColor = Color.Transparent
                )

                // The 1dp dashed line, with 8dp dashes and 8dp gaps, separates the credit rows
                // above it from the installment and fee rows below it.
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    height = 1.dp,
                    color = MaterialTheme.colors.dashedLineColor,
                    dashWidth = 8.dp,
                    gapWidth = 8.dp
                )

                // background is applied before padding, so the summary color fills the padded area
                // as well and forms a full-width shaded band. The component's own backgroundColor
                // stays transparent, so only the modifier paints this band.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.summaryBackgroundColor)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(StringRes.installment_remaining_amount),
                    amount = installmentRemaining,
                    textStyle = MaterialTheme.typography.body1,
                    textColor = MaterialTheme.colors.secondaryTextColor,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.secondaryTextColor,
                    dottedLineColor = MaterialTheme.colors.secondaryTextColor,
                    backgroundColor = Color.Transparent
                )

                // The fee row uses the same secondary color as the remaining-installment row but
                // has no shaded background.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(StringRes.used_credit_fee_dots),
                    amount = usedCreditFee,
                    textStyle = MaterialTheme.typography.body1,
                    textColor = MaterialTheme.colors.secondaryTextColor,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.secondaryTextColor,
                    dottedLineColor = MaterialTheme.colors.secondaryTextColor,
                    backgroundColor = Color.Transparent
                )


                // The penalty row appears only for a strictly positive amount; null, zero or a
                // negative value removes the row entirely rather than showing a zero. Inside the
                // block the null check smart-casts penaltyAmount to Long. For example, the
                // preview's 8000 shows the row, while 0 hides it. This row uses 12dp vertical
                // padding instead of 16dp, so it sits a little tighter than the others.
                if(penaltyAmount != null && penaltyAmount > 0){
                    // row penalty
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, bottom = 12.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(StringRes.penalty_dots),
                        amount = penaltyAmount,
                        textStyle = MaterialTheme.typography.body1,
                        textColor = MaterialTheme.colors.penaltyColor,
                        amountStyle = MaterialTheme.typography.h3,
                        amountColor = MaterialTheme.colors.penaltyColor,
                        dottedLineColor = MaterialTheme.colors.penaltyColor,
                        backgroundColor = Color.Transparent
                    )
                }

                // A solid divider, unlike the earlier dashed line, separates the breakdown rows
                // from the payment total.
                Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colors.dividerColor
                )

                // The payment amount is always the last row in the card. It uses paymentColor for
                // its title, amount and dotted line so it stands out from the rows above.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(StringRes.paymentAmount2),
                    amount = paymentAmount,
                    textStyle = MaterialTheme.typography.body1,
                    textColor = MaterialTheme.colors.paymentColor,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.paymentColor,
                    dottedLineColor = MaterialTheme.colors.paymentColor,
                    backgroundColor = Color.Transparent
                )
            }

            // The row has a fixed height of 52dp, and both buttons use fillMaxHeight, so they are
            // always the same height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With weights of 1 and 3, the close button gets a quarter of the row's width. Its
                // end padding is applied before the border, so the border is drawn inside the
                // padded area, leaving an 8dp gap before the confirm button. Tapping this button
                // calls onCancel.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            1.dp,
                            MaterialTheme.colors.buttonBorderColor,
                            RoundedCornerShape(MaterialTheme.spacing.medium)
                        ),
                    text = stringResource(StringRes.close),
                    buttonColor = AppColors.closeButtonBackgroundColor(),
                    textColor = AppColors.closeButtonContentColor(),
                    borderColor = AppColors.closeButtonBorderColor(),
                    disableColor = AppColors.closeButtonDisabledColor(),
                    onClick = onCancel
                )

                // The confirm button takes the remaining three quarters of the width and passes no
                // colors, so it uses ButtonSimple's defaults. Tapping it calls onConfirm.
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
 * The design-time preview uses the light theme.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(
        darkTheme = false
    ) {

        // Uses a sample title and fixed amounts. Because penaltyAmount is 8000, which is greater
        // than zero, the preview includes the optional penalty row.
        ContractReceiptTotal(
            title = "بازپرداخت وام",
            paymentAmount = 254565465,
            fullCreditAmount = 55000000,
            usedCreditAmount = 98000000,
            installmentRemaining = 665421,
            usedCreditFee = 41545,
            penaltyAmount = 8000,
            onConfirm = {},
            onCancel = {}
        )
    }
}

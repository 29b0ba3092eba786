/*
 * Builds a bottom-sheet receipt that shows a debtor's credit and payment figures and asks the user
 * to confirm or close. The public ContractReceiptDebtorTotal passes its six nullable amounts and
 * two callbacks unchanged to the private ContentSection, which lays everything out. The amounts
 * appear as a titled list inside an outlined box, with the payment total last, and the penalty row
 * appears only for a positive value. No state is kept here, and the caller decides what happens
 * through onConfirm and onCancel.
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

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.CloseButtonBackground
import com.evridor.wepod.ui.theme.CloseButtonContent
import com.evridor.wepod.ui.theme.CloseButtonS2Background
import com.evridor.wepod.ui.theme.CloseButtonS2Content
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.closeButtonBorder
import com.evridor.wepod.ui.theme.dashedLine
import com.evridor.wepod.ui.theme.highlightBackground
import com.evridor.wepod.ui.theme.outline
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPayment
import com.evridor.wepod.ui.theme.textPenalty
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary

/**
 * Amounts are nullable Longs handed straight to TitleAndAmountDashedLine, except penaltyAmount,
 * which is also tested here to decide whether its row exists at all.
 */
@Composable
private fun ContentSection(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    installmentRemainingAmount: Long?,
    usedCreditFeeAmount: Long?,
    penaltyAmount: Long?,
    paymentAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Wraps the whole receipt in the shared bottom-sheet container, so this composable supplies
    // only the sheet's inner content.
    BottomSheetSimple {
        // The 16dp horizontal padding insets the title, the outlined box and the button row
        // equally from the sheet edges, and all of them are centred horizontally.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading sits above the outlined box, with 16dp below it to separate it from the
            // amounts.
            Text(
                text = stringResource(R.string.digital_expense_debit_settlement_receipt),
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )

            // The rows inside this box are start-aligned and stacked from the top. Its 1dp outline
            // uses the theme corner radius, and the same radius is used for the close button
            // border.
            Column(
                modifier = Modifier.border(
                    1.dp,
                    MaterialTheme.colors.outline,
                    RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's own dashed line is given Color.Transparent, so the standalone
                // HorizontalDashedLine below is the only visible dashed separator. The two padding
                // calls add up to 16dp on every side of the row.
                TitleAndAmountDashedLine(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleText = stringResource(R.string.full_credit_amount),
                    amountText = fullCreditAmount,
                    titleStyle = MaterialTheme.typography.body1,
                    titleColor = MaterialTheme.colors.textPrimary,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textPrimary,
                    currencyColor = MaterialTheme.colors.textPrimary,
                    dashedLineColor = Color.Transparent
                )

                // Styled the same as the full-credit row: primary text colour for the title, the
                // amount and the currency.
                TitleAndAmountDashedLine(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleText = stringResource(R.string.used_credit_amount_dots),
                    amountText = usedCreditAmount,
                    titleStyle = MaterialTheme.typography.body1,
                    titleColor = MaterialTheme.colors.textPrimary,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textPrimary,
                    currencyColor = MaterialTheme.colors.textPrimary,
                    dashedLineColor = Color.Transparent
                )

                // The dashed separator splits the two credit totals above from the breakdown rows
                // below. Its 8dp top padding adds space after the used-credit row.
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.dashedLine,
                    height = 1.dp,
                    gapLength = 8.dp,
                    paddingTop = 8.dp
                )

                // background is applied before padding, so the highlight colour fills the whole
                // padded row and not just the text area. The highlighted rows are the installment
                // row and, when shown, the penalty row.
                TitleAndAmountDashedLine(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.highlightBackground)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleText = stringResource(R.string.installment_remaining_amount),
                    amountText = installmentRemainingAmount,
                    titleStyle = MaterialTheme.typography.body1,
                    titleColor = MaterialTheme.colors.textSecondary,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textSecondary,
                    currencyColor = MaterialTheme.colors.textSecondary,
                    dashedLineColor = Color.Transparent
                )

                // Has no background, so this fee row sits in the box's plain colour between the
                // highlighted installment row and the optional highlighted penalty row.
                TitleAndAmountDashedLine(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleText = stringResource(R.string.used_credit_fee_dots),
                    amountText = usedCreditFeeAmount,
                    titleStyle = MaterialTheme.typography.body1,
                    titleColor = MaterialTheme.colors.textSecondary,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textSecondary,
                    currencyColor = MaterialTheme.colors.textSecondary,
                    dashedLineColor = Color.Transparent
                )

                // The penalty row appears only for a positive value. For example, null or 0
                // removes the row entirely, while the preview's 6622 shows it. The row is skipped
                // rather than displayed as zero.
                if (penaltyAmount != null && penaltyAmount > 0) {
                    // Uses the penalty colour for the title, the amount and the currency so the
                    // charge stands out from the secondary-coloured rows above it.
                    TitleAndAmountDashedLine(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.highlightBackground)
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        titleText = stringResource(R.string.penalty_dots),
                        amountText = penaltyAmount,
                        titleStyle = MaterialTheme.typography.body1,
                        titleColor = MaterialTheme.colors.textPenalty,
                        amountStyle = MaterialTheme.typography.h3,
                        amountColor = MaterialTheme.colors.textPenalty,
                        currencyColor = MaterialTheme.colors.textPenalty,
                        dashedLineColor = Color.Transparent
                    )
                }

                // A solid divider, rather than a dashed one, marks the payment total below as
                // separate from the itemised rows.
                Divider(color = MaterialTheme.colors.outline, thickness = 1.dp)

                // The final row shows paymentAmount in the payment colour. Nothing in this file
                // computes this value from the rows above, so the caller supplies it as is.
                TitleAndAmountDashedLine(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    titleText = stringResource(R.string.paymentAmount2),
                    amountText = paymentAmount,
                    titleStyle = MaterialTheme.typography.body1,
                    titleColor = MaterialTheme.colors.textPayment,
                    amountStyle = MaterialTheme.typography.h3,
                    amountColor = MaterialTheme.colors.textPayment,
                    currencyColor = MaterialTheme.colors.textPayment,
                    dashedLineColor = Color.Transparent
                )
            }

            // Padding is applied before height, so the buttons get 52dp of height, with 16dp added
            // above and below outside that. The row therefore takes 84dp in total.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // ButtonClose
                ButtonSimple(
                    modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            1.dp,
                            MaterialTheme.colors.closeButtonBorder,
                            RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                        ),
                    text = stringResource(R.string.close),
                    buttonBackgroundColor = CloseButtonBackground,
                    buttonContentColor = CloseButtonContent,
                    buttonS2BackgroundColor = CloseButtonS2Background,
                    buttonS2ContentColor = CloseButtonS2Content,
                    onClick = onCancel
                )

                // Weights of 1f and 3f split the row width 1:3, giving close about a quarter and
                // confirm about three quarters. The close button's 8dp end padding comes out of
                // its own quarter and leaves a gap between the two buttons. That padding is
                // applied before its border, so the border is drawn inside the gap rather than
                // across it.
                ButtonSimple(
                    modifier =
                    Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(R.string.confirm),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * Public entry point. It adds nothing beyond forwarding every argument to ContentSection, so any
 * layout change belongs there.
 */
@Composable
fun ContractReceiptDebtorTotal(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    installmentRemainingAmount: Long?,
    usedCreditFeeAmount: Long?,
    penaltyAmount: Long?,
    paymentAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Parameters are passed by name and in the same order, so adding a new amount means changing
    // both signatures and this call.
    ContentSection(
        fullCreditAmount = fullCreditAmount,
        usedCreditAmount = usedCreditAmount,
        installmentRemainingAmount = installmentRemainingAmount,
        usedCreditFeeAmount = usedCreditFeeAmount,
        penaltyAmount = penaltyAmount,
        paymentAmount = paymentAmount,
        onConfirm = onConfirm,
        onCancel = onCancel
    )
}

//
// **********preview**************
//

@Preview(name = "Template")
@Composable
private fun Preview() {
    // The preview wraps the sheet in the app theme so that the theme colours, typography and
    // spacing used above resolve.
    WepodTheme(false) {
        // Calls the private ContentSection directly with sample values. The penalty of 6622 is
        // above zero, so the preview shows every row, including the conditional penalty row.
        ContentSection(
            fullCreditAmount = 34646000,
            usedCreditAmount = 4000,
            installmentRemainingAmount = 4000,
            usedCreditFeeAmount = 5656,
            penaltyAmount = 6622,
            paymentAmount = 345345,
            onConfirm = {},
            onCancel = {}
        )
    }
}

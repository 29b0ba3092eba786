/*
 * Shows a bottom sheet with a heading, a bordered card of labelled amounts, and Close and Confirm
 * buttons. The public ContractReceiptDebtorTotal passes every value and callback unchanged to the
 * private ContentSection, which lays out the rows top to bottom in a fixed order. All amounts are
 * nullable Longs handed straight to the imported row component. Only penalty is inspected here, to
 * decide whether its row appears. No state is kept: the caller owns the values and decides what
 * the two callbacks do.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.receipt.templates

import android.content.res.Configuration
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
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.CloseButtonBackground
import com.evridor.wepod.presentation.theme.CloseButtonBorder
import com.evridor.wepod.presentation.theme.CloseButtonDisabledBackground
import com.evridor.wepod.presentation.theme.CloseButtonText
import com.evridor.wepod.presentation.theme.buttonBorderColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.highlightBackgroundColor
import com.evridor.wepod.presentation.theme.penaltyTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.totalTextColor

/**
 * Builds the whole sheet from its arguments with no calculation. Each amount row gets a colour
 * group by position: the first two use textColor, the next two secondaryTextColor, penalty uses
 * penaltyTextColor and the total uses totalTextColor. The installment and penalty rows also get
 * the highlight background, so a row's look comes from where it sits, not from its value.
 */
@Composable
private fun ContentSection(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    installmentRemainingAmount: Long?,
    usedCreditFee: Long?,
    penalty: Long?,
    paymentAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    BottomSheetSimple {
        // Centres the heading, card and button row horizontally and insets all of them by 16dp on
        // each side.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.digital_expense_debit_settlement_receipt),
                color = MaterialTheme.colorScheme.textColor,
                style = MaterialTheme.typography.bodyLarge
            )
            // This inner column holds only the amount rows and separators, so the 1dp rounded
            // border surrounds the breakdown and total but not the heading or buttons.
            Column(
                modifier = Modifier.border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.dividerColor,
                    shape = RoundedCornerShape(8.dp)
                )
            ) {
                // Every row applies fillMaxWidth before its padding, so the row spans the card and
                // the 16dp insets only push the text inward.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.full_credit_amount),
                    number = fullCreditAmount,
                    titleTextStyle = MaterialTheme.typography.bodyLarge,
                    titleTextColor = MaterialTheme.colorScheme.textColor,
                    amountTextStyle = MaterialTheme.typography.headlineSmall,
                    amountTextColor = MaterialTheme.colorScheme.textColor,
                    descriptionTextColor = MaterialTheme.colorScheme.textColor,
                    rowSpacerColor = Color.Transparent
                )
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.used_credit_amount_dots),
                    number = usedCreditAmount,
                    titleTextStyle = MaterialTheme.typography.bodyLarge,
                    titleTextColor = MaterialTheme.colorScheme.textColor,
                    amountTextStyle = MaterialTheme.typography.headlineSmall,
                    amountTextColor = MaterialTheme.colorScheme.textColor,
                    descriptionTextColor = MaterialTheme.colorScheme.textColor,
                    rowSpacerColor = Color.Transparent
                )
                // The dashed line sits between the two credit rows and the breakdown below it.
                // Dashes and gaps are both 8dp, so the pattern repeats every 16dp.
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.dashedLineColor,
                    lineThickness = 1.dp, dashWidth = 8.dp, gapWidth = 8.dp
                )
                // background comes before padding in the chain, so the tint fills the whole row
                // including its 16dp insets. If the background were moved after the padding, only
                // the inner content area would be tinted.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.highlightBackgroundColor)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.installment_remaining_amount),
                    number = installmentRemainingAmount,
                    titleTextStyle = MaterialTheme.typography.bodyLarge,
                    titleTextColor = MaterialTheme.colorScheme.secondaryTextColor,
                    amountTextStyle = MaterialTheme.typography.headlineSmall,
                    amountTextColor = MaterialTheme.colorScheme.secondaryTextColor,
                    descriptionTextColor = MaterialTheme.colorScheme.secondaryTextColor,
                    rowSpacerColor = Color.Transparent
                )
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.used_credit_fee_dots),
                    number = usedCreditFee,
                    titleTextStyle = MaterialTheme.typography.bodyLarge,
                    titleTextColor = MaterialTheme.colorScheme.secondaryTextColor,
                    amountTextStyle = MaterialTheme.typography.headlineSmall,
                    amountTextColor = MaterialTheme.colorScheme.secondaryTextColor,
                    descriptionTextColor = MaterialTheme.colorScheme.secondaryTextColor,
                    rowSpacerColor = Color.Transparent
                )
                // A null penalty is treated as 0, and the row appears only for a strictly positive
                // value. For example, null, 0 (as in the preview) or -5 hide the row, while 150
                // shows it. When the row is hidden, the fee row sits directly above the divider.
                if ((penalty ?: 0L) > 0) {
                    titleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colorScheme.highlightBackgroundColor)
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = R.string.penalty_dots),
                        number = penalty,
                        titleTextStyle = MaterialTheme.typography.bodyLarge,
                        titleTextColor = MaterialTheme.colorScheme.penaltyTextColor,
                        amountTextStyle = MaterialTheme.typography.headlineSmall,
                        amountTextColor = MaterialTheme.colorScheme.penaltyTextColor,
                        descriptionTextColor = MaterialTheme.colorScheme.penaltyTextColor,
                        rowSpacerColor = Color.Transparent
                    )
                }
                // A solid divider, unlike the dashed line above, separates the itemised rows from
                // the total row below.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.dividerColor
                )
                // paymentAmount is shown exactly as passed in. It is not computed from the rows
                // above, so keeping it consistent with them is the caller's job.
                titleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.paymentAmount2),
                    number = paymentAmount,
                    titleTextStyle = MaterialTheme.typography.bodyLarge,
                    titleTextColor = MaterialTheme.colorScheme.totalTextColor,
                    amountTextStyle = MaterialTheme.typography.headlineSmall,
                    amountTextColor = MaterialTheme.colorScheme.totalTextColor,
                    descriptionTextColor = MaterialTheme.colorScheme.totalTextColor,
                    rowSpacerColor = Color.Transparent
                )
            }
            // padding is applied before height, so the row measures 52dp plus 16dp above and
            // below, 84dp in all, and both buttons fill the inner 52dp through fillMaxHeight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp)
            ) {

                // With weights 1f and 3f, Close gets a quarter of the row width and Confirm three
                // quarters. Close's 8dp end padding is applied before its border, so the border is
                // drawn inside that share and a visible 8dp gap separates the buttons. Close
                // passes its own colour constants, while Confirm relies on ButtonSimple's
                // defaults.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(1.dp, color = MaterialTheme.colorScheme.buttonBorderColor, RoundedCornerShape(8.dp)),
                    text = stringResource(id = R.string.close),
                    backgroundColor = CloseButtonBackground,
                    borderColor = CloseButtonBorder,
                    textColor = CloseButtonText,
                    disabledBackgroundColor = CloseButtonDisabledBackground,
                    onClick = onCancel
                )

                // Confirm uses a larger text style than Close and calls onConfirm directly. The
                // sheet has no enabled or loading state of its own, so every tap reaches the
                // callback.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    text = stringResource(id = R.string.confirm),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * Public entry point. It adds nothing to ContentSection, so the layout, the penalty rule and the
 * colour choices can be changed there without touching callers.
 */
@Composable
fun ContractReceiptDebtorTotal(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    installmentRemainingAmount: Long?,
    usedCreditFee: Long?,
    penalty: Long?,
    paymentAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    ContentSection(
        fullCreditAmount = fullCreditAmount,
        usedCreditAmount = usedCreditAmount,
        installmentRemainingAmount = installmentRemainingAmount,
        usedCreditFee = usedCreditFee,
        penalty = penalty,
        paymentAmount = paymentAmount,
        onConfirm = onConfirm,
        onCancel = onCancel
    )
}

/**
 * Two Preview annotations render the same function twice: once with the default UI mode and once
 * with the night UI mode set below.
 */
@Preview(
    name = "Light Mode",
    showBackground = true,
    showSystemUi = true
)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    // AppTheme is given a fixed argument here, so both previews receive the same value whatever
    // uiMode each one sets. Any difference between the two renders comes from inside AppTheme.
    AppTheme(false) {
        // Sample values for the preview. Because penalty is 0, the penalty row is hidden.
        // fullCreditAmount is also 0 but still shown, since only penalty has a visibility check.
        ContractReceiptDebtorTotal(
            fullCreditAmount = 0,
            usedCreditAmount = 291,
            installmentRemainingAmount = 2_638,
            usedCreditFee = 2_667,
            penalty = 0,
            paymentAmount = 5_933,
            onConfirm = {},
            onCancel = {}
        )
    }
}

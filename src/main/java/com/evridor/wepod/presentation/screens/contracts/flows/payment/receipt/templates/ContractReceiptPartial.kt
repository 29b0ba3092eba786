/*
 * Shows a confirmation bottom sheet that breaks down a micro-settlement payment before the user
 * confirms it. The public ContractReceiptPartial passes every argument unchanged to the private
 * ContentSection, which does all the layout. Inside a rounded, bordered box it stacks the
 * micro-settlement amount, the used credit fee, an optional penalty, a divider and the payment
 * amount. Below the box it shows the remaining debt, then a row with a close button and a confirm
 * button. No state is held here: the two buttons only invoke the caller's onCancel and onConfirm
 * lambdas.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.buttonBorderColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.highlightBackgroundColor
import com.evridor.wepod.presentation.theme.highlightTextColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.titleTextColor

/**
 * Every amount is a nullable Long and is handed as-is to titleAndAmountDashedLine, which decides
 * how each amount is drawn. Only penalty is checked here, to decide whether its row appears at
 * all.
 */
@Composable
private fun ContentSection(
    microSettlementAmount: Long?,
    usedCreditFee: Long?,
    penalty: Long?,
    paymentAmount: Long?,
    remainingDebt: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    BottomSheetSimple {
        // Arranges the sheet's children top to bottom, centred horizontally, with 16dp side
        // margins; the rows inside stretch to full width.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = StringRes.digital_expense_debit_micro_settlement_receipt),
                modifier =
                    Modifier
                        .padding(bottom = 16.dp),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.titleTextColor,
            )
            // The border is drawn with an 8dp corner radius but nothing is clipped, so the child
            // rows paint their backgrounds as plain rectangles inside it.
            Column(
                modifier =
                    Modifier
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.dividerColor,
                            shape = RoundedCornerShape(8.dp),
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth comes before background, and background comes before both paddings,
                // so the highlight band fills the whole padded row across the box's full width.
                // Moving background after the padding calls would shrink the band to the text
                // area.
                titleAndAmountDashedLine(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                MaterialTheme.colorScheme.highlightBackgroundColor,
                            )
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.micro_settlement_amount),
                    amount = microSettlementAmount,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    textColor = MaterialTheme.colorScheme.primaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.primaryTextColor,
                    dashedLineColor = MaterialTheme.colorScheme.primaryTextColor,
                    backgroundColor = Color.Transparent,
                )

                // Leaves out the highlight background, so this row alternates with the highlighted
                // rows above and below it.
                titleAndAmountDashedLine(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.used_credit_fee_dots),
                    amount = usedCreditFee,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    textColor = MaterialTheme.colorScheme.primaryTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.primaryTextColor,
                    dashedLineColor = MaterialTheme.colorScheme.primaryTextColor,
                    backgroundColor = Color.Transparent,
                )
                // The penalty row is drawn only when penalty is non-null and greater than zero.
                // For example, null or 0 adds no row, while 5000 adds a highlighted row in error
                // colours. The divider then sits directly under the fee row whenever no penalty
                // row is shown.
                if (penalty != null) {
                    if (penalty > 0) {
                        // Uses errorTextColor for the title, the amount and the dashed line so
                        // that the charge stands out from the neutral rows.
                        titleAndAmountDashedLine(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .background(
                                        MaterialTheme.colorScheme.highlightBackgroundColor,
                                    )
                                    .padding(vertical = 16.dp)
                                    .padding(horizontal = 16.dp),
                            title = stringResource(id = StringRes.penalty_dots),
                            amount = penalty,
                            textStyle = MaterialTheme.typography.bodyLarge,
                            textColor = MaterialTheme.colorScheme.errorTextColor,
                            amountStyle = MaterialTheme.typography.headlineSmall,
                            amountColor = MaterialTheme.colorScheme.errorTextColor,
                            dashedLineColor = MaterialTheme.colorScheme.errorTextColor,
                            backgroundColor = Color.Transparent,
                        )
                    }
                }
                // Separates the itemised charges from the payment amount that sums them up, and
                // spans the bordered box's width.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.dividerColor,
                )
                // Drawn in highlightTextColor and placed last inside the box, so the amount being
                // paid is the box's final line.
                titleAndAmountDashedLine(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.paymentAmount2),
                    amount = paymentAmount,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    textColor = MaterialTheme.colorScheme.highlightTextColor,
                    amountStyle = MaterialTheme.typography.headlineSmall,
                    amountColor = MaterialTheme.colorScheme.highlightTextColor,
                    dashedLineColor = MaterialTheme.colorScheme.highlightTextColor,
                    backgroundColor = Color.Transparent,
                )
            }

            // Sits outside the bordered box, so it uses 4dp side padding instead of the 16dp used
            // by the rows inside it. It passes no textColor or backgroundColor, so those come from
            // titleAndAmountDashedLine's own defaults.
            titleAndAmountDashedLine(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 4.dp),
                title = stringResource(id = StringRes.remaining_debt),
                amount = remainingDebt,
                textStyle = MaterialTheme.typography.bodyLarge,
                amountStyle = MaterialTheme.typography.headlineSmall,
                amountColor = MaterialTheme.colorScheme.primaryTextColor,
                dashedLineColor = MaterialTheme.colorScheme.primaryTextColor,
            )
            // The row is fixed at 52dp, and both buttons use fillMaxHeight so they come out the
            // same height.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .height(52.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // A weight of 1f against the confirm button's 3f gives this button a quarter of
                // the row's width. Its end padding is applied before the border, so the 8dp gap
                // between the buttons is taken from this quarter and lies outside the drawn
                // outline.
                ButtonSimple(
                    modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(end = 8.dp)
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.buttonBorderColor,
                                shape = RoundedCornerShape(8.dp),
                            ),
                    title = stringResource(id = StringRes.close),
                    backgroundColor = ThemeColors.secondaryButtonBackground(),
                    textColor = ThemeColors.secondaryButtonText(),
                    borderColor = ThemeColors.secondaryButtonBorder(),
                    loadingColor = ThemeColors.secondaryButtonLoading(),
                ) { onCancel.invoke() }

                // Takes the remaining three quarters of the width. It passes only a text style, so
                // its colours and border come from ButtonSimple's defaults, unlike the explicitly
                // themed close button.
                ButtonSimple(
                    modifier =
                        Modifier
                            .weight(3f)
                            .fillMaxHeight(),
                    title = stringResource(id = StringRes.confirm),
                    textStyle = MaterialTheme.typography.headlineSmall,
                ) { onConfirm.invoke() }
            }
        }
    }
}
/**
 * Renders the sheet with sample data so the layout can be inspected on its own.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        // remember keeps the flag across recompositions of the preview; both callbacks below set
        // it to false.
        var isVisible by remember {
            mutableStateOf(true)
        }
        // Every amount is 20000000 and penalty is null, so this preview never shows the penalty
        // row. The trailing lambda is the onCancel argument.
        ContractReceiptPartial(
            remainingDebt = 20000000,
            microSettlementAmount = 20000000,
            usedCreditFee = 20000000,
            penalty = null,
            paymentAmount = 20000000,
            onConfirm = { isVisible = false },
        ) { isVisible = false }
    }
}
/**
 * This is the entry point for callers. Both lambdas run only when the user taps one of the sheet's
 * buttons.
 */
@Composable
fun ContractReceiptPartial(
    microSettlementAmount: Long?,
    usedCreditFee: Long?,
    penalty: Long?,
    paymentAmount: Long?,
    remainingDebt: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The call uses named arguments, so the order of the parameters can change without swapping
    // any values.
    ContentSection(
        microSettlementAmount = microSettlementAmount,
        usedCreditFee = usedCreditFee,
        penalty = penalty,
        paymentAmount = paymentAmount,
        remainingDebt = remainingDebt,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

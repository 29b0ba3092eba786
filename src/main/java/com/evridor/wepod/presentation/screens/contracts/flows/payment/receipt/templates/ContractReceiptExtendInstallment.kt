/*
 * Shows a receipt inside a bottom sheet, listing nullable Long amounts as labelled rows above a
 * total and a pair of close and confirm buttons. The public composable only forwards its arguments
 * to the private ContentSection, which holds all the layout. ContentSection works out three
 * visibility flags from the fee values, then lays out a title, a bordered block of amount rows, a
 * solid divider, the total row and the button row. The code keeps no state of its own: the amounts
 * are shown as passed, and the two callbacks go to the buttons unchanged. A preview renders the
 * sheet with sample values.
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
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.LineHorizontalDashed
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.borderDefault
import com.evridor.wepod.presentation.theme.buttonOutline
import com.evridor.wepod.presentation.theme.closeButtonBackground
import com.evridor.wepod.presentation.theme.closeButtonContent
import com.evridor.wepod.presentation.theme.closeButtonDisabledBackground
import com.evridor.wepod.presentation.theme.closeButtonDisabledContent
import com.evridor.wepod.presentation.theme.dashedDivider
import com.evridor.wepod.presentation.theme.rowHighlightBackground
import com.evridor.wepod.presentation.theme.textPenalty
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.theme.textTotal

/**
 * Entry point for callers. Its parameter order (usedCreditFee, servicesFee, paymentAmount,
 * penaltyAmount) differs from ContentSection's order, so the forwarding call below has to reorder
 * them.
 */
@Composable
fun ContractReceiptExtendInstallment(
    usedCreditAmount: Long?,
    repaymentAmount: Long?,
    usedCreditFee: Long?,
    servicesFee: Long?,
    paymentAmount: Long?,
    penaltyAmount: Long?,showUsedCredit:Boolean?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Arguments are passed by position, and four of them are Long?, so a swapped pair would still
    // compile. The order here matches ContentSection's signature: penaltyAmount goes fourth, and
    // servicesFee and paymentAmount come after it.
    ContentSection(
        usedCreditAmount,
        repaymentAmount,
        usedCreditFee,
        penaltyAmount,
        servicesFee,
        paymentAmount,
        showUsedCredit,
        onConfirm,
        onCancel
    )
}


/**
 * Builds the whole sheet. The fee rows appear only when their amount is meaningful, and the row
 * backgrounds are chosen from the same flags so that highlighted and plain rows alternate.
 */
@Composable
private fun ContentSection(usedCreditAmount: Long?,
                           repaymentAmount: Long?,
                           usedCreditFee: Long?,
                           penaltyAmount: Long?,
                           servicesFee: Long?,
                           paymentAmount: Long?,
                           showUsedCredit:Boolean?,
                           onConfirm: () -> Unit,
                           onCancel: () -> Unit) {
    // Null and zero both count as absent. For example, servicesFee = 0L gives false, so the
    // services-fee row is skipped and the penalty row's background is chosen as if that row were
    // missing.
    val isServicesFeeExist = servicesFee != null && servicesFee != 0L

    // Same null-or-zero rule. This flag also decides the background of both the services-fee row
    // and the penalty row below.
    val isUsedCreditFeeExist = usedCreditFee != null && usedCreditFee != 0L

    // Same null-or-zero rule. It only decides whether the penalty row is shown, not any other
    // row's background.
    val isPenaltyFeeExist = penaltyAmount != null && penaltyAmount != 0L

    BottomSheetSimple(sheetContent = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // Sheet heading. It sits outside the bordered block, with 16dp below it.
            Text(
                text = stringResource(R.string.extend_installment_receipt),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textPrimary,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // Bordered container with 8dp rounded corners holding every amount row and the total.
            // Its children are aligned to the start edge.
            Column(horizontalAlignment = Alignment.Start,
                modifier = Modifier.border(1.dp, MaterialTheme.colorScheme.borderDefault, RoundedCornerShape(8.dp))) {

                // The used-credit row is shown when showUsedCredit is null or false and hidden
                // only when it is true. The preview passes null, so the row appears there.
                if (showUsedCredit != true) {
                    TitleAndAmountDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.used_credit_amount_dots),
                        amount = usedCreditAmount,
                        fontColor = MaterialTheme.colorScheme.textPrimary,
                        mainTitleTextStyle = MaterialTheme.typography.bodyLarge,
                        amountFontColor = MaterialTheme.colorScheme.textPrimary,
                        amountFontStyle = MaterialTheme.typography.headlineSmall,
                        amountUnitFontColor = MaterialTheme.colorScheme.textPrimary,
                        backgroundColor = Color.Transparent
                    )

                    // The dashed separator sits inside the same if, so it appears and disappears
                    // together with the used-credit row.
                    LineHorizontalDashed(
                        Modifier.fillMaxWidth(),
                        MaterialTheme.colorScheme.dashedDivider,
                        1.dp,
                        8.dp,
                        8.dp
                    )
                }

                // Always shown and always highlighted. The background is applied before the
                // padding, so the tint also fills the 16dp padding area around the text.
                TitleAndAmountDashedLine(
                    modifier = Modifier.fillMaxWidth()
                        .background(MaterialTheme.colorScheme.rowHighlightBackground)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.repayment_amount),
                    amount = repaymentAmount,
                    fontColor = MaterialTheme.colorScheme.textSecondary,
                    mainTitleTextStyle = MaterialTheme.typography.bodyLarge,
                    amountFontColor = MaterialTheme.colorScheme.textSecondary,
                    amountFontStyle = MaterialTheme.typography.headlineSmall,
                    amountUnitFontColor = MaterialTheme.colorScheme.textSecondary,
                    backgroundColor = Color.Transparent
                )
                // This row is always transparent, which is why the row after it is tinted when it
                // is present.
                if (isUsedCreditFeeExist) {
                    TitleAndAmountDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.used_credit_fee_dots),
                        amount = usedCreditFee,
                        fontColor = MaterialTheme.colorScheme.textSecondary,
                        mainTitleTextStyle = MaterialTheme.typography.bodyLarge,
                        amountFontColor = MaterialTheme.colorScheme.textSecondary,
                        amountFontStyle = MaterialTheme.typography.headlineSmall,
                        amountUnitFontColor = MaterialTheme.colorScheme.textSecondary,
                        backgroundColor = Color.Transparent
                    )

                }
                // Tinted only when the used-credit-fee row sits above it, to keep the alternation
                // going. With usedCreditFee = 50000 and servicesFee = 100000, the rows run
                // repayment (tinted), used-credit fee (plain), services fee (tinted).
                if (isServicesFeeExist) {
                    TitleAndAmountDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            .background(
                                if (isUsedCreditFeeExist) MaterialTheme.colorScheme.rowHighlightBackground
                                else Color.Transparent
                            )
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.used_credit_services_fee_dots),
                        amount = servicesFee,
                        fontColor = MaterialTheme.colorScheme.textSecondary,
                        mainTitleTextStyle = MaterialTheme.typography.bodyLarge,
                        amountFontColor = MaterialTheme.colorScheme.textSecondary,
                        amountFontStyle = MaterialTheme.typography.headlineSmall,
                        amountUnitFontColor = MaterialTheme.colorScheme.textSecondary,
                        backgroundColor = Color.Transparent
                    )
                }

                // The penalty row takes the opposite shade of whatever row ends up directly above
                // it. If both fee rows are shown, the services row is tinted, so the penalty row
                // is plain. If neither is shown, the repayment row is tinted, so the penalty row
                // is plain. If exactly one fee row is shown, the row above is plain, so the
                // penalty row is tinted.
                if (isPenaltyFeeExist){
                    TitleAndAmountDashedLine(
                        modifier = Modifier.fillMaxWidth()
                            // Rows alternate their background depending on which optional rows are shown above
                            .background(
                                if ((isUsedCreditFeeExist && isServicesFeeExist) ||
                                    (isUsedCreditFeeExist.not() && isServicesFeeExist.not())
                                ) Color.Transparent
                                else
                                    MaterialTheme.colorScheme.rowHighlightBackground
                            )
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.penalty_amount_dots),
                        amount = penaltyAmount,
                        fontColor = MaterialTheme.colorScheme.textPenalty,
                        mainTitleTextStyle = MaterialTheme.typography.bodyLarge,
                        amountFontColor = MaterialTheme.colorScheme.textPenalty,
                        amountFontStyle = MaterialTheme.typography.headlineSmall,
                        amountUnitFontColor = MaterialTheme.colorScheme.textPenalty,
                        backgroundColor = Color.Transparent
                    )
                }

                // A solid divider, unlike the dashed one above, separating the breakdown rows from
                // the total.
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.borderDefault,
                    thickness = 1.dp
                )

                // Total row, always shown. It displays paymentAmount as passed in; nothing here
                // adds up the rows above it.
                TitleAndAmountDashedLine(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.paymentAmount2),
                    amount = paymentAmount,
                    fontColor = MaterialTheme.colorScheme.textTotal,
                    mainTitleTextStyle = MaterialTheme.typography.bodyLarge,
                    amountFontColor = MaterialTheme.colorScheme.textTotal,
                    amountFontStyle = MaterialTheme.typography.headlineSmall,
                    amountUnitFontColor = MaterialTheme.colorScheme.textTotal,
                    backgroundColor = Color.Transparent
                )

            }

            // Padding is applied before height, so the 52dp is the button area and the row takes
            // 84dp in total (52 plus 16 above and 16 below). The buttons' fillMaxHeight fills
            // those 52dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                verticalAlignment = Alignment.Top
            ) {

                // Weights of 1 and 3 give this button a quarter of the row width and the confirm
                // button three quarters. The border comes after the end padding, so the outline
                // leaves an 8dp gap before the confirm button.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.buttonOutline,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    containerColor = closeButtonBackground(),
                    contentColor = closeButtonContent(),
                    disabledContainerColor = closeButtonDisabledBackground(),
                    disabledContentColor = closeButtonDisabledContent(),
                    title = stringResource(R.string.close),
                    onClick = onCancel,
                )

                // Confirm button using the button component's default colours and a larger text
                // style; onConfirm is passed through unchanged.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    title = stringResource(R.string.confirm),
                    fontStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onConfirm
                )
            }
        }
    })
}

/**
 * Design-time preview. It calls ContentSection directly with named arguments, so the public
 * function's parameter reordering is not exercised here.
 */
@Preview
@Composable
private fun Preview() {
    Theme(false) {
        // Every fee is non-zero and showUsedCredit is null, so every optional row is shown. The
        // shading runs repayment tinted, used-credit fee plain, services fee tinted, penalty
        // plain.
        ContentSection(
            usedCreditAmount = 50000,
            repaymentAmount = 50000,
            usedCreditFee = 50000,
            penaltyAmount = 10000,
            servicesFee = 100000,
            paymentAmount = 60000,
            showUsedCredit = null,
            onConfirm = {},
            onCancel = {}
        )
    }
}

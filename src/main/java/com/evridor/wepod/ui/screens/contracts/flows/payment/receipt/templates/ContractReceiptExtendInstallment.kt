/*
 * Renders a bottom-sheet receipt for extending an installment: a heading, then a bordered card of
 * labelled amounts, then Close and Confirm buttons. The public composable only forwards its
 * arguments to the private ContentSection, which decides which optional rows appear and colours
 * them. The used-credit fee, services fee and penalty rows are shown only when their value is
 * non-null and non-zero. The rows from repayment onward alternate highlighted and plain
 * backgrounds, so each row's colour depends on which optional rows come before it. The composables
 * hold no state, and the two callbacks are the only way out to the caller.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.dashedLineColor
import com.evridor.wepod.ui.theme.highlightColor
import com.evridor.wepod.ui.theme.amountColor
import com.evridor.wepod.ui.theme.penaltyAmountColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.totalAmountColor
import com.evridor.wepod.ui.theme.closeButtonBorderColor
import com.evridor.wepod.ui.theme.spacing

/**
 * Public entry point. It draws nothing itself and passes every value unchanged to ContentSection.
 */
@ExperimentalLayoutApi
@ExperimentalMaterial3Api
@ExperimentalMaterialApi
@ExperimentalUnitApi
@Composable
fun ContractReceiptExtendInstallment(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    repaymentAmount: Long?,
    usedCreditFee: Long?,
    servicesFee: Long?,
    paymentAmount: Long?,
    penaltyAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Arguments are positional, and ContentSection lists penaltyAmount before servicesFee, unlike
    // this function. All seven amounts are Long?, so the compiler would not catch a swap if either
    // parameter list were reordered without the other.
    ContentSection(
        fullCreditAmount,
        usedCreditAmount,
        repaymentAmount,
        usedCreditFee,
        penaltyAmount,
        servicesFee,
        paymentAmount,
        onConfirm,
        onCancel
    )
}

/**
 * Builds the whole sheet from the amounts. The three show-flags computed first drive both which
 * optional rows appear and how the background alternation continues below them.
 */
@ExperimentalLayoutApi
@ExperimentalMaterial3Api
@ExperimentalMaterialApi
@ExperimentalUnitApi
@Composable
private fun ContentSection(
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    repaymentAmount: Long?,
    usedCreditFee: Long?,
    penaltyAmount: Long?,
    servicesFee: Long?,
    paymentAmount: Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Null and 0 both hide a row, but any other value, including a negative one, shows it. For
    // example, usedCreditFee = 0L leaves the used-credit fee row out, and the rows below shift
    // their highlighting to match.
    val isShowUsedCreditFee = usedCreditFee != null && usedCreditFee != 0L
    val isShowServicesFee = servicesFee != null && servicesFee != 0L
    val isShowPenaltyAmount = penaltyAmount != null && penaltyAmount != 0L
    BottomSheetSimple {
        // Centres the heading and the card horizontally, with 16dp on each side.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = StringRes.extend_installment_receipt),
                color = textColor(MaterialTheme.colors),
                style = MaterialTheme.typography.body1
            )
            // The card is drawn only as a 1dp rounded border, and its rows are stacked from the
            // top.
            Column(
                modifier = Modifier.border(
                    1.dp,
                    borderColor(MaterialTheme.colors),
                    RoundedCornerShape(MaterialTheme.spacing.medium)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dashed line here and in every other row is set to Transparent, so no leader
                // line is visible between title and amount. Each amount is handed over as passed,
                // null included.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp, top = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.full_credit_amount),
                    amount = fullCreditAmount,
                    titleFontColor = textColor(MaterialTheme.colors),
                    amountFontColor = textColor(MaterialTheme.colors),
                    titleFontStyle = MaterialTheme.typography.body1,
                    amountFontStyle = MaterialTheme.typography.h3,
                    currencyFontColor = textColor(MaterialTheme.colors),
                    dashedLineColor = Color.Transparent
                )
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp, top = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.used_credit_amount_dots),
                    amount = usedCreditAmount,
                    titleFontColor = textColor(MaterialTheme.colors),
                    amountFontColor = textColor(MaterialTheme.colors),
                    titleFontStyle = MaterialTheme.typography.body1,
                    amountFontStyle = MaterialTheme.typography.h3,
                    currencyFontColor = textColor(MaterialTheme.colors),
                    dashedLineColor = Color.Transparent
                )
                // Visible dashed separator between the two credit rows and the repayment block,
                // inset 8dp at each end.
                HorizontalDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    lineColor = dashedLineColor(MaterialTheme.colors),
                    thickness = 1.dp,
                    startIndent = 8.dp,
                    endIndent = 8.dp
                )
                // The repayment row is always highlighted and starts the alternation. Background
                // is applied before padding, so the colour fills the padded area as well, and the
                // optional rows below rely on the same order.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(highlightColor(MaterialTheme.colors))
                        .padding(bottom = 16.dp, top = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.repayment_amount),
                    amount = repaymentAmount,
                    titleFontColor = amountColor(MaterialTheme.colors),
                    titleFontStyle = MaterialTheme.typography.body1,
                    amountFontColor = amountColor(MaterialTheme.colors),
                    amountFontStyle = MaterialTheme.typography.h3,
                    currencyFontColor = amountColor(MaterialTheme.colors),
                    dashedLineColor = Color.Transparent
                )
                // When shown, this is the first row after the highlighted repayment row, so it is
                // always plain.
                if (isShowUsedCreditFee) {
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp, top = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = StringRes.used_credit_fee_dots),
                        amount = usedCreditFee,
                        titleFontColor = amountColor(MaterialTheme.colors),
                        titleFontStyle = MaterialTheme.typography.body1,
                        amountFontColor = amountColor(MaterialTheme.colors),
                        amountFontStyle = MaterialTheme.typography.h3,
                        currencyFontColor = amountColor(MaterialTheme.colors),
                        dashedLineColor = Color.Transparent
                    )
                }
                // Example: with the used-credit fee shown, the rows run repayment (highlighted),
                // used-credit fee (plain), services fee (highlighted). Without it, the services
                // fee directly follows repayment and is plain.
                if (isShowServicesFee) {
                    // Rows after the highlighted repayment row alternate between highlighted and plain
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                if (isShowUsedCreditFee) highlightColor(MaterialTheme.colors)
                                else Color.Transparent
                            )
                            .padding(bottom = 16.dp, top = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = StringRes.used_credit_services_fee_dots),
                        amount = servicesFee,
                        titleFontColor = amountColor(MaterialTheme.colors),
                        titleFontStyle = MaterialTheme.typography.body1,
                        amountFontColor = amountColor(MaterialTheme.colors),
                        amountFontStyle = MaterialTheme.typography.h3,
                        currencyFontColor = amountColor(MaterialTheme.colors),
                        dashedLineColor = Color.Transparent
                    )
                }
                // The penalty row is plain when an even number of optional rows sit above it (zero
                // or two) and highlighted when exactly one does. This keeps the alternation
                // unbroken.
                if (isShowPenaltyAmount) {
                    // Example: with only the services fee shown, that row is plain, so this row is
                    // highlighted. The title, amount and currency all use the penalty colour,
                    // setting it apart from the fee rows.
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                if (isShowUsedCreditFee && isShowServicesFee || !isShowUsedCreditFee && !isShowServicesFee)
                                    Color.Transparent
                                else highlightColor(MaterialTheme.colors)
                            )
                            .padding(bottom = 16.dp, top = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = StringRes.penalty_amount_dots),
                        amount = penaltyAmount,
                        titleFontColor = penaltyAmountColor(MaterialTheme.colors),
                        titleFontStyle = MaterialTheme.typography.body1,
                        amountFontColor = penaltyAmountColor(MaterialTheme.colors),
                        amountFontStyle = MaterialTheme.typography.h3,
                        currencyFontColor = penaltyAmountColor(MaterialTheme.colors),
                        dashedLineColor = Color.Transparent
                    )
                }
                // Solid full-width divider separating the breakdown from the total. Unlike the
                // earlier dashed separator, it has no indent.
                Divider(
                    color = borderColor(MaterialTheme.colors),
                    thickness = 1.dp
                )
                // Shows paymentAmount exactly as passed. Nothing in this function sums the rows
                // above, and the total colour marks it as the final figure.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp, top = 16.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = StringRes.paymentAmount2),
                    amount = paymentAmount,
                    titleFontColor = totalAmountColor(MaterialTheme.colors),
                    amountFontColor = totalAmountColor(MaterialTheme.colors),
                    titleFontStyle = MaterialTheme.typography.body1,
                    amountFontStyle = MaterialTheme.typography.h3,
                    currencyFontColor = totalAmountColor(MaterialTheme.colors),
                    dashedLineColor = Color.Transparent
                )
            }
            // Fixed 52dp button bar. Both buttons fill that height, and weights 1 and 3 give Close
            // a quarter of the width. Close's 8dp end padding sits inside its own quarter and
            // forms the gap between the buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Close sets its colours explicitly and adds a rounded border drawn after the
                // padding, so the border stops short of the gap. A tap calls onCancel only.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            1.dp,
                            closeButtonBorderColor(MaterialTheme.colors),
                            RoundedCornerShape(MaterialTheme.spacing.medium)
                        ),
                    text = stringResource(id = StringRes.close),
                    backgroundColor = AppColors.buttonBackground(),
                    onClick = onCancel,
                    contentColor = AppColors.buttonContent(),
                    disabledBackgroundColor = AppColors.disabledButtonBackground(),
                    disabledContentColor = AppColors.disabledButtonContent()
                )
                // Confirm leaves its colours to ButtonSimple's defaults and uses the larger h3
                // text. A tap calls onConfirm.
                ButtonSimple(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    fontStyle = MaterialTheme.typography.h3,
                    text = stringResource(id = StringRes.confirm),
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * Design-time preview. Its opt-in annotations match those on the composable it renders.
 */
@Preview
@ExperimentalMaterialApi
@ExperimentalUnitApi
@ExperimentalLayoutApi
@ExperimentalMaterial3Api
@Composable
private fun Preview() {
    // Previews the light theme only, so dark-theme colours from the theme helpers are not shown
    // here.
    WepodTheme(useDarkTheme = false) {
        // Every optional amount is non-zero, so all rows appear and the full alternation is
        // visible: repayment highlighted, used-credit fee plain, services fee highlighted, penalty
        // plain.
        ContractReceiptExtendInstallment(
            fullCreditAmount = 1200000,
            usedCreditAmount = 900000,
            repaymentAmount = 365000,
            usedCreditFee = 1000000,
            penaltyAmount = 10000,
            servicesFee = 1000,
            paymentAmount = 1000,
            onConfirm = {},
            onCancel = {}
        )
    }
}

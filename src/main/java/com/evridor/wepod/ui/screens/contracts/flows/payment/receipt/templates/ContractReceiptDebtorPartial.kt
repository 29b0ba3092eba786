/*
 * Builds the bottom-sheet receipt for a partial debt payment. The public entry point looks up a
 * description string and passes it, with the five amounts and the two callbacks, to a private
 * layout function. That layout stacks a title, the description, a bordered block of labelled
 * amount rows, a remaining-debt row below the block, and a close/confirm button row. Nothing here
 * keeps state: every value arrives as a parameter, and user actions leave only through onConfirm
 * and onCancel. The amounts are shown exactly as given, and no row is computed from another.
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
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.resourceString
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.theme.SecondaryButtonBackground
import com.evridor.wepod.ui.theme.SecondaryButtonContent
import com.evridor.wepod.ui.theme.SecondaryButtonDisabledBackground
import com.evridor.wepod.ui.theme.SecondaryButtonDisabledContent
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.buttonBorderColor
import com.evridor.wepod.ui.theme.paymentColor
import com.evridor.wepod.ui.theme.penaltyColor
import com.evridor.wepod.ui.theme.rowBackgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.titleTextColor

/**
 * Takes every amount as a nullable Long and forwards it unchanged, so TitleAndAmountDashedLine
 * decides how a null shows. The only null check in this file is the one on penalty further down.
 */
@Composable
fun ContractReceiptDebtorPartial(
    amount:Long?,
    bankFee:Long?,
    penalty:Long?,
    totalAmount:Long?,
    remainingDebt:Long?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
)
{
    // The description is looked up here by category and key from the usage-credit resource group,
    // so the private layout only ever receives a finished string.
    ContentSection(
        amount,
        bankFee,
        penalty,
        totalAmount,
        remainingDebt,
        resourceString(
            ResourceCategories.USAGE_CREDIT.get(),
            UsageCreditResource.PARTIAL_PAYMENT_INVOICE_DESC.get()
        ),
        onConfirm,
        onCancel
    )
}

/**
 * Both callbacks have the type () -> Unit, so swapping onConfirm and onCancel at the call above
 * would still compile but would swap what the two buttons do.
 */
@Composable
private fun ContentSection(
    amount:Long?,
    bankFee:Long?,
    penalty:Long?,
    totalAmount:Long?,
    remainingDebt:Long?,
    desc:String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // All content goes into BottomSheetSimple's content slot. This column's 16.dp horizontal
    // padding is the outer inset for every row nested below.
    BottomSheetSimple(
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The heading comes from a fixed Android string resource, while the description
                // beneath it comes through the resourceString lookup.
                Text(
                    text = stringResource(R.string.digital_expense_debit_micro_settlement_receipt),
                    color = MaterialTheme.colors.titleTextColor,
                    style = MaterialTheme.typography.body1
                )

                // A null desc becomes an empty Text rather than dropping the element, so the 16.dp
                // top and bottom padding still separates the heading from the amount block.
                Text(
                    text = desc ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.subtitle1
                )

                // One rounded border drawn around the amount, fee, optional penalty and total
                // rows; the remaining-debt row is outside this column and so has no border.
                Column(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.borderColor,
                            shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                        )
                ) {

                    // The background modifier comes before the padding, so rowBackgroundColor also
                    // fills the 16.dp padded area. backgroundColor stays Color.Transparent so the
                    // component adds no colour of its own on top.
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.rowBackgroundColor)
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.micro_settlement_amount),
                        amount = amount,
                        titleColor = MaterialTheme.colors.textPrimary,
                        titleStyle = MaterialTheme.typography.body1,
                        amountColor = MaterialTheme.colors.textPrimary,
                        amountStyle = MaterialTheme.typography.h3,
                        lineColor = MaterialTheme.colors.textPrimary,
                        backgroundColor = Color.Transparent
                    )

                    // This row has no background modifier, so it shows the sheet's surface between
                    // the coloured amount row and the coloured penalty row, giving a striped look.
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.used_credit_fee_dots),
                        amount = bankFee,
                        titleColor = MaterialTheme.colors.textPrimary,
                        titleStyle = MaterialTheme.typography.body1,
                        amountColor = MaterialTheme.colors.textPrimary,
                        amountStyle = MaterialTheme.typography.h3,
                        lineColor = MaterialTheme.colors.textPrimary,
                        backgroundColor = Color.Transparent
                    )
                    // The penalty row is shown only when a positive penalty applies
                    if (penalty != null && penalty > 0) {
                        // Title, amount and dashed line all use penaltyColor. When penalty is null
                        // or 0 this row is absent, and the fee row sits directly above the
                        // divider.
                        TitleAndAmountDashedLine(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.rowBackgroundColor)
                                .padding(top = 16.dp, bottom = 16.dp)
                                .padding(horizontal = 16.dp),
                            title = stringResource(R.string.penalty_dots),
                            amount = penalty,
                            titleColor = MaterialTheme.colors.penaltyColor,
                            titleStyle = MaterialTheme.typography.body1,
                            amountColor = MaterialTheme.colors.penaltyColor,
                            amountStyle = MaterialTheme.typography.h3,
                            lineColor = MaterialTheme.colors.penaltyColor,
                            backgroundColor = Color.Transparent
                        )
                    }
                    // A 1.dp line in the same borderColor as the outer border, separating the
                    // itemised rows from the total.
                    Divider(
                        color = MaterialTheme.colors.borderColor,
                        thickness = 1.dp
                    )
                    // totalAmount is displayed as passed and is not derived from the rows above.
                    // With amount 1,000, fee 50 and penalty 20, the figure 1,070 appears only if
                    // the caller supplies it.
                    TitleAndAmountDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(R.string.paymentAmount2),
                        amount = totalAmount,
                        titleColor = MaterialTheme.colors.paymentColor,
                        titleStyle = MaterialTheme.typography.body1,
                        amountColor = MaterialTheme.colors.paymentColor,
                        amountStyle = MaterialTheme.typography.h3,
                        lineColor = MaterialTheme.colors.paymentColor,
                        backgroundColor = Color.Transparent
                    )
                }


                // Uses 4.dp horizontal padding instead of 16.dp, because it sits outside the
                // bordered block and has no inner inset to match. It leaves titleColor and
                // backgroundColor unset, so TitleAndAmountDashedLine's own defaults apply.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 4.dp),
                    title = stringResource(R.string.remaining_debt),
                    amount = remainingDebt,
                    titleStyle = MaterialTheme.typography.body1,
                    amountColor = MaterialTheme.colors.textPrimary,
                    amountStyle = MaterialTheme.typography.h3,
                    lineColor = MaterialTheme.colors.textPrimary
                )


                    // The row is fixed at 52.dp high with 16.dp vertical padding, and both buttons
                    // fill that height through fillMaxHeight.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .height(52.dp)
                    ) {

                        // Weights 1f and 3f give close one quarter of the width and confirm three
                        // quarters; a 320.dp row splits 80.dp and 240.dp. The 8.dp end padding is
                        // taken out of close's own quarter. Because the border comes after the
                        // padding, it outlines only the button and not the gap.
                        ButtonSimple(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .padding(end = 8.dp)
                                .border(
                                    width = 1.dp,
                                    color = MaterialTheme.colors.buttonBorderColor,
                                    shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                                ),
                            text = stringResource(R.string.close),
                            backgroundColor = SecondaryButtonBackground,
                            contentColor = SecondaryButtonContent,
                            disabledBackgroundColor = SecondaryButtonDisabledBackground,
                            disabledContentColor = SecondaryButtonDisabledContent,
                            onClick = onCancel
                        )

                        // Gives no colour arguments, so ButtonSimple's default colours apply, in
                        // contrast to the secondary colours set on the close button.
                        ButtonSimple(
                            modifier = Modifier.weight(3f).fillMaxHeight(),
                            text = stringResource(R.string.confirm),
                            textStyle = MaterialTheme.typography.h3,
                            onClick = onConfirm
                        )
                    }

            }
        }
    )
}

@Preview()
@Composable
private fun Preview() {
    WepodTheme(false) {

    }
}

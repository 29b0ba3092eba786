/*
 * Builds the confirmation receipt for extending a contract's due date, shown inside a bottom
 * sheet. The public composable only forwards its arguments to a private layout function, which
 * reads strings and theme colors and lays out the receipt from top to bottom: a heading, a
 * sentence with the month count and new due date, a bordered block of amount rows, and a
 * close/confirm button row. No amounts are computed here; each nullable value is handed on as
 * given, and both buttons simply invoke the caller's callbacks, so the caller owns what happens on
 * confirm or cancel.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.buttonBorderColor
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.closeButtonBackground
import com.evridor.wepod.ui.theme.closeButtonContent
import com.evridor.wepod.ui.theme.closeButtonDisabled
import com.evridor.wepod.ui.theme.closeButtonDisabledContent
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.highlightTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing

/**
 * Public entry point; every data argument is nullable so callers can render the sheet before all
 * values are known, and onConfirm/onCancel are passed straight through to the buttons.
 */
@Composable
fun ContractReceiptExtendDueDate(
    paymentAmount: Long?,
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    usedCreditFeeAmount: Long?,
    usedCreditServicesFeeAmount: Long?,
    months: Int?,
    newDueDate: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Pure pass-through with named arguments, so adding a parameter means updating this call and
    // ContentSection's signature together.
    ContentSection(
        paymentAmount = paymentAmount,
        fullCreditAmount = fullCreditAmount,
        usedCreditAmount = usedCreditAmount,
        usedCreditFeeAmount = usedCreditFeeAmount,
        usedCreditServicesFeeAmount = usedCreditServicesFeeAmount,
        months = months,
        newDueDate = newDueDate,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

@Composable
private fun ContentSection(
    paymentAmount: Long?,
    fullCreditAmount: Long?,
    usedCreditAmount: Long?,
    usedCreditFeeAmount: Long?,
    usedCreditServicesFeeAmount: Long?,
    months: Int?,
    newDueDate: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The Context is read once in the composable scope because the annotated sentence below
    // fetches its prefix and suffix with getString inside the buildAnnotatedString builder.
    val context = LocalContext.current
    // Everything below is placed in BottomSheetSimple's content lambda.
    BottomSheetSimple {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            // Heading of the sheet.
            Text(
                text = stringResource(id = R.string.digital_expense_extension_extend_receipt),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.body1,
                modifier = Modifier
                    .padding(bottom = 16.dp),
            )

            // Sentence in three spans: plain prefix, bold enlarged middle (months and due date),
            // plain suffix, all joined by single spaces.
            Text(
                text = buildAnnotatedString {
                    append(context.getString(R.string.credit_extension_prefix))
                    append(" ")
                    // The bold span uses the h3 font size while the rest of the sentence keeps
                    // subtitle1, so only the months and date stand out. Null values become empty
                    // text: with months = 5 and a date text D the middle reads "5 D"; with both
                    // null it is a lone space, leaving three consecutive spaces between prefix and
                    // suffix.
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = FontWeight.Bold,
                        ),
                        block = {
                            append(months?.toString().orEmpty())
                            append(" ")
                            append(newDueDate.orEmpty())
                        },
                    )
                    // Separator space added outside the bold span so the gap before the suffix is
                    // not styled.
                    append(" ")
                    append(context.getString(R.string.credit_extension_suffix))
                },
                color = MaterialTheme.colors.secondaryTextColor,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
            )

            // Bordered block holding the amount rows in a fixed order: full credit, used credit, a
            // dashed separator, the two fee rows, a solid divider, then the payment amount.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.borderColor,
                        shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
                    ),
            ) {
                // The first two rows use the primary text color; the fee rows below switch to the
                // secondary color and the payment row to the highlight color, which is how the
                // three groups are told apart.
                TitleAndAmountDashedLine(
                    titlePrefix = stringResource(id = R.string.full_credit_amount),
                    mainTextAmount = fullCreditAmount,
                    mainTextColor = MaterialTheme.colors.primaryTextColor,
                    mainTextStyle = MaterialTheme.typography.body1,
                    numberColor = MaterialTheme.colors.primaryTextColor,
                    numberTextStyle = MaterialTheme.typography.h3,
                    descriptionColor = MaterialTheme.colors.primaryTextColor,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                )

                // Same layout as the full-credit row; only the title resource and amount differ.
                TitleAndAmountDashedLine(
                    titlePrefix = stringResource(id = R.string.used_credit_amount_dots),
                    mainTextAmount = usedCreditAmount,
                    mainTextColor = MaterialTheme.colors.primaryTextColor,
                    mainTextStyle = MaterialTheme.typography.body1,
                    numberColor = MaterialTheme.colors.primaryTextColor,
                    numberTextStyle = MaterialTheme.typography.h3,
                    descriptionColor = MaterialTheme.colors.primaryTextColor,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                )

                // Line thickness, dash length and gap length
                HorizontalDashedLine(
                    modifier = Modifier
                        .fillMaxWidth(),
                    lineColor =
                    MaterialTheme.colors.dividerColor,
                    1.dp,
                    8.dp,
                    8.dp,
                )

                // Here background is applied before padding in the modifier chain, so the themed
                // band fills the whole row including its 16dp padding rather than just the text
                // area; moving it after padding would shrink the band. The component's own
                // backgroundColor stays transparent so it does not paint over this band.
                TitleAndAmountDashedLine(
                    titlePrefix = stringResource(id = R.string.used_credit_fee_dots),
                    mainTextAmount = usedCreditFeeAmount,
                    mainTextColor = MaterialTheme.colors.secondaryTextColor,
                    mainTextStyle = MaterialTheme.typography.body1,
                    numberColor = MaterialTheme.colors.secondaryTextColor,
                    numberTextStyle = MaterialTheme.typography.h3,
                    descriptionColor = MaterialTheme.colors.secondaryTextColor,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.backgroundColor)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                )

                // Second fee row, shown without the background band used by the row above.
                TitleAndAmountDashedLine(
                    titlePrefix = stringResource(id = R.string.used_credit_services_fee_dots),
                    mainTextAmount = usedCreditServicesFeeAmount,
                    mainTextColor = MaterialTheme.colors.secondaryTextColor,
                    mainTextStyle = MaterialTheme.typography.body1,
                    numberColor = MaterialTheme.colors.secondaryTextColor,
                    numberTextStyle = MaterialTheme.typography.h3,
                    descriptionColor = MaterialTheme.colors.secondaryTextColor,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                )

                // A solid full-width line separates the fee rows from the payment total, unlike
                // the dashed line above the fees.
                Divider(
                    color = MaterialTheme.colors.borderColor,
                    thickness = 1.dp,
                )

                // Payment amount row, the only one drawn in the highlight color.
                TitleAndAmountDashedLine(
                    titlePrefix = stringResource(id = R.string.paymentAmount2),
                    mainTextAmount = paymentAmount,
                    mainTextColor = MaterialTheme.colors.highlightTextColor,
                    mainTextStyle = MaterialTheme.typography.body1,
                    numberColor = MaterialTheme.colors.highlightTextColor,
                    numberTextStyle = MaterialTheme.typography.h3,
                    descriptionColor = MaterialTheme.colors.highlightTextColor,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                )
            }

            // Padding is applied before height, so the 52dp height is the inner area the buttons
            // fill with fillMaxHeight, and the row occupies 84dp in total with 16dp above and
            // below.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(52.dp),
            ) {
                // Weight 1 against the confirm button's weight 3 gives close one quarter of the
                // row width. The 8dp end padding comes before the border, so the border is drawn
                // inside the padding and the gap between the buttons stays unbordered.
                ButtonSimple(
                    title = stringResource(id = R.string.close),
                    backgroundColor = closeButtonBackground(),
                    contentColor = closeButtonContent(),
                    disabledBackgroundColor = closeButtonDisabled(),
                    disabledContentColor = closeButtonDisabledContent(),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = 8.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.buttonBorderColor,
                            shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
                        ),
                    onClickButton = onCancel,
                )
                // Confirm takes the remaining three quarters of the width and uses the larger h3
                // title style; no disabled colors are passed, so its disabled look is whatever
                // ButtonSimple defaults to.
                ButtonSimple(
                    title = stringResource(id = R.string.confirm),
                    titleStyle = MaterialTheme.typography.h3,
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight(),
                    onClickButton = onConfirm,
                )
            }
        }
    }
}

/**
 * Design-time preview only; it is private and is not called from app code.
 */
@Preview
@Composable
private fun Preview() {
    // Renders the preview in the light theme only.
    WepodTheme(darkTheme = false) {
        // Sample values with every field filled in: months = 5 appears next to the sample date
        // text in the bold middle span, and the amounts fill the five rows in order.
        ContractReceiptExtendDueDate(
            paymentAmount = 3000000,
            fullCreditAmount = 9000000,
            usedCreditAmount = 6000000,
            usedCreditFeeAmount = 375000,
            usedCreditServicesFeeAmount = 91000,
            months = 5,
            newDueDate = "بهمن‌ ماه",
            onConfirm = {},
            onCancel = {},
        )
    }
}

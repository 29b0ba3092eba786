/*
 * Renders a rounded card for a bank-debtor contract whose body depends on the financial-info call
 * status. SUCCESS shows the debt details and actions, LOADING or NOTHING shows a 190dp shimmer
 * placeholder, and every other status shows a 190dp box with a progress bar that can retry.
 * ContractBankDebtorWidget owns the card shape and hands the values to WidgetContent.
 * WidgetContent stacks AmountSection, three dashed title/amount rows, an optional description, and
 * either a processing-payment notice or the action buttons. The installment status string is
 * compared with InstallmentStatus.PROCESSING_PAYMENT.get() both here and in AmountSection, but
 * AmountSection also requires a zero amount.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.screens.contracts.components.ContractDetailsButton
import com.evridor.wepod.ui.screens.contracts.components.renderProgressingPayment
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.captionTextColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.debtColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.processingPaymentColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatAmountParts

/**
 * Public entry point. Only amount is non-null, and the nullable values and all callbacks are
 * forwarded unchanged to WidgetContent on success. onRefreshFinancialInfo is used only by the
 * retry branch.
 */
@Composable
fun ContractBankDebtorWidget(
    modifier: Modifier = Modifier,
    debtorName: String?,
    amount: Long,
    totalAmount: Long?,
    usedCreditFee: Long?,
    penaltyAmount: Long?,
    canPayInstallment: Boolean?,
    description: String?,
    installmentStatus: String?,
    financialInfoStatus: CallStatus,
    onRefreshFinancialInfo: () -> Unit,
    repaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    onClick: () -> Unit,
) {
    // The same shape feeds shadow and clip, so the shadow outline and the clipped background share
    // corners. The background comes after clip, so it is drawn rounded. animateContentSize smooths
    // the height change when the card moves from a 190dp state to the measured content height.
    val widgetCorners = RoundedCornerShape(MaterialTheme.spacing.medium)
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = widgetCorners)
            .clip(widgetCorners)
            .background(
                color = MaterialTheme.colors.cardBackground()
            ).animateContentSize()
    ) {

        // Recomposes into a different body whenever financialInfoStatus changes. Only SUCCESS,
        // LOADING and NOTHING are named, and the else branch covers every other status value.
        when (financialInfoStatus) {
            CallStatus.SUCCESS -> WidgetContent(
                modifier = Modifier.fillMaxWidth(),
                debtorName = debtorName,
                amount = amount,
                totalAmount = totalAmount,
                usedCreditFee = usedCreditFee,
                penaltyAmount = penaltyAmount,
                canPayInstallment = canPayInstallment,
                description = description,
                repaymentClicked = repaymentClicked,
                extendInstallmentRepaymentClicked = extendInstallmentRepaymentClicked,
                financialInfoStatus = financialInfoStatus,
                installmentStatus = installmentStatus,
                onClick = onClick
            )

            // The shimmer and the error box both use a fixed 190dp height, so switching between
            // these two states keeps the card size steady.
            CallStatus.LOADING, CallStatus.NOTHING -> WidgetContentShimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(190.dp)
            )

            else -> {
                Box(
                    modifier = Modifier
                        .height(190.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The status and the retry callback are passed through, and
                    // CircularProgressBar decides what to show for that status.
                    CircularProgressBar(
                        modifier = Modifier
                            .align(Alignment.Center),
                        status = financialInfoStatus,
                        onRetryClicked = onRefreshFinancialInfo
                    )
                }
            }
        }
    }

}

/**
 * A Box overlays the details button at the top-start corner on top of the centred column, so both
 * start at the same top edge.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    debtorName: String?,
    amount: Long,
    totalAmount: Long?,
    usedCreditFee: Long?,
    penaltyAmount: Long?,
    canPayInstallment: Boolean?,
    description: String?,
    installmentStatus: String?,
    repaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    financialInfoStatus: CallStatus,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // Within this file, WidgetContent is called only from the SUCCESS branch, so this
        // comparison is true for every call made here.
        ContractDetailsButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .align(Alignment.TopStart),
            isEnabled = financialInfoStatus == CallStatus.SUCCESS,
            onButtonClicked = { onClick() }
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AmountSection(
                modifier = Modifier.padding(top = 16.dp),
                debtorName = debtorName,
                status = installmentStatus,
                amount = amount
            )

            // The total, used-credit-fee and penalty rows differ only in title, amount and colour.
            // The penalty row uses debtColor for both dashes and amount, and its 8dp bottom
            // padding sits above the description or the action area.
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.poshtvaneh_total_amount),
                amount = totalAmount,
                dashColor = MaterialTheme.colors.bodyTextColor,
                amountColor = MaterialTheme.colors.bodyTextColor
            )

            TitleAndAmountDashedLine(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.used_credit_fee),
                amount = usedCreditFee,
                dashColor = MaterialTheme.colors.bodyTextColor,
                amountColor = MaterialTheme.colors.bodyTextColor
            )

            TitleAndAmountDashedLine(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.penalty_amount),
                amount = penaltyAmount,
                dashColor = MaterialTheme.colors.debtColor,
                amountColor = MaterialTheme.colors.debtColor
            )

            // A null or empty description skips the section entirely, while a string made of
            // spaces is still rendered. Inside the branch, description is smart-cast to a non-null
            // String.
            if (!description.isNullOrEmpty()) {
                DescriptionSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    description = description
                )
            }

            // A plain string comparison. When the status matches, a 1dp divider and the processing
            // notice replace the whole button row, so neither repayment action is reachable in
            // that state.
            if (installmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = MaterialTheme.colors.dividerColor)
                )

                renderProgressingPayment(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            } else {
                // The row is fixed at 50dp and each button fills its height with weight 1f. With
                // both buttons, each takes half the width minus the 8dp gap, and with one button,
                // repayment takes the full width.
                Row(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null canPayInstallment is treated like false, so the pay-installment
                    // button appears only for an explicit true.
                    if (canPayInstallment == true) {
                        // The pay-installment label is wired to extendInstallmentRepaymentClicked,
                        // not repaymentClicked.
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            text = stringResource(id = R.string.contract_pay_installment),
                            textStyle = MaterialTheme.typography.h4,
                            onClick = extendInstallmentRepaymentClicked
                        )
                    }

                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        text = stringResource(id = R.string.repayment),
                        textStyle = MaterialTheme.typography.h4,
                        onClick = repaymentClicked
                    )
                }
            }

        }

    }
}

/**
 * The shimmer brush fills the whole placeholder, and the shimmerColor blocks stand in for the
 * content. A 24x60dp block matches the details button position, two stacked blocks mark the icon
 * and amount, and a bar sits along the bottom.
 */
@Composable
private fun WidgetContentShimmer(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(
            shimmerBrush()
        )
    ) {
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .align(Alignment.TopStart)
                .height(24.dp)
                .width(60.dp)
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .background(
                    MaterialTheme.colors.shimmerColor
                )
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(55.dp)
                    .width(50.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(
                        MaterialTheme.colors.shimmerColor
                    )
            )

            Spacer(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium)
                    .width(150.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .height(32.dp)
                    .background(
                        MaterialTheme.colors.shimmerColor
                    )
            )
        }

        // align is followed by padding and then fillMaxWidth, so the bar spans the width minus
        // 16dp on each side and sits 16dp above the bottom edge.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .height(18.dp)
                .background(
                    MaterialTheme.colors.shimmerColor
                )
        )
    }

}

@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    debtorName: String?,
    status: String?,
    amount: Long
) {
    // formatAmountParts returns a pair. Its first part is drawn at the large heading size and its
    // second part at the smaller body2 size.
    val amountPair = formatAmountParts(amount)

    // Both conditions must hold. If the status matches but the amount is non-zero (for example
    // 14500000), this header still shows the debt amount, while WidgetContent, checking the status
    // alone, shows the processing notice instead of the buttons.
    val isProcessingPayment =
        status == InstallmentStatus.PROCESSING_PAYMENT.get() && amount == 0L

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon follows the same flag as the text below, so the header image and wording always
        // change together.
        val imageId =
            if (isProcessingPayment) R.drawable.ic_processing_payment
            else R.drawable.ic_bank_debtor

        Image(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .size(52.dp),
            painter = painterResource(id = imageId),
            contentDescription = null
        )

        if (isProcessingPayment) {
            // The debtor name is joined after the label; a null name is left out.
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(id = R.string.loan_processing_payment) + (debtorName?.let { " $it" } ?: ""),
                color = processingPaymentColor,
                style = MaterialTheme.typography.h3
            )
        } else {
            // The two parts are joined by a single space inside one Text. The whole line uses
            // debtColor and a 28sp h1 style, and only the second part is overridden to body2 size
            // with normal weight.
            Text(
                text = buildAnnotatedString {

                    append(amountPair.first)

                    append(" ")

                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.body2.fontSize,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(amountPair.second)
                    }
                },
                color = MaterialTheme.colors.debtColor,
                style = MaterialTheme.typography.h1.copy(fontSize = 28.sp)
            )

            Text(
                text = stringResource(id = R.string.poshtvaneh_total_debit),
                color = MaterialTheme.colors.captionTextColor,
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}

@Composable
private fun DescriptionSection(
    modifier: Modifier = Modifier,
    description: String?
) {
    // The caller's modifier comes first, so padding stacks. From WidgetContent the text gets 16dp
    // horizontal and 16dp top, with 16dp plus 8dp below it. The empty-string fallback only matters
    // for a null passed from elsewhere, because WidgetContent already filters out null.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        textAlign = TextAlign.Center,
        text = description ?: "",
        color = MaterialTheme.colors.bodyTextColor,
        style = MaterialTheme.typography.subtitle2
    )
}


/**
 * financialInfoStatus is NOTHING, so this preview draws the shimmer placeholder and none of the
 * sample amounts or text. Switching it to SUCCESS shows the filled card.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(false) {
        ContractBankDebtorWidget(
            debtorName = "کاربر نمونه",
            amount = 14500000,
            description = "۴۰ مگابایت از مقدار حجم ۳۰ گیگابایت خود را در اپلیکیشن مایرمتل مصرف کردید.",
            totalAmount = 23845203,
            penaltyAmount = 14085203,
            usedCreditFee = 9760000,
            canPayInstallment = true,
            onClick = {},
            onRefreshFinancialInfo = {},
            financialInfoStatus = CallStatus.NOTHING,
            repaymentClicked = {},
            extendInstallmentRepaymentClicked = {},
            installmentStatus = ""
        )
    }
}

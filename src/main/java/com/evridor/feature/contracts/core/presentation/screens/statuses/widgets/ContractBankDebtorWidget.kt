/*
 * Renders the status card for a contract in the bank debtor state, choosing among a shimmer
 * placeholder, a retry or progress indicator, or the full content based on the financial info call
 * status. In the success case the content reads contract and financial data from the screen state.
 * It stacks a gradient header showing the total debit, the fee and amount rows, an optional
 * warning and the action buttons. While a payment is processing, the buttons are removed and a
 * progress overlay is drawn over the content. The private composables hold no state; every value
 * and callback comes down from the public widget.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.contracts.ContractStatusWidgetShimmerComponent
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDigitalExpenseBankDebtorContractInfoBorderColorColor
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.redTransparent003
import com.evridor.feature.contracts.common.data.model.ClosestInstallmentInfo
import com.evridor.feature.contracts.core.presentation.screens.components.ContractDetailsButton
import com.evridor.feature.contracts.core.presentation.screens.components.ContractProgressingPayment
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

import com.evridor.wepod.R

/**
 *  Shows detailed financial debt information for contracts with "Bank Debtor" status.
 *
 * Displays:
 * - Total debit amount
 * - Used amount, used credit fee and, when there is no closest installment, the penalty amount
 * - Optional warning message
 * - Repayment button and, if enabled, the pay installment button
 *
 *
 * @param modifier Modifier for the widget container
 * @param state Current screen state containing financial information
 * @param warningTitle Title for the debt warning message
 * @param warningMessage Detailed message about the debt situation
 * @param onRetry Callback when user retries loading the financial information
 * @param onRepayment Callback when user clicks the repayment button
 * @param onPayInstallment Callback when user clicks the pay installment button
 * @param onContractDetails Callback when user opens the contract details
 */
@Composable
fun ContractBankDebtorWidget(
    modifier: Modifier = Modifier,
    state: ContractViewModel.ScreenState,
    warningTitle: String?,
    warningMessage: String?,
    onRetry: () -> Unit,
    onRepayment: () -> Unit,
    onPayInstallment: () -> Unit,
    onContractDetails: () -> Unit,
) {
    // One shape value feeds both the shadow and the clip, so the shadow outline and the clipped
    // background corners match.
    val shape = RoundedCornerShape(12.dp)
    // Because animateContentSize sits on the outer box, switching between the when branches
    // animates the card's height, for example from the 154dp shimmer to the taller success
    // content.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .animateContentSize(),

        ) {
        // Only SUCCESS shows real data; the shimmer and the progress bar branches both use a fixed
        // 154dp height, so the card keeps a steady size until content arrives.
        when (state.financialInfoStatus) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    height = 154.dp,
                    warningTitle = warningTitle,
                    warningMessage = warningMessage,
                    onRepayment = onRepayment,
                    onPayInstallment = onPayInstallment,
                    onContractDetails = onContractDetails,
                )
            }

            // NOTHING, where no call has produced a result yet, is shown the same way as LOADING,
            // with a shimmer rather than a retry control.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                ContractStatusWidgetShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp)
                        .height(154.dp),
                )
            }

            else -> {
                // Every other status falls here, and the status itself is handed to the progress
                // bar, which decides what to draw for it.
                Box(
                    modifier = Modifier
                        .height(154.dp)
                        .fillMaxWidth()
                ) {
                    // onRetry is reachable only from this branch; the success content never
                    // receives it.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = state.financialInfoStatus,
                        loadingTag = "financial_info_loading",
                        retryTag = "financial_info_retry",
                        onRetry = onRetry,
                    )
                }
            }
        }

    }
}

/**
 * Builds the success layout from the screen state, with the processing overlay stacked over the
 * column of sections.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    state: ContractViewModel.ScreenState,
    height: Dp,
    warningTitle: String?,
    warningMessage: String?,
    onRepayment: () -> Unit,
    onPayInstallment: () -> Unit,
    onContractDetails: () -> Unit,
) {
    val contractInfo = state.contractInfoResult
    val financialInfo = state.financialInfoResult
    // The financial result and its credit part may be null, so every value below is read through
    // safe calls.
    val credit = financialInfo?.usageCreditFinancialInfo

    // The contract title is preferred, and the contract name is used when the title is null; if
    // both are null, the header later shows an empty string.
    val title = contractInfo?.contractTitle ?: contractInfo?.contractName
    val statusHashIcon = contractInfo?.statusHashIcon
    // Defaults to 0L because AmountSection takes a non-null Long, so missing credit data shows a
    // formatted zero instead of failing.
    val deferredAmount = credit?.deferredAmount ?: 0L
    // Left nullable, like the fee and penalty, since TitleAndAmountDashedLine accepts a null
    // amount.
    val usedAmount = financialInfo?.usedAmount
    val settlementFee = credit?.settlementFee
    val penaltyAmount = credit?.penaltyAmount
    val closestInstallmentInfo = financialInfo?.closestInstallmentInfo

    // IntrinsicSize.Max makes the box as tall as the column's measured content, so the overlay's
    // fillMaxSize covers exactly the card content instead of stretching further.
    Box(
        modifier = Modifier.height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {


        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The header's height comes from the caller (154dp from the success branch), matching
            // the placeholder height used by the other branches.
            ContractInfoSection(
                modifier = Modifier
                    .height(height)
                    .padding(2.dp),
                title = title,
                statusIcon = statusHashIcon,
                deferredAmount = deferredAmount,
                status = state.financialInfoStatus,
                onDetails = onContractDetails
            )

            // The first detail row receives usedAmount through the parameter named deferredAmount,
            // while the header shows credit.deferredAmount, so the two figures come from different
            // fields.
            ContractDetailsSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                deferredAmount = usedAmount,
                settlementFee = settlementFee,
                penaltyAmount = penaltyAmount,
                info = closestInstallmentInfo,
            )

            // WarningSection emits nothing unless both strings are non-empty, so this slot takes
            // no space when there is no warning.
            WarningSection(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp),
                title = warningTitle,
                message = warningMessage,
            )

            // While a payment is processing, the whole button row is left out, so neither button
            // callback can fire until the flag clears.
            if (!state.isProcessingPaymentStatus) {
                Row(
                    Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp)
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons carry weight 1f, so with the pay installment button shown they
                    // split the row equally; without it, the repayment button takes the full
                    // width.
                    if (state.isShowExtendInstallmentRepaymentButton) {
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f),
                            text = stringResource(R.string.contract_pay_installment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            tag = "pay_installment_outline_button",
                            onClick = onPayInstallment,
                        )
                    }

                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f),
                        text = stringResource(R.string.repayment),
                        textStyle = MaterialTheme.typography.titleLarge,
                        cornerRadius = 12.dp,
                        tag = "repayment_button",
                        onClick = onRepayment,
                    )
                }
            }
        }

        // Declared after the column inside the same box, so it draws on top of the content; it
        // receives the same processing flag that hides the buttons.
        ContractProgressingPayment(
            modifier = Modifier.fillMaxSize(),
            status = state.isProcessingPaymentStatus,
        )

    }
}

/**
 * Draws the bordered header card with a gradient background, a decorative status icon, the title
 * row and the total debit amount.
 */
@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    title: String?,
    statusIcon: String?,
    deferredAmount: Long,
    status: CallStatus,
    onDetails: () -> Unit,
) {
    // The clip and border come before the gradient and padding, so the gradient and the offset
    // circle are cut at the rounded border, while padding insets only the children.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = 12.dp))
            .border(
                width = 1.dp,
                color = getDigitalExpenseBankDebtorContractInfoBorderColorColor(MaterialTheme.colorScheme),
                shape = RoundedCornerShape(size = 12.dp)
            )
            .gradientBackground(listOf(Color.Transparent, redTransparent003), angle = 75f)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Decorative circle partly shifted out of the bottom end corner
        Box(
            Modifier
                .offset(x = 44.dp, y = 44.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(redTransparent003)
                .size(130.dp)
                .align(Alignment.BottomEnd),
        ) {
            // The circle is pushed 44dp right and down out of the card, so the end and bottom
            // padding move the icon off the circle's centre toward its part that stays visible.
            ImageLoader(
                model = statusIcon,
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .size(38.dp)
                    .align(Alignment.Center),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )

        }

        // Aligned at the top of the padded box, while the amount is aligned at the bottom, so the
        // two share the same box without a column.
        Row(
            Modifier.align(Alignment.TopCenter), verticalAlignment = Alignment.CenterVertically
        ) {
            // Enabled only for SUCCESS; this composable is reached only through the success
            // branch, so here the button is always enabled.
            ContractDetailsButton(
                modifier = Modifier,
                enabled = status == CallStatus.SUCCESS,
                onClick = { onDetails() },
            )
            Text(
                text = title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The 36dp top padding keeps a minimum gap below the title row, since both children are
        // placed independently in the same box.
        AmountSection(
            Modifier
                .padding(top = 36.dp)
                .align(Alignment.BottomStart),
            amount = deferredAmount,
        )

    }
}

/**
 * Lists the first amount and the credit fee, and adds the penalty row only when there is no
 * closest installment info.
 */
@Composable
private fun ContractDetailsSection(
    modifier: Modifier = Modifier,
    deferredAmount: Long?,
    settlementFee: Long?,
    penaltyAmount: Long?,
    info: ClosestInstallmentInfo?,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {

        TitleAndAmountDashedLine(
            Modifier.height(24.dp),
            title = stringResource(R.string.poshtvaneh_total_amount),
            amount = deferredAmount,
            titleStyle = MaterialTheme.typography.titleLarge,
            titleColor = getPrimaryText(MaterialTheme.colorScheme),
            amountStyle = MaterialTheme.typography.titleMedium,
            amountColor = getPrimaryText(MaterialTheme.colorScheme),
            dashColor = Color.Transparent,
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = getDivider1(MaterialTheme.colorScheme)
        )

        TitleAndAmountDashedLine(
            Modifier.height(24.dp),
            title = stringResource(R.string.used_credit_fee),
            amount = settlementFee,
            titleStyle = MaterialTheme.typography.titleLarge,
            titleColor = getPrimaryText(MaterialTheme.colorScheme),
            amountStyle = MaterialTheme.typography.titleMedium,
            amountColor = getPrimaryText(MaterialTheme.colorScheme),
            dashColor = Color.Transparent,
        )

        // The divider sits inside the condition together with the penalty row, so no trailing
        // divider is left when the row is skipped.
        if (info == null) {

            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = getDivider1(MaterialTheme.colorScheme)
            )

            // The penalty row uses the general red colour for both title and amount, unlike the
            // rows above.
            TitleAndAmountDashedLine(
                Modifier.height(24.dp),
                title = stringResource(R.string.penalty_amount),
                amount = penaltyAmount,
                titleStyle = MaterialTheme.typography.titleLarge,
                titleColor = getGeneralRed(MaterialTheme.colorScheme),
                amountStyle = MaterialTheme.typography.titleMedium,
                amountColor = getGeneralRed(MaterialTheme.colorScheme),
                dashColor = Color.Transparent,
            )
        }
    }
}

/**
 * Shows the label and the formatted amount; the amount must be non-null, which is why the caller
 * defaults it to 0L.
 */
@Composable
private fun AmountSection(modifier: Modifier = Modifier, amount: Long) {
    // formatCurrency returns a pair; its first part is appended plainly and its second part is
    // appended after a space with its own style.
    val formattedAmount = formatCurrency(amount)
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.poshtvaneh_total_debit),
            color = getSecondaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall,
        )

        // The base style is headlineLarge at 28sp; the span resizes the second part of the pair to
        // titleLarge's font size and makes it bold, all in the general red colour.
        Text(
            text = buildAnnotatedString {
                append(formattedAmount.first)
                append(" ")
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(formattedAmount.second)
                }
            },
            color = getGeneralRed(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp)
        )
    }
}

/**
 * Draws a red-tinted rounded box with a title, a warning icon and a message.
 */
@Composable
private fun WarningSection(modifier: Modifier = Modifier, title: String?, message: String?) {
    // If either string is null or empty, nothing is emitted, including the modifier's padding, so
    // a missing warning leaves no gap.
    if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(redTransparent003),
        ) {
            Row(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = getPrimaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleMedium
                )
                // The icon is decorative, so it has no content description, and it sits after the
                // weighted title at the end of the row.
                Image(
                    painter = painterResource(R.drawable.ic_warning_red),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .padding(bottom = 4.dp)
                        .size(18.dp)
                )
            }
            // The extra 22dp end padding keeps the message from running under the icon column of
            // the title row.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(end = 22.dp, bottom = 16.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/*
 * Draws a rounded card for a contract whose digital expense has expired. The entry composable
 * picks a loading shimmer, the full content or a retry spinner from the financial info call
 * status. On success, WidgetContent reads the contract info, time line and financial results from
 * the view model's ScreenState and passes plain values and flags down to three stacked sections:
 * the header with the outstanding amount, the detail rows, and a time line area with warnings and
 * repayment buttons. A payment-in-progress overlay is drawn over all three. All taps are handed
 * back to the caller through lambdas, so the widget holds only one piece of local state: whether
 * the time line area is revealed.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.contracts.ContractStatusWidgetShimmerComponent
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.digitalExpenseExpiredContractInfoBorderColorColor
import com.evridor.core.presentation.theme.digitalExpenseExpiredStartGradientBackgroundColor
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.orangeTransparent003
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.common.data.model.ContractProgressModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractDetailsButton
import com.evridor.feature.contracts.core.presentation.screens.components.ContractProgressingPayment
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R

@Composable
fun ContractDigitalExpenseExpiredWidget(
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    state: ContractViewModel.ScreenState,
    list: ArrayList<ContractProgressModel>,
    isShowUserDebitWarningMessage: String?,
    userDebitWarningMessage: String?,
    retrySendApplicationFinancialInfo: () -> Unit,
    retrySendApplicationTimeLine: () -> Unit,
    onClickRepayment: () -> Unit,
    onClickExtendPayment: () -> Unit,
    onClickMultiStepRepayment: () -> Unit,
    onClickExtendPaymentInstallment: () -> Unit,
    navigateToContractDetail: () -> Unit,
) {
    // One fixed height is shared by the shimmer, the retry box and the header section. The card
    // therefore keeps the same 154dp top block in every state and does not jump when the status
    // changes.
    val contentHeight = 154.dp
    val cornerShape = RoundedCornerShape(12.dp)
    // animateContentSize lets the card grow smoothly when the content changes, for example when
    // the time line section fades in below the header.
    Box(
        modifier = modifier
            .shadow(1.dp, shape = cornerShape)
            .clip(cornerShape)
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .animateContentSize()
    ) {
        // Any status other than LOADING, NOTHING or SUCCESS falls into the else branch and shows
        // the retry spinner. NOTHING is treated the same as LOADING, so the shimmer shows before
        // the first call is sent.
        when (state.financialInfoStatus) {
            CallStatus.LOADING, CallStatus.NOTHING -> {
                ContractStatusWidgetShimmerComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp)
                        .height(contentHeight),
                )
            }

            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxWidth(),
                    showDetails = showDetails,
                    state = state,
                    contentHeight = contentHeight,
                    list = list,
                    isShowUserDebitWarningMessage = isShowUserDebitWarningMessage,
                    userDebitWarningMessage = userDebitWarningMessage,
                    retrySendApplicationTimeLine = retrySendApplicationTimeLine,
                    onClickRepayment = onClickRepayment,
                    onClickExtendPayment = onClickExtendPayment,
                    onClickMultiStepRepayment = onClickMultiStepRepayment,
                    onClickExtendPaymentInstallment = onClickExtendPaymentInstallment,
                    navigateToContractDetail = navigateToContractDetail,
                )
            }

            else -> {
                // This box gives the progress bar the same height as the loaded header so it can
                // be centred in that space.
                Box(
                    modifier = Modifier
                        .height(contentHeight)
                        .fillMaxWidth()
                ) {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = state.financialInfoStatus,
                        loadingTag = "financial_info_loading",
                        retryTag = "financial_info_retry",
                        onRetry = {
                            retrySendApplicationFinancialInfo()
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    showDetails: Boolean,
    state: ContractViewModel.ScreenState,
    contentHeight: Dp,
    list: ArrayList<ContractProgressModel>,
    isShowUserDebitWarningMessage: String?,
    userDebitWarningMessage: String?,
    retrySendApplicationTimeLine: () -> Unit,
    onClickRepayment: () -> Unit,
    onClickExtendPayment: () -> Unit,
    onClickMultiStepRepayment: () -> Unit,
    onClickExtendPaymentInstallment: () -> Unit,
    navigateToContractDetail: () -> Unit,
) {
    // Every value below is read from nullable results. Missing data reaches the sections as null
    // instead of stopping the render.
    val contractInfo = state.contractInfoResult
    val timelineData = state.usageCreditTimeLineResult
    val financialInfo = state.financialInfoResult
    // The elvis operator only falls back on null. An empty contractTitle is still used and is not
    // replaced by contractName.
    val contractTitle = contractInfo?.contractTitle ?: contractInfo?.contractName
    val usedAmount = financialInfo?.usageCreditFinancialInfo?.usedAmount
    val deferredAmount = financialInfo?.usageCreditFinancialInfo?.deferredAmount
    val extendType = contractInfo?.extendType
    val extendPaymentCountInfo = timelineData?.extendPaymentCountInfo
    val statusHashIcon = contractInfo?.statusHashIcon
    val settlementDate = timelineData?.settlementDate
    val closestInstallmentInfo = financialInfo?.closestInstallmentInfo
    val usageCreditTimeLineStatus = state.usageCreditTimeLineStatus
    // This is a nullable Boolean. Later checks compare it with != true, so null counts as "not
    // received".
    val isImmediateReceived = state.financialInfoResult?.isImmediateReceived
    // The raw deferred amount, possibly null, goes straight to formatCurrency. The resulting pair
    // is split later into a large part and a smaller trailing part.
    val notSettledAmount = formatCurrency(deferredAmount)
    // remember has no key, so showDetails only sets the starting value. Later changes to
    // showDetails are ignored, and the shown code never sets this flag back to false.
    var showTimeLineSection by remember {
        mutableStateOf(showDetails)
    }

    // Reveal the time line once it has been loaded successfully
    LaunchedEffect(state.usageCreditTimeLineStatus) {
        // The effect reruns on each change of the time line status. It can only switch the section
        // on, so a later failed reload does not hide a time line that has already been revealed.
        if (state.isSuccessUsageCreditTimeLine) {
            showTimeLineSection = true
        }
    }

    // IntrinsicSize.Max gives the Box the height of its tallest child, the column. The fillMaxSize
    // overlay added after it then covers exactly the column's full height instead of expanding
    // without limit.
    Box(
        modifier = Modifier.height(IntrinsicSize.Max)
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ContractInfoSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(contentHeight)
                    .padding(2.dp),
                contractTitle = contractTitle,
                notSettledAmount = notSettledAmount,
                statusHashIcon = statusHashIcon,
                isSuccessFinancialInfo = state.isSuccessFinancialInfo,
                isFailedFinancialInfo = state.isFailedFinancialInfo(),
                navigateToContractDetail = navigateToContractDetail,
            )
            ContractDetailsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                settlementDate = settlementDate,
                isNotSettled = closestInstallmentInfo == null,
                retrySendApplicationTimeLine = retrySendApplicationTimeLine,
                timeLineStatus = usageCreditTimeLineStatus,
                usedAmount = usedAmount,
                extendPaymentCountInfo = extendPaymentCountInfo,
                extendType = extendType,
                isImmediateReceived = isImmediateReceived,
                isTimeLineLoading = state.isTimeLineLoading(),
                showDivider = state.isShowDividerInDigitalExpenseExpired(),
            )
            ContractTimeLineSection(
                modifier = Modifier,
                showTimeLineSection = showTimeLineSection,
                showUserDebitWarning = state.isShowUserDebitWarning(),
                showUserDebitedWarningLastTime = state.isShowUserDebitedWarningLastTime(),
                showContractProgress = state.isShowContractProgress(list),
                isProcessingPayment = state.isProcessingPaymentStatus,
                showExtendInstallmentRepaymentButton = state.isShowExtendInstallmentRepaymentButton,
                showMultiStepRepaymentButton = state.isShowMultiStepRepaymentButton(),
                showExtendRepaymentButton = state.isShowExtendRepaymentButton(),
                showRepaymentButton = state.isShowRepaymentButton(),
                list = list,
                isShowUserDebitWarningMessage = isShowUserDebitWarningMessage,
                userDebitWarningMessage = userDebitWarningMessage,
                onClickRepayment = onClickRepayment,
                onClickExtendPayment = onClickExtendPayment,
                onClickMultiStepRepayment = onClickMultiStepRepayment,
                onClickExtendPaymentInstallment = onClickExtendPaymentInstallment,
            )
        }
        // This is declared after the column inside the Box, so it is drawn on top of the sections
        // while a payment is processing. The buttons below are hidden in the same state.
        ContractProgressingPayment(
            modifier = Modifier.fillMaxSize(),
            isVisible = state.isProcessingPaymentStatus,
        )
    }
}

@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    contractTitle: String?,
    notSettledAmount: Pair<String, String>,
    statusHashIcon: String?,
    isSuccessFinancialInfo: Boolean,
    isFailedFinancialInfo: Boolean,
    navigateToContractDetail: () -> Unit,
) {
    // The modifier order matters. The border is drawn first, then clip trims everything after it,
    // including the gradient and the overflowing circle, to the 12dp rounded outline.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.digitalExpenseExpiredContractInfoBorderColorColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .gradientBackground(
                listOf(
                    Color.Transparent,
                    MaterialTheme.colorScheme.digitalExpenseExpiredStartGradientBackgroundColor
                ),
                75f
            )
            .padding(16.dp)
    ) {
        // Decorative circle partly pushed out of the bottom end corner, holding the status icon
        Box(
            modifier = Modifier
                .offset(44.dp, 44.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(MaterialTheme.colorScheme.digitalExpenseExpiredStartGradientBackgroundColor)
                .size(130.dp)
                .align(Alignment.BottomEnd)
        ) {
            // The padding wraps the 38dp icon in a centred 52dp box with the icon at its top
            // start. This moves the icon 7dp up and 7dp toward the start from the circle's centre,
            // into the part of the circle that stays visible.
            ImageLoader(
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .size(38.dp)
                    .align(Alignment.Center),
                url = statusHashIcon,
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }

        Row(
            modifier = Modifier.align(Alignment.TopStart)
        ) {
            // The details button stays disabled until the financial info call reports success, so
            // navigation cannot start without data.
            ContractDetailsButton(
                isEnabled = isSuccessFinancialInfo,
                onClickShowDetailsContract = {
                    navigateToContractDetail()
                },
            )
            // weight(1f) gives the title all the row width left after the button. A null title
            // shows as empty text.
            Text(
                text = contractTitle ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Placed at the bottom start of the header, opposite the decorative circle at the bottom
        // end.
        AmountSection(
            modifier = Modifier.align(Alignment.BottomStart),
            notSettledAmount = notSettledAmount,
            isSuccessFinancialInfo = isSuccessFinancialInfo,
            isFailedFinancialInfo = isFailedFinancialInfo,
        )
    }
}

@Composable
private fun ContractDetailsSection(
    modifier: Modifier = Modifier,
    settlementDate: String?,
    isNotSettled: Boolean,
    retrySendApplicationTimeLine: () -> Unit,
    timeLineStatus: CallStatus,
    usedAmount: Long?,
    extendPaymentCountInfo: String?,
    extendType: Int?,
    isImmediateReceived: Boolean?,
    isTimeLineLoading: Boolean,
    showDivider: Boolean,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The extension date row appears only when there is no closest installment. Its loading
        // and retry handling comes from the time line status and the time line retry callback.
        if (isNotSettled) {
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                status = timeLineStatus,
                title = stringResource(R.string.repayment_extension_time),
                value = getPersianDate(settlementDate ?: ""),
                textStyle = MaterialTheme.typography.titleLarge,
                textColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
                onRetry = retrySendApplicationTimeLine,
            )
        }

        // This divider separates the date row from the used amount row, so both rows must be
        // shown. With isNotSettled true and isImmediateReceived null, the date row, this divider
        // and the used amount row all appear. If isImmediateReceived is true, only the date row
        // remains.
        if (isNotSettled && isImmediateReceived != true) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.divider1,
            )
        }

        // The used amount row is hidden only when isImmediateReceived is explicitly true. For
        // false or null it shows, and a null usedAmount is passed on as is.
        if (isImmediateReceived != true) {
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                title = stringResource(R.string.used_loan_amount),
                amount = usedAmount,
                titleColor = MaterialTheme.colorScheme.primaryText,
                textStyle = MaterialTheme.typography.titleLarge,
                amountColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
            )
        }

        // The second divider does not depend on the rows around it. Whether it shows is decided
        // entirely by the view model flag.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colorScheme.divider1,
            )
        }

        // The count row appears once there is count text, and also during the time line load so a
        // placeholder row is visible before the data arrives.
        if (!extendPaymentCountInfo.isNullOrEmpty() || isTimeLineLoading) {
            // While loading, the title is replaced by a please-wait text, whatever extendType is.
            val title = if (isTimeLineLoading) {
                stringResource(R.string.please_wait)
            } else {
                // extendType is compared by equality with each enum's get() value. NONE and
                // EXTEND_PAYMENT both map to the multi-step title, EXTEND_INSTALLMENT maps to the
                // installments title, and null or any other value gives an empty title.
                when (extendType) {
                    ContractExtendType.NONE.get(),
                    ContractExtendType.EXTEND_PAYMENT.get() -> stringResource(R.string.multi_step_repayment_count)

                    ContractExtendType.EXTEND_INSTALLMENT.get() -> stringResource(R.string.installments_repayment_count)
                    else -> ""
                }
            }
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                status = timeLineStatus,
                title = title,
                value = extendPaymentCountInfo,
                textStyle = MaterialTheme.typography.titleLarge,
                textColor = MaterialTheme.colorScheme.primaryText,
                backgroundColor = Color.Transparent,
                onRetry = retrySendApplicationTimeLine,
            )
        }
    }
}

@Composable
private fun ContractTimeLineSection(
    modifier: Modifier = Modifier,
    showTimeLineSection: Boolean,
    showUserDebitWarning: Boolean,
    showUserDebitedWarningLastTime: Boolean,
    showContractProgress: Boolean,
    isProcessingPayment: Boolean,
    showExtendInstallmentRepaymentButton: Boolean,
    showMultiStepRepaymentButton: Boolean,
    showExtendRepaymentButton: Boolean,
    showRepaymentButton: Boolean,
    list: ArrayList<ContractProgressModel>,
    isShowUserDebitWarningMessage: String?,
    userDebitWarningMessage: String?,
    onClickRepayment: () -> Unit,
    onClickExtendPayment: () -> Unit,
    onClickMultiStepRepayment: () -> Unit,
    onClickExtendPaymentInstallment: () -> Unit,
) {
    // The whole area fades in or out as one block. The outer card's animateContentSize handles the
    // change in height.
    AnimatedVisibility(
        visible = showTimeLineSection,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
            // Each warning needs both its view model flag and non-empty text. The two warnings are
            // checked separately, so both can appear, one above the other.
            if (showUserDebitWarning) {
                if (!isShowUserDebitWarningMessage.isNullOrEmpty()) {
                    BankDebtorWarningSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        warningText = isShowUserDebitWarningMessage.trim(),
                    )
                }
            }

            if (showUserDebitedWarningLastTime) {
                if (!userDebitWarningMessage.isNullOrEmpty()) {
                    BankDebtorWarningSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        warningText = userDebitWarningMessage.trim(),
                    )
                }
            }

            // The progress block is shown only when the view model approves it for this list. The
            // list is passed through unchanged.
            if (showContractProgress) {
                ContractProgress(
                    Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    list,
                )
            }

            // The button row is left out while a payment is processing, matching the overlay drawn
            // over the card in that state.
            if (!isProcessingPayment) {
                // Each visible button has weight 1f, so they split the row width equally with 8dp
                // gaps. For example, three visible buttons share the width minus 16dp of spacing.
                // The fixed 50dp height applies even when only one button is shown.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .height(50.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Buttons are placed in this order: pay installment, multi-step repayment,
                    // repayment extension, then the filled repayment button last. Each one is
                    // controlled by its own flag, so any combination can appear.
                    if (showExtendInstallmentRepaymentButton) {
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .testTag("extend_installment_repayment_button"),
                            title = stringResource(R.string.contract_pay_installment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            testTag = "pay_installment_outline_button",
                            onClick = onClickExtendPaymentInstallment,
                        )
                    }
                    if (showMultiStepRepaymentButton) {
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .testTag("multi_step_repayment_button"),
                            title = stringResource(R.string.multi_step_repayment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            testTag = "multi_step_repayment_outline_button",
                            onClick = onClickMultiStepRepayment,
                        )
                    }
                    if (showExtendRepaymentButton) {
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .testTag("extend_repayment_button"),
                            title = stringResource(R.string.repayment_extension),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            testTag = "repayment_extension_outline_button",
                            onClick = onClickExtendPayment,
                        )
                    }
                    // Only the plain repayment action uses the filled ButtonSimple style. The
                    // other actions are outlined.
                    if (showRepaymentButton) {
                        ButtonSimple(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .testTag("repayment_button"),
                            title = stringResource(R.string.repayment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            testTag = "repayment_button",
                            onClick = onClickRepayment,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    notSettledAmount: Pair<String, String>,
    isSuccessFinancialInfo: Boolean,
    isFailedFinancialInfo: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 36dp top padding pushes the label down inside the bottom-aligned column, below the
        // title row at the top of the header.
        Text(
            text = stringResource(R.string.not_settled_amount),
            modifier = Modifier.padding(top = 36.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )

        // With success, the formatted amount is shown. With failure, a dots animation takes its
        // place. In any other state only the label is shown.
        if (isSuccessFinancialInfo) {
            Text(
                text = buildAnnotatedString {
                    // The first part of the formatted pair uses the 28sp headline style. The space
                    // and then the second part are written under a pushed span with the bodyLarge
                    // size and normal weight.
                    append(notSettledAmount.first)
                    append(" ")
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    append(notSettledAmount.second)
                    // pop closes the span opened by pushStyle, so any text appended later would go
                    // back to the headline style.
                    pop()
                },
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp),
            )
        } else if (isFailedFinancialInfo) {
            ThreeDotsLoading(
                dotColor = MaterialTheme.colorScheme.divider2,
            )
        }
    }
}

@Composable
private fun BankDebtorWarningSection(
    modifier: Modifier = Modifier,
    warningText: String?,
) {
    // The clip comes before the background so the orange fill follows the 8dp rounded corners, and
    // the 12dp padding is inside the fill.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(orangeTransparent003)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take all the width except the icon's, so long warnings wrap
        // instead of pushing the icon out of the row.
        Text(
            text = warningText ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodySmall,
        )

        // The 8dp vertical padding adds to the 16dp icon's height, so the row is at least 32dp
        // tall before the outer 12dp padding.
        Image(
            painter = painterResource(R.drawable.ic_warning_orange),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 8.dp)
                .size(16.dp),
        )
    }
}

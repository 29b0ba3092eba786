/*
 * Renders a rounded card for a contract, using ContractViewModel.ScreenState to choose between a
 * loading placeholder, a retry progress bar and the full content, based on the financial-info call
 * status. The full content stacks three parts: a gradient header with the title, icon and
 * formatted deferred amount; a details column with the settlement date, used amount and extension
 * count; and a fading section with warnings, a progress view and up to four action buttons.
 * WidgetContent computes every visibility decision from the screen state and passes it down as a
 * boolean. Apart from one remembered flag, the private sections keep no state, and clicks go
 * straight to the caller's lambdas.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

import com.evridor.wepod.data.model.ContractProgressModel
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
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.contracts.components.ContractInfoRow
import com.evridor.wepod.presentation.screens.contracts.components.ContractLoadingOverlay
import com.evridor.wepod.presentation.screens.contracts.components.ContractLoadingPlaceholder
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.components.util.ActionButton
import button.TextActionButton
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Entry point for the card. Nothing is loaded here: retries only work if onRefreshFinancialInfo
 * and onRefreshTimeLine reach the view model, and progressData is passed through to the time line
 * section untouched.
 */
@Composable
fun ContractDigitalExpenseExpiredWidget(
    modifier: Modifier = Modifier,
    showDebtorWarning: Boolean = false,
    contractState: ContractViewModel.ScreenState,
    progressData: ArrayList<ContractProgressModel>,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    repaymentClicked: () -> Unit,
    extendRepaymentClicked: () -> Unit,
    multiStepRepaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    onClick: () -> Unit
) {
    // The loaded header, the placeholder and the error box all use this height. This keeps the top
    // 154 dp of the card the same size across the loading, error and success states.
    val widgetMinHeight = 154.dp
    val shape = RoundedCornerShape(12.dp)

    // animateContentSize comes after clip and background. The change from the 154 dp placeholder
    // to the taller loaded content is therefore animated inside the rounded, clipped card.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = shape
            )
            .clip(shape)
            .background(ThemeColors.cardBackground(MaterialTheme.colorScheme))
            .animateContentSize()
    ) {
        // Only SUCCESS shows real content. LOADING and NOTHING both show the placeholder, and
        // every other status falls into the retry branch.
        when (contractState.financialInfoStatus) {
            CallStatus.SUCCESS -> WidgetContent(
                modifier = Modifier.fillMaxWidth(),
                showDebtorWarning = showDebtorWarning,
                contractState = contractState,
                widgetHeight = widgetMinHeight,
                onRefreshTimeLine = onRefreshTimeLine,
                progressData = progressData,
                repaymentClicked = repaymentClicked,
                extendRepaymentClicked = extendRepaymentClicked,
                multiStepRepaymentClicked = multiStepRepaymentClicked,
                extendInstallmentRepaymentClicked = extendInstallmentRepaymentClicked,
                onClick = onClick
            )
            CallStatus.LOADING, CallStatus.NOTHING -> ContractLoadingPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
                    .height(widgetMinHeight)
            )
            else -> Box(
                modifier = Modifier
                    .height(widgetMinHeight)
                    .fillMaxWidth()
            ) {
                // ProgressBar gets the status itself, and its refresh requests financial info
                // again. It does not refresh the time line.
                ProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    callStatus = contractState.financialInfoStatus,
                    onRefresh = { onRefreshFinancialInfo() },
                )
            }
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    showDebtorWarning: Boolean,
    contractState: ContractViewModel.ScreenState,
    widgetHeight: Dp,
    onRefreshTimeLine: () -> Unit,
    progressData: ArrayList<ContractProgressModel>,
    repaymentClicked: () -> Unit,
    extendRepaymentClicked: () -> Unit,
    multiStepRepaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    onClick: () -> Unit
) {
    // Any of the three results may be null. The values below keep those nulls, and the child
    // sections turn them into empty text or hidden rows.
    val contractInfo = contractState.contractInfoResult
    val usageCreditInfo = contractState.usageCreditTimeLineResult
    val financialInfo = contractState.financialInfoResult

    // Uses contractName when contractTitle is null. When both are null, the header shows an empty
    // title.
    val contractTitle = contractInfo?.contractTitle ?: contractInfo?.contractName
    val usedAmount = financialInfo?.usageCreditFinancialInfo?.usedAmount
    val deferredAmount = financialInfo?.usageCreditFinancialInfo?.deferredAmount
    val extendType = contractInfo?.extendType
    val extendPaymentCountInfo = usageCreditInfo?.extendPaymentCountInfo
    val hashIcon = contractInfo?.statusHashIcon
    val settlementDate = usageCreditInfo?.settlementDate
    // Only checked for null. When it is present, the settlement-date row and the divider under it
    // are hidden in ContractDetailsSection.
    val closestInstallmentInfo = financialInfo?.closestInstallmentInfo
    val timeLineStatus = contractState.usageCreditTimeLineStatus
    // Three possible values: true hides the used-amount row, while false and null both show it.
    val isImmediateReceived = contractState.financialInfoResult?.isImmediateReceived

    // The pair is shown by AmountSection as the first string, a space, then the second string in a
    // smaller, normal-weight span.
    val deferredAmountFormatted = AmountFormatter.formatAmountPair(deferredAmount)
    // The key depends on isExtensionFinished, and a null time line result picks the level warning.
    // orEmpty turns a missing resource into an empty string, and ContractTimeLineSection treats an
    // empty string as "do not show".
    val debtorTitle = ResourceManager.getResourceValue(
        ResourceCategories.USAGE_CREDIT.get(),
        if (contractState.usageCreditTimeLineResult?.isExtensionFinished == true)
            UsageCreditResource.USER_DEBITED_WARNING_LAST_TIME.get()
        else
            UsageCreditResource.USER_DEBITED_WARNING_LEVEL.get()
    ).orEmpty()
    // Same lookup, keyed on isExtendPaymentFinished. Both warnings use the last-time key when
    // their own finished flag is true, so they can show identical text.
    val debtorText = ResourceManager.getResourceValue(
        ResourceCategories.USAGE_CREDIT.get(),
        if (contractState.usageCreditTimeLineResult?.isExtendPaymentFinished == true)
            UsageCreditResource.USER_DEBITED_WARNING_LAST_TIME.get()
        else
            UsageCreditResource.USER_DEBITED_WARNING_EXTEND_PAYMENT.get()
    ).orEmpty()

    // The time line section becomes visible once the time line has loaded successfully
    var debtorWarningVisible by remember { mutableStateOf(value = showDebtorWarning) }
    // Keyed on the time line status, so it runs again on every status change. The flag is only
    // ever set to true here. It starts from showDebtorWarning, but remember has no key, so later
    // changes to that parameter are ignored, and nothing here hides the section again.
    LaunchedEffect(contractState.usageCreditTimeLineStatus) {
        if (contractState.isUsageCreditTimeLineSuccess()) {
            debtorWarningVisible = true
        }
    }

    // IntrinsicSize.Max gives the Box the column's intrinsic height. Because of this, the
    // overlay's fillMaxHeight covers exactly the stacked content.
    Box(modifier = Modifier.height(IntrinsicSize.Max)) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // showCancel comes from isCreditCardContract and showInstallment from
            // isSettlementReady. Inside the header, they decide whether the amount or the
            // three-dot loader appears under the label.
            ContractInfoSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(widgetHeight)
                    .padding(2.dp),
                title = contractTitle,
                pair = deferredAmountFormatted,
                iconHash = hashIcon,
                showCancel = contractState.isCreditCardContract(),
                showInstallment = contractState.isSettlementReady(),
                onClick = onClick
            )
            // Both InfoRowText rows in this section get onRefreshTimeLine as their onClick, along
            // with the time line status. isLoadingExtendInfo comes from isExtendPaymentAvailable
            // and forces the extension row to show the wait title.
            ContractDetailsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                title = settlementDate,
                showExtend = closestInstallmentInfo == null,
                onClick = onRefreshTimeLine,
                callStatus = timeLineStatus,
                usedAmount = usedAmount,
                extendCountInfo = extendPaymentCountInfo,
                extendType = extendType,
                isImmediateReceived = isImmediateReceived,
                isLoadingExtendInfo = contractState.isExtendPaymentAvailable(),
                showExtendDivider = contractState.hasExtendCountInfo()
            )
            // Gets a bare Modifier, not the caller's. Each show flag is a separate query on the
            // screen state, and none of them matter unless debtorWarningVisible is true.
            ContractTimeLineSection(
                modifier = Modifier,
                isVisible = debtorWarningVisible,
                showDebtorTitle = contractState.isDebtorWarningVisible(),
                showDebtorText = contractState.isExtendPaymentInProgress(),
                showProgress = contractState.hasExtendProgress(progressData),
                showMinimumZero = contractState.isProcessingPayment(),
                showExtendInstallment = contractState.isExtendInstallmentAvailable(),
                showMultiStep = contractState.isMultiStepRepaymentAvailable(),
                showExtend = contractState.isExtensionAvailable(),
                showRepayment = contractState.isRepaymentAvailable(),
                progressData = progressData,
                debtorTitle = debtorTitle,
                debtorText = debtorText,
                repaymentClicked = repaymentClicked,
                extendClicked = extendRepaymentClicked,
                multiStepClicked = multiStepRepaymentClicked,
                extendInstallmentClicked = extendInstallmentRepaymentClicked
            )
        }
        // Drawn over the whole content while a payment is being processed
        ContractLoadingOverlay(
            Modifier.fillMaxHeight(),
            contractState.isProcessingPayment()
        )
    }
}

/**
 * The label is always shown. The amount takes priority over the loader: when showAmount is true,
 * the amount is shown whatever showLoading says, and when both are false, only the label remains.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    pair: Pair<String, String>,
    showAmount: Boolean,
    showLoading: Boolean
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        // The 36 dp top padding keeps the label below the title row, which sits at the top of the
        // same header box.
        Text(
            text = stringResource(R.string.not_settled_amount),
            color = ThemeColors.textSecondary(colors = MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 36.dp)
        )
        if (showAmount) {
            Text(
                text = buildAnnotatedString {
                    // For example, a pair ("A", "B") renders as "A B": A in the 28 sp headline
                    // style, and B at bodyLarge size with normal weight.
                    append(pair.first)
                    append(" ")
                    // pushStyle and pop wrap only the second part. Without pop, any text appended
                    // later would keep the smaller style.
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    append(pair.second)
                    pop()
                },
                color = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
                style = MaterialTheme.typography.headlineLarge
                    .copy(fontSize = 28.sp)
            )
        } else if (showLoading) {
            ThreeDotsLoading(color = ThemeColors.loadingIndicator(colors = MaterialTheme.colorScheme))
        }
    }
}

/**
 * Header box of fixed height. The border and clip use the same 12 dp shape, so the gradient stays
 * inside the rounded border, and the 16 dp padding applies to all three aligned children.
 */
@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    title: String?,
    pair: Pair<String, String>,
    iconHash: String?,
    showCancel: Boolean,
    showInstallment: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .border(
                1.dp,
                ThemeColors.cardBorder(colors = MaterialTheme.colorScheme),
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .gradientBackground(
                listOf(
                    Color.Transparent,
                    ThemeColors.cardAccent(colors = MaterialTheme.colorScheme)
                ),
                75f
            )
            .padding(16.dp)
    ) {
        // The 130 dp circle is aligned to the bottom-end and shifted 44 dp right and 44 dp down.
        // Part of it falls outside the box and is cut off by the header's clip, so only part of
        // the circle stays visible in the corner.
        Box(
            modifier = Modifier
                .offset(x = 44.dp, y = 44.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(ThemeColors.cardAccent(colors = MaterialTheme.colorScheme))
                .size(130.dp)
                .align(Alignment.BottomEnd)
        ) {
            // The 14 dp end and bottom padding moves the 38 dp icon up and left inside the circle,
            // toward its visible part.
            ContractImage(
                iconHash = iconHash,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .size(38.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit,
            )
        }

        // ContractInfoRow uses showCancel as its selected flag, and the title takes the rest of
        // the width through weight(1f).
        Row(
            modifier = Modifier.align(Alignment.TopStart)
        ) {
            ContractInfoRow(
                isSelected = showCancel,
                onClick = { onClick() }
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = title.orEmpty(),
                color = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall
            )
        }

        // showCancel drives the amount and showInstallment drives the loader. One flag therefore
        // controls both the ContractInfoRow state and whether the amount appears.
        AmountSection(
            pair = pair,
            showAmount = showCancel,
            showLoading = showInstallment,
            modifier = Modifier
                .align(Alignment.BottomStart)
        )
    }
}

/**
 * Builds up to three rows. When showExtend is true and isImmediateReceived is false, you get the
 * date row, a divider and the used amount. When isImmediateReceived is true, only the date row is
 * left of those three. When showExtend is false and isImmediateReceived is not true, only the used
 * amount shows.
 */
@Composable
private fun ContractDetailsSection(
    modifier: Modifier = Modifier,
    title: String?,
    showExtend: Boolean,
    onClick: () -> Unit,
    callStatus: CallStatus,
    usedAmount: Long?,
    extendCountInfo: String?,
    extendType: Int?,
    isImmediateReceived: Boolean?,
    isLoadingExtendInfo: Boolean,
    showExtendDivider: Boolean
) {
    Column(
        modifier = modifier
    ) {
        if (showExtend) {
            // The title parameter holds the settlement date. A null date is formatted from an
            // empty string.
            InfoRowText(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                title = stringResource(R.string.repayment_extension_time),
                value = DateFormatter.formatDate(title.orEmpty()),
                status = callStatus,
                textStyle = MaterialTheme.typography.titleLarge,
                textColor = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent,
                onClick = onClick
            )
        }
        // This divider only appears when both the date row and the used-amount row are shown.
        if (showExtend && isImmediateReceived != true) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = ThemeColors.divider(MaterialTheme.colorScheme)
            )
        }
        if (isImmediateReceived != true) {
            CallStatusRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                title = stringResource(R.string.used_loan_amount),
                value = usedAmount,
                titleColor = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
                textStyle = MaterialTheme.typography.titleLarge,
                valueColor = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent,
            )
        }

        // Controlled only by showExtendDivider, which comes from hasExtendCountInfo. It does not
        // depend on the row conditions around it.
        if (showExtendDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = ThemeColors.divider(MaterialTheme.colorScheme)
            )
        }
        // The row shows when there is count text or when extend info is loading.
        if (!extendCountInfo.isNullOrEmpty() || isLoadingExtendInfo) {
            // Loading overrides the type. Otherwise, an extendType equal to EXTEND_INSTALLMENT's
            // value gives the installments-count title, NONE and EXTEND_PAYMENT share the
            // multi-step title, and any other value or null gives an empty title.
            val title = if (isLoadingExtendInfo) stringResource(R.string.please_wait) else
                when (extendType) {
                    ContractExtendType.NONE.get() -> stringResource(R.string.multi_step_repayment_count)
                    ContractExtendType.EXTEND_PAYMENT.get() -> stringResource(R.string.multi_step_repayment_count)
                    ContractExtendType.EXTEND_INSTALLMENT.get() -> stringResource(R.string.installments_repayment_count)
                    else -> ""
                }
            // The value can be null when the row is shown only because extend info is loading.
            InfoRowText(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                title = title,
                value = extendCountInfo,
                status = callStatus,
                textStyle = MaterialTheme.typography.titleLarge,
                textColor = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent,
                onClick = onClick
            )
        }
    }
}

/**
 * Everything sits inside AnimatedVisibility, so all the show flags apply only while isVisible is
 * true, and the whole section fades in and out as one.
 */
@Composable
private fun ContractTimeLineSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    showDebtorTitle: Boolean,
    showDebtorText: Boolean,
    showProgress: Boolean,
    showMinimumZero: Boolean,
    showExtendInstallment: Boolean,
    showMultiStep: Boolean,
    showExtend: Boolean,
    showRepayment: Boolean,
    progressData: ArrayList<ContractProgressModel>,
    debtorTitle: String,
    debtorText: String,
    repaymentClicked: () -> Unit,
    extendClicked: () -> Unit,
    multiStepClicked: () -> Unit,
    extendInstallmentClicked: () -> Unit
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column {
            // The string is non-null, so isNullOrEmpty works like isEmpty here. An empty resource
            // hides the warning even when the flag is true, and the text is trimmed before
            // display.
            if (showDebtorTitle && !debtorTitle.isNullOrEmpty()) {
                BankDebtorWarningSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    text = debtorTitle.trim(),
                )
            }
            // Both warnings can show together, with the title warning stacked above this one.
            if (showDebtorText && !debtorText.isNullOrEmpty()) {
                BankDebtorWarningSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    text = debtorText.trim(),
                )
            }

            // Shown only when hasExtendProgress returned true for the same list that is passed
            // here.
            if (showProgress) {
                ContractProgress(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    data = progressData
                )
            }

            // While a payment is processing, the whole button row is left out, which matches the
            // overlay WidgetContent draws over the card.
            if (!showMinimumZero) {
                // Fixed 50 dp height. Each shown button gets weight(1f), so two buttons each take
                // half of the width minus the 8 dp gap. If no flag is true, the empty row still
                // takes its height and padding.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .height(50.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The test tags give each button a stable identifier for UI tests, independent
                    // of the localized text.
                    if (showExtendInstallment) {
                        TextActionButton(
                            text = stringResource(R.string.contract_pay_installment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            onClick = extendInstallmentClicked,
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .testTag("extend_installment_repayment_button")
                        )
                    }
                    if (showMultiStep) {
                        TextActionButton(
                            text = stringResource(R.string.multi_step_repayment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            onClick = multiStepClicked,
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .testTag("multi_step_repayment_button")
                        )
                    }

                    if (showExtend) {
                        TextActionButton(
                            text = stringResource(R.string.repayment_extension),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            onClick = extendClicked,
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .testTag("extend_repayment_button"),
                        )
                    }
                    // The only button drawn with ActionButton rather than TextActionButton, and
                    // always the last one in the row.
                    if (showRepayment) {
                        ActionButton(
                            text = stringResource(R.string.repayment),
                            textStyle = MaterialTheme.typography.titleLarge,
                            cornerRadius = 12.dp,
                            onClick = repaymentClicked,
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .testTag("repayment_button"),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Warning strip with a rounded warning background. The text fills the remaining width, the 16 dp
 * icon sits at the end, and null text shows as empty.
 */
@Composable
private fun BankDebtorWarningSection(
    modifier: Modifier = Modifier,
    text: String?
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.warningBackground())
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = text.orEmpty(),
            color = ThemeColors.textPrimary(colors = MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall
        )
        Image(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 8.dp)
                .size(16.dp),
            painter = painterResource(R.drawable.ic_warning_orange),
            contentDescription = null
        )
    }
}

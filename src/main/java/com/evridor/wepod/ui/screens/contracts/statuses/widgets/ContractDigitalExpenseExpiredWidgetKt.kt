/*
 * Shows a card for a contract whose repayment date has passed. The financial info call status
 * decides whether the card shows its full content, a shimmer placeholder or a retry indicator. The
 * public widget looks up two warning strings in the usage-credit resources and hands them, with
 * every contract flag and click callback, to WidgetContent. WidgetContent lays out the not-settled
 * amount, the extension date, the counts, a segmented progress row, the warnings and the action
 * buttons. Inside it, a second status from the timeline call decides whether the amount text,
 * counts, progress, warnings and buttons appear, and which retry or loading indicator shows.
 * ProgressBar animates each segment up from zero and staggers segments by their index.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.model.ContractProgressModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.getResourceString
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.screens.contracts.components.ContractDetailsButton
import com.evridor.wepod.ui.screens.contracts.components.ContractProgressingPayment
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.theme.ProcessingPaymentColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.loadingDots
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.progressActive
import com.evridor.wepod.ui.theme.progressAlert
import com.evridor.wepod.ui.theme.progressTrack
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.shimmerBlock
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.widgetBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatAmountParts
import com.evridor.wepod.ui.util.formatDisplayValue

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}

/**
 * Entry point of the card. financialInfoStatus picks one of three bodies inside a rounded,
 * shadowed box. The nullable Boolean flags are only ever compared with == true or == false, so a
 * null flag never counts as true. progressData is non-null here, but WidgetContent also accepts a
 * null list. The click callbacks are passed through unchanged to the buttons that use them.
 */
@Composable
fun ContractDigitalExpenseExpiredWidget(
    modifier: Modifier = Modifier,
    amountText: String?,
    usedCreditAmount: Long?,
    notSettledAmount: Long?,
    extendType: Int?,
    repaymentCount: String?,
    repaymentExtensionTime: String?,
    isExtendable: Boolean?,
    isExtendLastTime: Boolean?,
    isMultiStepEnabled: Boolean?,
    isMultiStepLastTime: Boolean?,
    isRepaymentEnabled: Boolean?,
    isInstallmentEnabled: Boolean?,
    paymentStatus: String?,
    progressData: ArrayList<ContractProgressModel>,
    financialInfoStatus: CallStatus,
    onRefreshFinancialInfo: () -> Unit,
    timelineStatus: CallStatus,
    onRefreshTimeLine: () -> Unit,
    repaymentClicked: () -> Unit,
    extendRepaymentClicked: () -> Unit,
    multiStepRepaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    onClick: () -> Unit
) {
    // Used as the fixed height of the shimmer and retry bodies and as the minimum height of the
    // loaded content, so every state starts at 190 dp. The animateContentSize modifier below
    // smooths any growth when the loaded content is taller than that.
    val widgetHeight = 190.dp
    // This holds a shape, not a radius. The same shape goes to both shadow and clip so that the
    // shadow follows the clipped outline.
    val cornerRadius = RoundedCornerShape(MaterialTheme.spacing.medium)
    // Warning texts come from the usage credit resources; the "last time" text replaces the regular one
    val extendWarning = getResourceString(
        ResourceCategories.USAGE_CREDIT.get(),
        if (isExtendLastTime == true) UsageCreditResource.USER_DEBITED_WARNING_LAST_TIME.get()
        else UsageCreditResource.USER_DEBITED_WARNING_LEVEL.get()
    ) ?: ""
    // Built the same way as extendWarning. When both last-time flags are true, both strings
    // resolve to the same last-time text. A missing resource becomes an empty string, which
    // WidgetContent treats as no warning.
    val multiStepWarning = getResourceString(
        ResourceCategories.USAGE_CREDIT.get(),
        if (isMultiStepLastTime == true) UsageCreditResource.USER_DEBITED_WARNING_LAST_TIME.get()
        else UsageCreditResource.USER_DEBITED_WARNING_EXTEND_PAYMENT.get()
    ) ?: ""
    // Modifier order matters here. The shadow is applied before the clip so the clip does not cut
    // it off. The background comes after the clip so it fills only the rounded shape.
    // animateContentSize comes last, so height changes between the three bodies are animated.
    Box(
        modifier = modifier
            .shadow(1.dp, cornerRadius)
            .clip(cornerRadius)
            .background(MaterialTheme.colors.widgetBackground())
            .animateContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // SUCCESS shows the full content, and LOADING or NOTHING shows the shimmer. Any other
        // status value falls to the retry body.
        when (financialInfoStatus) {
            // This branch is the only caller of WidgetContent, so the status it passes on is
            // always SUCCESS. The details button inside is therefore enabled whenever the content
            // shows.
            CallStatus.SUCCESS ->
                WidgetContent(
                    Modifier.fillMaxWidth(),
                    amountText,
                    widgetHeight,
                    financialInfoStatus,
                    timelineStatus,
                    onRefreshTimeLine,
                    usedCreditAmount,
                    notSettledAmount,
                    repaymentCount,
                    extendType,
                    repaymentExtensionTime,
                    isExtendable,
                    isExtendLastTime,
                    isMultiStepEnabled,
                    isMultiStepLastTime,
                    isRepaymentEnabled,
                    isInstallmentEnabled,
                    paymentStatus,
                    extendWarning,
                    multiStepWarning,
                    progressData,
                    repaymentClicked,
                    extendRepaymentClicked,
                    multiStepRepaymentClicked,
                    extendInstallmentRepaymentClicked,
                    onClick,
                )
            // The shimmer is given the exact widgetHeight, so the card does not resize while it
            // waits for the first response.
            CallStatus.LOADING,
            CallStatus.NOTHING ->
                WidgetContentShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(widgetHeight)
                )
            else ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .height(widgetHeight)
                        .fillMaxWidth()
                ) {
                    // Centered in a box of fixed height. It gets the failing status and a retry
                    // lambda that requests the financial info again through
                    // onRefreshFinancialInfo.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = financialInfoStatus,
                        onRetry = { onRefreshFinancialInfo() }
                    )
                }
        }
    }
}

/**
 * Draws the loaded card. The details button and a centered column are both children of one Box, so
 * the button sits over the column's top-start corner. The header, meaning the icon, the amount and
 * the extension date row, is always laid out. The used amount, counts, progress, warnings and
 * buttons appear only after the timeline call has succeeded. When a payment is processing, the
 * button row is swapped for a divider and a processing notice.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    amountText: String?,
    height: Dp,
    financialInfoStatus: CallStatus,
    timelineStatus: CallStatus,
    onRefreshTimeLine: () -> Unit,
    usedCreditAmount: Long?,
    notSettledAmount: Long?,
    repaymentCount: String?,
    extendType: Int?,
    repaymentExtensionTime: String?,
    isExtendable: Boolean?,
    isExtendLastTime: Boolean?,
    isMultiStepEnabled: Boolean?,
    isMultiStepLastTime: Boolean?,
    isRepaymentEnabled: Boolean?,
    isInstallmentEnabled: Boolean?,
    paymentStatus: String?,
    extendWarning: String?,
    multiStepWarning: String?,
    progressData: ArrayList<ContractProgressModel>?,
    repaymentClicked: () -> Unit,
    extendRepaymentClicked: () -> Unit,
    multiStepRepaymentClicked: () -> Unit,
    extendInstallmentRepaymentClicked: () -> Unit,
    onClick: () -> Unit
) {
    // Splits notSettledAmount into two display strings. AmountSection draws the first in the large
    // style and the second in a smaller body2-sized span.
    val amount = formatAmountParts(notSettledAmount)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Enabled only on SUCCESS. With the single caller above, that is always the case.
        ContractDetailsButton(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp)
                .align(Alignment.TopStart),
            enabled = financialInfoStatus == CallStatus.SUCCESS,
            onClick = { onClick() }
        )
        // Only a minimum height is set, so the column grows as optional rows appear beyond the 190
        // dp floor.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = height),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header box is at least height minus 32 dp, which is 158 dp for the 190 dp passed
            // in. The amount section is aligned to its top and the date row to its bottom, so the
            // date row rests on the box's lower edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = height - 32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The amount section gets the timeline status and onRefreshTimeLine as its status
                // and retry, not the financial ones. It also gets notSettledAmount as
                // remainingDays, so the processing look appears only while a payment is processing
                // and that amount is exactly 0. The amount text fades in only once the timeline
                // call has succeeded.
                AmountSection(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp),
                    amountText = amountText,
                    amountPair = amount,
                    remainingDays = notSettledAmount,
                    paymentStatus = paymentStatus,
                    financialInfoStatus = timelineStatus,
                    onRetry = onRefreshTimeLine,
                    visible = timelineStatus == CallStatus.SUCCESS
                )

                // This row is drawn in every timeline state. Its dashed-line component receives
                // the timeline status and uses onRefreshTimeLine as its click action. A null
                // extension time is turned into an empty string before formatting.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_calendar_selected),
                        contentDescription = "repayment-extension-time",
                        modifier = Modifier.size(22.dp)
                    )
                    TitleAndValueDashedLine(
                        modifier = Modifier.padding(start = 8.dp),
                        status = timelineStatus,
                        title = stringResource(id = R.string.repayment_extension_time),
                        value = formatDisplayValue(repaymentExtensionTime ?: ""),
                        color = MaterialTheme.colors.primaryText(),
                        style = MaterialTheme.typography.h4,
                        onClick = onRefreshTimeLine
                    )
                }
            }
            // The used credit amount and the optional count row need a successful timeline call.
            // Before that, only the header is visible.
            if (timelineStatus == CallStatus.SUCCESS) {
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                        .padding(horizontal = 16.dp),
                    title = stringResource(id = R.string.used_credit_amount),
                    amount = usedCreditAmount,
                    color = MaterialTheme.colors.primaryText(),
                    style = MaterialTheme.typography.h4,
                    amountColor = MaterialTheme.colors.primaryText(),
                )

                // The count row is left out when repaymentCount is null or empty.
                if (!repaymentCount.isNullOrEmpty()) {
                    TitleAndValueDashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                            .padding(horizontal = 16.dp),
                        status = timelineStatus,
                        title =
                        when (extendType) {
                            // NONE and EXTEND_PAYMENT use the multi-step count title, and
                            // EXTEND_INSTALLMENT uses the installments title. Any other type,
                            // including EXTEND or null, still shows the value, but with an empty
                            // title.
                            ContractExtendType.NONE.get(),
                            ContractExtendType.EXTEND_PAYMENT.get() ->
                                stringResource(R.string.multi_step_repayment_count)
                            ContractExtendType.EXTEND_INSTALLMENT.get() ->
                                stringResource(R.string.installments_repayment_count)
                            else -> ""
                        },
                        value = repaymentCount,
                        color = MaterialTheme.colors.primaryText(),
                        style = MaterialTheme.typography.h4,
                        onClick = onRefreshTimeLine
                    )
                }
            }
            if (timelineStatus == CallStatus.SUCCESS) {
                // The progress row needs a non-null extendType and at least one progress model.
                // isNullOrEmpty also smart-casts progressData to non-null for the call below.
                if (extendType != null && !progressData.isNullOrEmpty()) {
                    ContractProgress(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        progressData = progressData
                    )
                }

                // The extend warning renders only for EXTEND contracts that are extendable or on
                // their last time, and only when the resolved text is non-empty. The text is
                // trimmed so surrounding whitespace in the resource does not shift the centered
                // text.
                if (extendType == ContractExtendType.EXTEND.get()) {
                    if ((isExtendable == true || isExtendLastTime == true) &&
                        !extendWarning.isNullOrEmpty()
                    ) {
                        DescriptionSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp),
                            text = extendWarning.trim()
                        )
                    }
                }

                // The multi-step warning covers NONE and EXTEND_PAYMENT contracts. As long as
                // EXTEND's value differs from both, at most one of the two warnings renders.
                if (extendType == ContractExtendType.NONE.get() ||
                    extendType == ContractExtendType.EXTEND_PAYMENT.get()
                ) {
                    if ((isMultiStepEnabled == true || isMultiStepLastTime == true) &&
                        !multiStepWarning.isNullOrEmpty()
                    ) {
                        DescriptionSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp),
                            text = multiStepWarning.trim()
                        )
                    }
                }

                // While a payment is processing, the divider and the processing notice take the
                // place of the whole button row, so no action can start.
                if (paymentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()) {
                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(MaterialTheme.colors.divider())
                    )
                    ContractProgressingPayment(modifier = Modifier.padding(horizontal = 16.dp))
                } else {
                    // Each visible button takes weight 1f, so the buttons share the width equally.
                    // With three buttons, each gets a third of the width left after two 8 dp gaps.
                    // When no flag is true, the row stays empty but still takes 50 dp of height
                    // plus its 40 dp of vertical padding.
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 16.dp)
                            .padding(horizontal = 16.dp)
                            .height(50.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        if (isInstallmentEnabled == true) {
                            ButtonOutline(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                text = stringResource(id = R.string.contract_pay_installment),
                                style = MaterialTheme.typography.h4,
                                onClick = extendInstallmentRepaymentClicked,
                            )
                        }
                        // This button needs isMultiStepLastTime to be exactly false. A null value
                        // hides it, so enabled=true with lastTime=null shows no button, whereas
                        // for the other buttons only their own flag matters.
                        if (isMultiStepEnabled == true && isMultiStepLastTime == false) {
                            ButtonOutline(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                text = stringResource(id = R.string.multi_step_repayment),
                                style = MaterialTheme.typography.h4,
                                onClick = multiStepRepaymentClicked,
                            )
                        }
                        // Shown when the contract is extendable; it calls extendRepaymentClicked.
                        if (isExtendable == true) {
                            ButtonOutline(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                text = stringResource(id = R.string.repayment_extension),
                                style = MaterialTheme.typography.h4,
                                onClick = extendRepaymentClicked,
                            )
                        }
                        // The plain repayment action uses the filled ButtonSimple, while the other
                        // actions use outlined buttons.
                        if (isRepaymentEnabled == true) {
                            ButtonSimple(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                text = stringResource(id = R.string.repayment),
                                style = MaterialTheme.typography.h4,
                                onClick = repaymentClicked,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the header icon, then the amount or processing text behind a fade, then a retry or loading
 * indicator for the status it was given. The icon is outside the fade, so it shows even while that
 * status is still loading.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    amountText: String?,
    amountPair: Pair<String, String>,
    remainingDays: Long?,
    paymentStatus: String?,
    financialInfoStatus: CallStatus,
    onRetry: () -> Unit,
    visible: Boolean
) {
    // True only when the payment status equals processing and remainingDays is exactly 0L. For
    // example, a processing status with 0L gives the processing icon and text, while the same
    // status with 500L or null keeps the expired icon and the amount.
    val isProcessing =
        paymentStatus == InstallmentStatus.PROCESSING_PAYMENT.get() && remainingDays != null && remainingDays == 0L
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The icon has a null content description, so accessibility services skip it as
        // decoration.
        Image(
            modifier = Modifier
                .padding(
                    bottom = MaterialTheme.spacing.medium
                )
                .size(52.dp),
            painter = painterResource(id = if (isProcessing) {
                R.drawable.ic_processing_payment
            } else {
                R.drawable.ic_expired
            }),
            contentDescription = null
        )
        // visible is tied to the timeline succeeding. The amount block fades in on success and
        // fades out if the status later changes.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                if (isProcessing) {
                    Text(
                        text = "${
                            stringResource(
                                id = R.string.loan_processing_payment
                            )
                        } $amountText",
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = ProcessingPaymentColor,
                        style = MaterialTheme.typography.h3,
                    )
                } else {
                    // Builds one string from two styles. The first part uses the Text's h1 style
                    // at 28 sp. After a space, the second part uses body2's font size at normal
                    // weight. pop() closes the span, so nothing appended later would inherit it.
                    val annotatedString = buildAnnotatedString {
                        append(amountPair.first)
                        append(" ")
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.body2.fontSize,
                                fontWeight = FontWeight.Normal,
                            )
                        )
                        append(amountPair.second)
                        pop()
                    }
                    Text(
                        text = annotatedString,
                        color = MaterialTheme.colors.primaryText(),
                        style = MaterialTheme.typography.h1.copy(fontSize = 28.sp),
                    )
                    Text(
                        text = stringResource(R.string.not_settled_amount),
                        color = MaterialTheme.colors.secondaryText(),
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
            }
        }
        // A failed status adds a retry indicator under the hidden amount block, and LOADING or
        // NOTHING adds loading dots instead. SUCCESS, and any other status, shows neither.
        if (financialInfoStatus == CallStatus.FAILURE) {
            CircularProgressBar(
                status = financialInfoStatus,
                onRetry = onRetry,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        if (financialInfoStatus == CallStatus.LOADING || financialInfoStatus == CallStatus.NOTHING) {
            ThreeDotsLoading(
                color = MaterialTheme.colors.loadingDots(),
                modifier = Modifier.padding(start = 8.dp, top = 16.dp)
            )
        }
    }
}

/**
 * Centered subtitle text for the warnings. A null text renders as an empty string.
 */
@Composable
private fun DescriptionSection(modifier: Modifier = Modifier, text: String?) {
    Text(
        modifier = modifier,
        text = text.orEmpty(),
        color = MaterialTheme.colors.primaryText(),
        style = MaterialTheme.typography.subtitle2,
        textAlign = TextAlign.Center,
    )
}

/**
 * Placeholder on a shimmer brush background whose blocks follow the loaded layout. A 60×24 dp
 * block sits where the details button goes, a 50×55 dp block where the icon goes, a 150×42 dp
 * block where the amount goes, and a full-width 22 dp bar where the date row goes.
 */
@Composable
private fun WidgetContentShimmer(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(shimmerBrush()),
        contentAlignment = Alignment.TopStart,
    ) {
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp)
                .align(Alignment.TopStart)
                .height(24.dp)
                .width(60.dp)
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .background(MaterialTheme.colors.shimmerBlock())
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                modifier = Modifier
                    .height(55.dp)
                    .width(50.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .background(MaterialTheme.colors.shimmerBlock())
            )
            Spacer(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.medium)
                    .width(150.dp)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .height(42.dp)
                    .background(MaterialTheme.colors.shimmerBlock())
            )
            Spacer(
                modifier = Modifier
                    .padding(top = 26.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                    .height(22.dp)
                    .background(MaterialTheme.colors.shimmerBlock())
            )
        }
    }
}

/**
 * Lays the progress models out as equal-width segments, each weighted 1f; four models give four
 * quarter-width segments. The layout direction is forced to RTL, so the first model always sits at
 * the right edge and later ones extend leftward, whatever the device locale.
 */
@Composable
private fun ContractProgress(
    modifier: Modifier = Modifier,
    progressData: ArrayList<ContractProgressModel>
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
        ) {
            // The index is passed on so each segment can delay its animation by its position.
            progressData.forEachIndexed { index, model ->
                ProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .height(8.dp)
                        .padding(horizontal = 2.dp)
                        .clip(RoundedCornerShape(MaterialTheme.spacing.medium)),
                    index,
                    model
                )
            }
        }
    }
}

/**
 * One animated segment. Its fill is the model's progress over max, and its color depends on the
 * model's completion and alert flags.
 */
@Composable
private fun ProgressBar(modifier: Modifier = Modifier, index: Int, model: ContractProgressModel) {
    // Converts progress to Float before dividing so the result is a fraction rather than an
    // integer quotient. For example, progress 3 and max 4 give 0.75.
    val progressValue = model.progress.toFloat() / model.max
    // Starts at 0, so the first frame draws an empty bar. The effect below then sets the real
    // target, which makes the animation run up from zero.
    var animatedProgress by remember {
        mutableFloatStateOf(0f)
    }
    // Each segment animates for 1000 ms after a delay of index × 1000 ms. Segment 0 starts at once
    // and segment 2 runs from 2000 to 3000 ms, so the segments fill one after another. The delay
    // applies again whenever the target changes.
    val animateFloatAsState by
        animateFloatAsState(
            targetValue = animatedProgress,
            animationSpec = tween(
                durationMillis = 1000,
                delayMillis = index * 1000
            ),
            label = ""
        )
    // Keyed on the computed fraction, so the target updates, and the bar re-animates, only when
    // the ratio changes.
    LaunchedEffect(progressValue) {
        animatedProgress = progressValue
    }
    // The active color is used only while the model is neither complete nor in its alert-days
    // window. Either flag switches the segment to the alert color.
    val progressColor = when {
        !model.isComplete && !model.isSettlementProgressBarAlertDays -> MaterialTheme.colors.progressActive()
        else -> MaterialTheme.colors.progressAlert()
    }
    // The butt stroke cap gives the indicator flat ends. Its rounded look comes from the clip
    // modifier set in ContractProgress.
    LinearProgressIndicator(
        progress = animateFloatAsState,
        color = progressColor,
        backgroundColor = MaterialTheme.colors.progressTrack(),
        strokeCap = StrokeCap.Butt,
        modifier = modifier
    )
}

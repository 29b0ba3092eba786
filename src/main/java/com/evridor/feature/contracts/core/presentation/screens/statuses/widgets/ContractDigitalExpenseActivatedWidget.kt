/*
 * Renders the card for an activated digital expense contract. The card's body depends on the
 * financial-info call status in ContractViewModel.ScreenState: a shimmer while loading or idle, a
 * retry control on any other non-success status, and the full content on success. The content
 * stacks a contract card showing remaining credit, a usage-time row driven by its own timeline
 * call status, either a repayment button or a settlement notice, and an optional how-to-use
 * section. All data comes from the one state object passed down. The composables keep only local
 * flags that control the fade-in of the how-to-use section. Callbacks pass through unchanged but
 * take different parameter names at each level.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import com.evridor.feature.contracts.core.R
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.contracts.ContractStatusWidgetShimmerComponent
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.GreenTransparent004
import com.evridor.core.presentation.theme.GreenTransparent005
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.core.presentation.screens.components.ContractDetailsButton
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

/**
 * Displays the widget for an activated digital expense contract.
 * This composable shows a shimmer while loading, a retry indicator on failure,
 * or the main content of the widget based on the state of financial info.
 */
@Composable
fun ContractActivatedDigitalExpenseWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    state: ContractViewModel.ScreenState,
    onFinAuthClick: () -> Unit,
    onCreditRepaymentClick: () -> Unit,
    onPayClick: () -> Unit,
    onRepaymentClick: () -> Unit
) {
    // Shared by the shimmer, the retry box and the contract card, so that block is 154dp tall
    // whether loading, failed or loaded; only the rows under it add height.
    val widgetHeight = 154.dp
    val shape = RoundedCornerShape(12.dp)
    // The shadow comes before the clip, so it is drawn outside the rounded corners.
    // animateContentSize comes last, so the switch from the fixed-height placeholder to the taller
    // success content animates its height.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(MaterialTheme.colorScheme.backgroundLight)
            .animateContentSize()
    ) {
        // Only SUCCESS shows data. LOADING and NOTHING show the shimmer, and every other status
        // falls into the retry branch.
        when (state.financialInfoStatus) {
            // The arguments are positional. onCreditRepaymentClick lands in WidgetContent's
            // onFinAuthClick and drives the repayment button. onPayClick drives the details
            // button, and onRepaymentClick drives the timeline retry. This widget's own
            // onFinAuthClick is not passed on here.
            CallStatus.SUCCESS ->
                WidgetContent(
                    Modifier.fillMaxWidth(),
                    widgetHeight,
                    state,
                    initiallyVisible,
                    onCreditRepaymentClick,
                    onPayClick,
                    onRepaymentClick
                )
            CallStatus.LOADING, CallStatus.NOTHING ->
                ContractStatusWidgetShimmerComponent(
                    modifier = Modifier
                        .testTag(tag = WIDGET_CONTENT_SHIMMER_LOADING)
                        .padding(2.dp)
                        .fillMaxWidth()
                        .height(widgetHeight)
                )
            else ->
                Box(
                    modifier = Modifier
                        .height(widgetHeight)
                        .fillMaxWidth()
                ) {
                    // The bar receives the current status and both the loading and retry tags, so
                    // its look follows that status. Tapping it calls onFinAuthClick.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        callStatus = state.financialInfoStatus,
                        loadingTag = FINANCIAL_INFO_LOADING,
                        retryTag = FINANCIAL_INFO_RETRY,
                        onClick = { onFinAuthClick() }
                    )
                }
        }
    }
}

/**
 * Displays the main content of the "Activated Digital Expense" widget.
 * This includes information about the contract, usage time line, and options for credit usage.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    widgetHeight: Dp,
    state: ContractViewModel.ScreenState,
    initiallyVisible: Boolean = false,
    onFinAuthClick: () -> Unit,
    onPayClick: () -> Unit,
    onRepaymentClick: () -> Unit
) {
    // Each result is read with safe calls, so a missing contract, timeline or financial result
    // leaves the derived values null instead of throwing. Null flags then fail the == true checks
    // below.
    val result = state.contractInfoResult
    val usageCreditTimeLineData = state.usageCreditTimeLineResult
    val financialInfoData = state.financialInfoResult
    // Because it is checked with == true, a null timeline result counts the same as false and
    // leads to the settlement notice.
    val isSettlementReady = usageCreditTimeLineData?.isSettlementReady
    val remainingAmount = financialInfoData?.remainingAmount
    val isShowMessageHowUseCredit = result?.isShowMessageHowUseCredit
    val financialInfoStatus = state.financialInfoStatus
    val contractName = result?.contractName
    val finalDate = usageCreditTimeLineData?.finalDate
    val remainingFinalDate = usageCreditTimeLineData?.remainingFinalDate
    val statusHashIcon = result?.statusHashIcon
    val usageCreditTimeLineStatus = state.usageCreditTimeLineStatus
    // Plain remember, so this flag goes back to initiallyVisible whenever the composable leaves
    // composition or the activity is recreated.
    var animateHowToUseCredit by remember { mutableStateOf(initiallyVisible) }

    // Keyed on the contract's flag, so the effect reruns whenever that value changes. It only ever
    // sets the trigger to true. For example, a value of null followed by true flips the trigger on
    // the second run, and it then reaches HowToUseCreditSection as doAnimation.
    LaunchedEffect(key1 = isShowMessageHowUseCredit) {
        if (isShowMessageHowUseCredit == true && !animateHowToUseCredit) {
            animateHowToUseCredit = true
        }
    }

    Column(modifier = modifier) {
        // The card's onFinAuthClick is wired to onPayClick, which its details button fires.
        ContractInfoSection(
            modifier = Modifier
                .height(widgetHeight)
                .padding(2.dp)
                .fillMaxWidth(),
            contractName = contractName,
            statusHashIcon = statusHashIcon,
            remainingAmount = remainingAmount,
            financialInfoStatus = financialInfoStatus,
            onFinAuthClick = onPayClick
        )

        // A fixed 52dp row whose FAILURE retry control fires onRepaymentClick.
        UsageTimeSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(52.dp),
            isSuccessUsageCreditTimeLine = state.isSuccessUsageCreditTimeLine,
            remainingFinalDate = remainingFinalDate,
            finalDate = finalDate,
            usageCreditTimeLineStatus = usageCreditTimeLineStatus,
            onFinAuthClick = onRepaymentClick
        )

        // Readiness comes from the timeline result. The button's onFinAuthClick is the outer
        // widget's onCreditRepaymentClick.
        if (isSettlementReady == true) {
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .testTag(PAYMENT_BUTTON),
                text = stringResource(id = R.string.credit_repayment),
                textStyle = MaterialTheme.typography.titleLarge,
                testTag = "credit_repayment_button",
                onClick = onFinAuthClick,
            )
        } else {
            // Shown whenever isSettlementReady is false or the timeline result is null.
            SettlementMessageWidget(Modifier)
        }
        // Whether the section exists is decided by the screen state's own flag. The contract
        // result's flag only feeds the animation trigger above, so the two can disagree.
        if (state.isShowMessageHowUseCredit) {
            HowToUseCreditSection(
                initiallyVisible = initiallyVisible,
                doAnimation = animateHowToUseCredit,
                contractName = contractName
            )
        }
    }
}

/**
 * SettlementMessageWidget displays a message indicating the condition required for payments.
 * It shows a text message along with an informational icon.
 */
@Composable
private fun SettlementMessageWidget(modifier: Modifier) {
    // Side and bottom padding only, so the message sits directly under the usage-time row.
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1f) gives the text all the width the icon leaves, so a long message wraps instead
        // of pushing the icon out of the row.
        Text(
            text = stringResource(id = R.string.you_can_settle_after_time_passed),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleSmall,
        )

        // The start padding is applied inside the 19dp size, so the image is drawn 13dp wide with
        // a 6dp gap from the text.
        Image(
            painter = painterResource(id = R.drawable.ic_info_orange),
            contentDescription = null,
            modifier = Modifier
                .size(19.dp)
                .padding(start = 6.dp),
        )
    }
}

/**
 * Displays the contract information section.
 * This includes the contract's name, status icon, remaining credit amount, and a details button.
 */
@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    contractName: String?,
    statusHashIcon: String?,
    remainingAmount: Long?,
    financialInfoStatus: CallStatus,
    onFinAuthClick: () -> Unit,
) {
    // The clip is applied before the padding, so the decorative circle below is cut at the card's
    // rounded outer edge, not at the inner 16dp padding.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .gradientBackground(listOf(Color.Transparent, GreenTransparent004), 75f)
            .border(1.dp, GreenTransparent005, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        // A 130dp circle is aligned to the bottom-end of the padded area and then shifted 44dp
        // right and down. After subtracting the 16dp padding it reaches 28dp past the card's right
        // and bottom edges, where the clip above cuts it, leaving a partial circle in the corner.
        Box(
            modifier =
                Modifier
                    .offset(44.dp, 44.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(GreenTransparent004.copy(alpha = 0.06f))
                    .size(130.dp)
                    .align(Alignment.BottomEnd),
        ) {
            // The end and bottom padding make a 52dp box that is centred in the circle. The 38dp
            // icon sits in that box's top-start corner, 7dp up and 7dp toward the start from the
            // circle's centre, which moves it toward the part of the circle left unclipped.
            ImageLoader(
                modifier =
                    Modifier
                        .padding(end = 14.dp, bottom = 14.dp)
                        .align(Alignment.Center)
                        .size(38.dp),
                url = statusHashIcon,
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // In this file the card is reached only through the SUCCESS branch with the same
            // status, so here the button is enabled. The check disables it for any other status.
            ContractDetailsButton(
                modifier = Modifier,
                enabled = financialInfoStatus == CallStatus.SUCCESS,
                onClick = { onFinAuthClick() },
            )

            // A null name is shown as empty text.
            Text(
                text = contractName ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // Aligned to the bottom-start of the padded box, so the amount sits below the name row
        // while the circle takes the bottom-end corner.
        AmountSection(modifier = Modifier.align(Alignment.BottomStart), remainingAmount = remainingAmount)

    }
}

/**
 * Displays the usage time section.
 * This includes the final date, the remaining days of credit usage and the consume time label.
 */
@Composable
private fun UsageTimeSection(
    modifier: Modifier = Modifier,
    isSuccessUsageCreditTimeLine: Boolean,
    remainingFinalDate: Int?,
    finalDate: String?,
    usageCreditTimeLineStatus: CallStatus,
    onFinAuthClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The status picks the row's first element: the formatted final date on SUCCESS, a 20dp
        // retry control on FAILURE, and three-dot loading on any other status.
        when (usageCreditTimeLineStatus) {
            CallStatus.SUCCESS -> {
                Text(
                    text = getPersianDate(finalDate ?: ""),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            CallStatus.FAILURE -> {
                // The status is fixed to FAILURE because only that branch reaches this call.
                CircularProgressBar(
                    modifier = Modifier.size(20.dp),
                    callStatus = CallStatus.FAILURE,
                    loadingTag = TIMELINE_LOADING,
                    retryTag = TIMELINE_RETRY,
                    onClick = onFinAuthClick,
                )
            }
            else -> {
                ThreeDotsLoading(
                    color = MaterialTheme.colorScheme.divider2,
                )
            }

        }

        // The weighted spacer pushes the day chip and the label to the end of the row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        // The chip is gated by a separate state flag, not by usageCreditTimeLineStatus, so it can
        // show while the date slot is loading or retrying.
        if (isSuccessUsageCreditTimeLine) {
            // The count is joined to the day word by a space. For example, remainingFinalDate 12
            // gives "12 " followed by the day string.
            Text(
                text = "$remainingFinalDate ${stringResource(id = R.string.day)}",
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(MaterialTheme.colorScheme.backgroundDefault)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Text(
            text = stringResource(id = R.string.consume_time),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}


/**
 * Displays the remaining credit amount in a formatted and styled way.
 */
@Composable
private fun AmountSection(modifier: Modifier = Modifier, remainingAmount: Long?) {
    // formatCurrency returns a pair, and its two parts are styled separately below.
    val formattedAmount = formatCurrency(remainingAmount)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    )
    {
        Text(
            text = stringResource(id = R.string.remaining_credit_amount),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )

        // Both parts share one Text: first at the 28sp headline size, then a space, then second in
        // bold at bodySmall's font size. A pair (a, b) renders as "a b", with b smaller and bold.
        Text(
            text = buildAnnotatedString {
                append(formattedAmount.first)
                append(" ")
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(formattedAmount.second)
                }
            },
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp),
        )
    }
}


/**
 * Displays a section explaining how to use the credit.
 * The section fades in once it becomes visible.
 */
@Composable
private fun HowToUseCreditSection(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    doAnimation: Boolean,
    contractName: String?
) {
    // rememberSaveable keeps the section visible after recreation, so it does not fade in a second
    // time.
    var isVisible by rememberSaveable { mutableStateOf(initiallyVisible) }

    // On its first run the effect makes the section visible whatever doAnimation holds. Later
    // changes to doAnimation relaunch it, but it only ever sets true. With initiallyVisible false,
    // the first frame is hidden and the section then fades in; with true it appears without a
    // fade.
    LaunchedEffect(doAnimation) {
        if (!isVisible) {
            isVisible = true
        }
    }

    // isVisible is never reset to false here, so fadeOut never plays; the section disappears only
    // when the caller stops composing it.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(modifier = modifier) {
            HorizontalDivider(
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.divider2,
            )

            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title is built from the prefix, the contract name and the suffix, joined
                // with single spaces; the description below follows the same pattern.
                Text(
                    text = "${stringResource(id = R.string.how_to_use_my_credit_title_prefix)} $contractName ${
                        stringResource(id = R.string.how_to_use_my_credit_title_suffix)
                    }",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleLarge,
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_how_to_use),
                    contentDescription = null,
                    modifier = Modifier
                        .size(19.dp)
                        .padding(start = 6.dp),
                )
            }

            Text(
                text = "${stringResource(id = R.string.how_to_use_my_credit_desc_prefix)} $contractName ${stringResource(id = R.string.how_to_use_my_credit_desc_suffix)}",
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodySmall,
            )

        }
    }
}

/**
 * Test tags that UI tests use to find the loading, retry, shimmer and repayment elements.
 */
private const val FINANCIAL_INFO_LOADING = "financial_info_loading"
private const val FINANCIAL_INFO_RETRY = "financial_info_retry"
private const val TIMELINE_LOADING = "timeline_loading"
private const val TIMELINE_RETRY = "timeline_retry"
private const val WIDGET_CONTENT_SHIMMER_LOADING = "widget_content_shimmer_loading"
private const val PAYMENT_BUTTON = "repayment_button"

/*
 * Renders the card for an activated digital-expense contract and picks content, a loading shimmer
 * or an error-with-retry box from the screen state's financial-info status. Only on success is the
 * whole ContractViewModel.ScreenState passed to WidgetContent. WidgetContent splits it into
 * private sections: a gradient info block with the remaining amount, a usage-time row, either a
 * repayment button or a settlement notice, and an optional how-to-use panel. The composables hold
 * no contract data themselves and only forward the callbacks to the caller. The only local state
 * is the pair of flags that decide whether the how-to-use panel is expanded.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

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

import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.theme.ContractCardAccent
import com.evridor.wepod.presentation.theme.ContractCardBorder
import com.evridor.wepod.presentation.theme.badgeBackground
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.contracts.components.ContractInfoRow
import com.evridor.wepod.presentation.screens.contracts.components.ContractWidgetShimmer
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.formatAmountParts
import com.evridor.wepod.presentation.util.formatDate

@Composable
fun ContractActivatedDigitalExpenseWidget(
    modifier: Modifier = Modifier,
    showCreditMessage : Boolean = false,
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    repaymentClicked: () -> Unit,
    onDetailsButtonClick: () -> Unit,
    onRefreshTimeLine: () -> Unit,
) {
    // This height is shared by the info block, the shimmer and the error box, so changing state
    // changes the card height only by the sections below that block, and animateContentSize
    // animates that change.
    val height = 154.dp
    val shape = RoundedCornerShape(12.dp)
    // The shadow is drawn before the clip so it stays visible outside the rounded shape, while the
    // clip trims the background and children to the 12dp corners.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape = shape)
            .background(color = MaterialTheme.colorScheme.cardBackground)
            .animateContentSize()
    ) {
        // This status covers only the financial-info call; the timeline call has its own status,
        // which UsageTimeSection handles inside the success content.
        when (contractState.financialInfoStatus) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxWidth(),
                    height = height,
                    screenState = contractState,
                    showCreditMessage = showCreditMessage,
                    onRepaymentClick = repaymentClicked,
                    onContractInfoClick = onDetailsButtonClick,
                    onRefreshTimeLine = onRefreshTimeLine,
                )
            }

            // NOTHING is handled the same as LOADING, so the card keeps its 154dp height with a
            // shimmer instead of collapsing.
            CallStatus.LOADING,
            CallStatus.NOTHING -> {
                ContractWidgetShimmer(
                    modifier = Modifier
                        .testTag("widget_content_shimmer_loading")
                        .padding(2.dp)
                        .fillMaxWidth()
                        .height(height)
                )
            }

            else -> {
                // Every other status, FAILURE included, ends up here; the fixed-height box keeps
                // the card the same size while the centred ProgressBar offers a retry.
                Box(
                    modifier = Modifier
                        .height(height)
                        .fillMaxWidth()
                ) {
                    // Retry reruns only the financial-info request through onRefreshFinancialInfo;
                    // the timeline retry is wired separately further down.
                    ProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = contractState.financialInfoStatus,
                        onRetryClick = {
                            onRefreshFinancialInfo.invoke()
                        },
                    )
                }
            }
        }
    }

}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    height: Dp,
    screenState: ContractViewModel.ScreenState,
    showCreditMessage: Boolean = false,
    onRepaymentClick: () -> Unit,
    onContractInfoClick: () -> Unit,
    onRefreshTimeLine: () -> Unit,
) {
    // The three nullable parts of the screen state feed different sections, and any of them may be
    // null, so every read below uses safe calls.
    val contractModel = screenState.contract
    // The usage timeline supplies settlement readiness and the final dates, while the loan
    // financial info supplies only the remaining amount.
    val contractFinancialInfo = screenState.usageCreditTimeLine
    val contractMCreditTimeLineFinancialInfo = screenState.loanFinancialInfo


    // This stays nullable, and the check further down compares it with true, so a missing timeline
    // behaves like "not ready".
    val canUseRepayment = contractFinancialInfo?.isSettlementReady
    val amount = contractMCreditTimeLineFinancialInfo?.remainingAmount
    val showMessageHowUseCredit = contractModel?.isShowMessageHowUseCredit
    // Plain remember, not saveable, so after recreation this starts again from the
    // showCreditMessage argument. Once it becomes true, nothing in this function sets it back to
    // false.
    var isCreditMessageShown by remember { mutableStateOf(showCreditMessage) }
    // The effect runs again whenever the contract's flag changes and latches the local flag to
    // true the first time the contract reports true. Null or false leave it untouched.
    LaunchedEffect(showMessageHowUseCredit) {
        if (showMessageHowUseCredit == true) {
            if (!isCreditMessageShown) {
                isCreditMessageShown = true
            }
        }
    }
    Column(
        modifier = modifier
    ) {
        // Contract Info Section
        ContractInfoSection(
            modifier = Modifier
                .height(height)
                .padding(2.dp)
                .fillMaxWidth(),
            contractName = contractModel?.contractName,
            logoUrl = contractModel?.statusHashIcon,
            amount = amount,
            status = screenState.financialInfoStatus,
            onClick = onContractInfoClick
        )

        // The screen state's showRemainingDays is passed in as the section's showCreditMessage
        // parameter, where it toggles the remaining-days badge.
        UsageTimeSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(52.dp),
            showCreditMessage = screenState.showRemainingDays,
            remainingFinalDays = contractFinancialInfo?.remainingFinalDate,
            finalDate = contractFinancialInfo?.finalDate,
            status = screenState.timeLineStatus,
            onRefreshTimeLine = onRefreshTimeLine
        )
        // The else branch covers both false and null, so the settlement notice replaces the button
        // whenever readiness is not explicitly true.
        if (canUseRepayment == true)
            ActionButton(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .testTag("repayment_button"),
                text = stringResource(id = StringRes.credit_repayment),
                textStyle = MaterialTheme.typography.titleLarge,
                onClick = onRepaymentClick
            )
        else
            SettlementMessageWidget(Modifier)
        // The panel is added to the layout only when the screen state asks for it. Whether it is
        // expanded is then decided by the two flags passed in.
        if (screenState.showHowToUseCredit)
            HowToUseCreditSection(
                showInitially = showCreditMessage,
                showCreditMessage = isCreditMessageShown,
                contractName = contractModel?.contractName
            )

    }
}

@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    amount: Long?
) {
    // formatAmountParts returns two parts, and the code below renders each at a different text
    // size.
    val amountInfo = formatAmountParts(amount)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = StringRes.remaining_credit_amount),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary
        )
        Text(
            text = buildAnnotatedString {
                // The first part uses the 28sp headline style, and a plain space separates it from
                // the second part.
                append(amountInfo.first)
                append(" ")
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The second part is drawn at the bodySmall font size in bold, inside the same
                    // Text, so both parts share one baseline.
                    append(amountInfo.second)
                }
            },
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp),
            color = MaterialTheme.colorScheme.textPrimary
        )
    }
}

@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    contractName: String?,
    logoUrl: String?,
    amount: Long?,
    status: CallStatus,
    onClick: () -> Unit,
) {

    // The clip comes before the gradient and border so both follow the 12dp corners. The final
    // 16dp padding insets only the children, not the clip.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .gradientBackground(listOf(Color.Transparent, ContractCardAccent), 75f)
            .border(1.dp, ContractCardBorder, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        // The 130dp circle is aligned to the bottom end of the padded area and then offset 44dp
        // right and down. That puts 44 − 16 = 28dp past each card edge, where the outer clip cuts
        // it off. The 100dp corner radius is more than half of 130dp, so the shape is a full
        // circle.
        Box(
            modifier = Modifier
                .offset(x = 44.dp, y = 44.dp)
                .clip(shape = RoundedCornerShape(100.dp))
                .background(color = ContractCardAccent.copy(alpha = 0.06f))
                .size(130.dp)
                .align(alignment = Alignment.BottomEnd)
        ) {
            // The 14dp end and bottom padding shifts the 38dp logo 7dp up and left from the
            // circle's centre, toward the part of the circle that stays visible.
            ContractImage(
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .align(Alignment.Center)
                    .size(38.dp),
                logoUrl = logoUrl,
                placeholder = null,
                contentScale = ContentScale.Fit
            )
        }

        // Content
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The check mark is on only when the status is SUCCESS.
            ContractInfoRow(
                modifier = Modifier,
                isChecked = status == CallStatus.SUCCESS,
                onDetailsClick = { onClick() }
            )


            // The weight gives the name whatever row width ContractInfoRow leaves. A null name is
            // shown as empty text.
            Text(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = contractName ?: "",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.textPrimary,
            )
        }

        // Amount
        AmountSection(
            modifier = Modifier
                .align(Alignment.BottomStart),
            amount = amount
        )
    }
}

@Composable
private fun HowToUseCreditSection(
    modifier: Modifier = Modifier,
    showInitially: Boolean = false,
    showCreditMessage: Boolean,
    contractName: String?
) {
    // rememberSaveable keeps the expanded state across recreation. It starts from showInitially
    // only on the first composition.
    var expanded by rememberSaveable { mutableStateOf(showInitially) }

    // The effect runs on the first composition and again whenever showCreditMessage changes. Each
    // run expands the panel if it is collapsed, and nothing in this function collapses it.
    LaunchedEffect(showCreditMessage) {
        if (!expanded) {
            expanded = true
        }
    }
    // Fades are used for both entering and leaving, so the panel appears and disappears without a
    // slide.
    AnimatedVisibility(
        visible = expanded,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = modifier
        ) {
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor)
            Row(
                modifier = Modifier
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The contract name goes between a prefix and a suffix resource through a string
                // template, so a null name is rendered as the text "null".
                Text(
                    text = "${stringResource(id = StringRes.how_to_use_my_credit_title_prefix)} $contractName ${
                        stringResource(
                            id = StringRes.how_to_use_my_credit_title_suffix
                        )
                    }",
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.textPrimary,
                )
                // Size is applied before padding, so the 19dp icon box keeps only 13dp of width
                // for the drawable after the 6dp start inset.
                Image(
                    painter = painterResource(id = DrawableRes.ic_how_to_use),
                    contentDescription = "How to use",
                    modifier = Modifier
                        .size(19.dp)
                        .padding(start = 6.dp)
                )
            }
            // The description is built the same way as the title, with the same null-name
            // behaviour.
            Text(
                text = "${
                    stringResource(
                        StringRes.how_to_use_my_credit_desc_prefix
                    )
                } $contractName ${stringResource(StringRes.how_to_use_my_credit_desc_suffix)}",
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 12.dp),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.textPrimary,
            )
        }
    }
}

/**
 * Shown in place of the repayment button whenever settlement readiness is false or missing.
 */
@Composable
private fun SettlementMessageWidget(
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted text takes the row width that the trailing icon does not use, so long
        // translations wrap instead of pushing the icon off the screen.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = stringResource(id = StringRes.you_can_settle_after_time_passed),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.textPrimary,
        )
        // Same 19dp-with-6dp-inset sizing as the how-to-use icon, which leaves a 13dp-wide drawing
        // area.
        Image(
            painter = painterResource(id = DrawableRes.ic_info_orange),
            contentDescription = "How to use",
            modifier = Modifier
                .size(19.dp)
                .padding(start = 6.dp)
        )
    }
}

@Composable
private fun UsageTimeSection(
    modifier: Modifier = Modifier,
    showCreditMessage: Boolean,
    remainingFinalDays: Int?,
    finalDate: String?,
    status: CallStatus,
    onRefreshTimeLine: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This follows the timeline call's status, not the financial-info status, so the date area
        // can load or fail while the rest of the card is already shown.
        when (status) {
            CallStatus.SUCCESS -> {
                // A null final date is passed to formatDate as an empty string.
                val date =
                    formatDate(finalDate ?: "")
                Text(
                    text = date,
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textPrimary,
                )
            }

            // The 20dp progress bar fits inside the 52dp row, and its retry reruns only the
            // timeline request through onRefreshTimeLine.
            CallStatus.FAILURE -> {
                ProgressBar(
                    modifier = Modifier.size(20.dp),
                    status = CallStatus.FAILURE,
                    onRetryClick = onRefreshTimeLine
                )
            }


            else -> {
                // No Content - Loading
                ThreeDotsLoading(
                    inActiveColor = MaterialTheme.colorScheme.dividerColor
                )
            }
        }
        // The weighted spacer takes the free width, which pushes the badge and the label to the
        // end of the row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        // The badge reads the days through a string template, so a null value is shown as the text
        // "null" followed by the day unit.
        if (showCreditMessage)
            Text(
                text = "$remainingFinalDays ${stringResource(StringRes.day)}",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clip(shape = RoundedCornerShape(20.dp))
                    .background(
                        MaterialTheme.colorScheme.badgeBackground
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                ,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.textPrimary,
            )
        // This label is shown whatever the timeline status is, including while loading and after a
        // failure.
        Text(
            text = stringResource(id = StringRes.consume_time),
            modifier = Modifier,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
        )

    }
}

/*
 * Renders a 200 dp contract card whose body depends on the status of the financial info call. On
 * success it shows the contract title, the remaining credit or a no-credit view, and an optional
 * warning. While the call is loading or not started it shows a shimmer placeholder with the same
 * layout, and for any other status it shows a progress or retry control. WidgetContent reads both
 * the contract and the financial results from one ScreenState. It drives a zoom-in of the
 * background image and one-way fade-in flags through keyed LaunchedEffect blocks, then hands the
 * values to small private sections.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.contractWidgetBottomBackgroundColor
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.contracts.core.presentation.screens.components.ContractDetailsButton
import com.evridor.feature.contracts.core.presentation.screens.components.ContractNoRemainingAmount
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * `visible` reaches only the success branch, where it seeds the fade-in flags; passing true makes
 * the sections appear at once instead of fading in.
 */
@Composable
fun ContractCreditCardExpiredWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    state: ContractViewModel.ScreenState,
    onRetry: () -> Unit,
    onDetailsClick: () -> Unit
) {
    // The shadow and the clip share one 8 dp rounded shape, so the background and every branch's
    // children are cut to the same outline the shadow follows.
    Box(
        modifier = modifier
            .height(200.dp)
            .shadow(1.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (state.financialInfoStatus) {
            CallStatus.SUCCESS ->
                WidgetContent(
                    modifier = Modifier.fillMaxSize(),
                    visible = visible,
                    state = state,
                    onDetailsClick = onDetailsClick
                )

            // A call that has not started yet looks the same as one in flight, so the user never
            // sees an empty card before the first request.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                WidgetContentShimmer(
                    modifier = Modifier.fillMaxSize()
                )
            }

            else -> {
                // Every remaining status lands here; the control receives the status itself so it
                // can choose between spinner and retry, and onRetry is only wired in this branch.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = state.financialInfoStatus,
                    onRetry = onRetry,
                    loadingTag = "financial_info_loading",
                    retryTag = "financial_info_retry"
                )
            }
        }
    }
}

/**
 * Mirrors WidgetContent's layout: a top row with button, title and icon blocks, centred amount and
 * label blocks, and a 66 dp bottom strip matching the warning panel height.
 */
@Composable
private fun WidgetContentShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(shimmerEffectBrush()),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
            // Pushes the title and icon placeholders to the row's end, as the weighted spacer does
            // in ContractTitleAndDetailSection.
            Spacer(modifier = Modifier.weight(1f))
            // Padding comes before width, so the coloured, clipped block is 100×16 dp and the 8 dp
            // end gap outside it stays transparent, giving a 108 dp slot.
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .padding(end = 8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .width(140.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
            // The top padding sits before size, clip and background, so the 8 dp gap above the
            // 100×18 dp block is not coloured.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .height(18.dp)
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
        }

        // Dimmed to 30% and inset by 2 dp, so it reads as a lighter footer distinct from the
        // brighter blocks above.
        Spacer(
            modifier = Modifier
                .height(66.dp)
                .fillMaxWidth()
                .alpha(0.3f)
                .padding(2.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 8.dp
                    )
                )
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
        )
    }
}

/**
 * Assumes the financial call succeeded, but either result may still be null; every derived value
 * below is nullable-safe and each section tolerates missing data.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    state: ContractViewModel.ScreenState,
    onDetailsClick: () -> Unit
) {
    val contractInfoResult = state.contractInfoResult
    val financialInfoResult = state.financialInfoResult

    val remainingCreditLabel = stringResource(R.string.digital_expense_remaining_credit)
    val amount = financialInfoResult?.remainingAmount
    val contractName = contractInfoResult?.contractName
    val description = financialInfoResult?.creditCardFinancialInfo?.description
    val hashIcon = contractInfoResult?.hashIcon
    // Computed even when amount is null; the pair is only displayed when amount is above zero.
    val amountText = amount.formatCurrency()

    // Starting at 2.0, each effect run waits 8 ms and subtracts 0.1. The changed key restarts the
    // effect, so the scale steps 2.0, 1.9, 1.8… until it is no longer above 1.4, about six steps.
    var scale by remember { mutableFloatStateOf(2.0f) }
    // remember has no key, so these flags take `visible` only on first composition; later changes
    // to `visible` are ignored, and nothing ever sets a flag back to false.
    var animateContractTitle by remember { mutableStateOf(visible) }
    var animateAmount by remember { mutableStateOf(visible) }
    var animateNoCredit by remember { mutableStateOf(visible) }

    // Shrinks the background image step by step until it reaches its resting scale
    LaunchedEffect(scale) {
        if (scale > 1.4f) {
            delay(8)
            scale -= 0.1f
        }
    }

    // Runs on first composition and whenever the name changes; a null name still turns the flag
    // on, which fades in a row with an empty title.
    LaunchedEffect(contractName) {
        if (!animateContractTitle) animateContractTitle = true
    }

    // A positive amount reveals the amount section. Zero reveals the no-credit view after 100 ms.
    // A negative amount sets neither flag, so the middle area stays empty.
    LaunchedEffect(amount) {
        // The `!animateAmount` guard makes only the first positive amount matter. If the amount
        // changes again within the 100 ms wait, the restarted effect cancels the pending delay
        // before the no-credit flag is set.
        if (amount != null && !animateAmount && amount > 0) {
            animateAmount = true
        } else if (amount != null && !animateNoCredit && amount == 0L) {
            delay(100)
            animateNoCredit = true
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.vector_contract_financial_widget_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(0.dp)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale + 0.2f
                },
            contentScale = ContentScale.Inside
        )

        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            ContractTitleAndDetailSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                visible = animateContractTitle,
                title = contractName,
                icon = hashIcon,
                onDetailsClick = onDetailsClick
            )

            // Takes all height left between the title row and the optional bottom panel; when
            // amount is null this box stays empty.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                if (amount != null) {
                    if (amount > 0) {
                        AmountSection(
                            visible = animateAmount,
                            label = remainingCreditLabel,
                            amountText = amountText
                        )
                    } else {
                        ContractNoRemainingAmount(
                            visible = animateNoCredit
                        )
                    }
                }
            }

            // Without a description the panel is omitted, and the weighted middle box grows by the
            // 66 dp it would have used.
            if (!description.isNullOrEmpty()) {
                // The 3 dp padding before the background insets the panel from the card edge. The
                // 16 dp horizontal padding after it keeps the text off the panel's own rounded
                // sides.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(66.dp)
                        .padding(3.dp)
                        .background(
                            MaterialTheme.colorScheme.contractWidgetBottomBackgroundColor,
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only reached with a non-empty description, so the nullable parameter of
                    // WarningSection is always non-null here.
                    WarningSection(
                        modifier = Modifier.fillMaxWidth(),
                        text = description
                    )
                }
            }
        }
    }
}

/**
 * Two lines with an ellipsis keep long descriptions inside the 66 dp panel instead of being cut
 * off mid-line.
 */
@Composable
private fun WarningSection(modifier: Modifier = Modifier, text: String?) {
    Text(
        text = text.orEmpty(),
        modifier = modifier,
        color = MaterialTheme.colorScheme.secondaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Title row: details button at the start, then the weighted spacer pushes the title and the 24 dp
 * icon to the end. The title doubles as the icon's content description.
 */
@Composable
private fun ContractTitleAndDetailSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    icon: String?,
    onDetailsClick: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Always enabled, so taps reach onDetailsClick as soon as the row has faded in.
            ContractDetailsButton(
                enabled = true,
                onClick = onDetailsClick
            )

            Spacer(Modifier.weight(1f))

            Text(
                text = title.orEmpty(),
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelSmall
            )

            ImageLoader(
                url = icon,
                contentDescription = title,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Fades in as a unit when `visible` first turns true; the fade-out only runs if the caller passes
 * false afterwards.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    label: String?,
    amountText: Pair<String, String>
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Formats the pair as "first second", for example ("120", "unit") renders as "120
            // unit". The first part uses the 28 sp headline style; the second part is shrunk to
            // bodySmall size at normal weight.
            Text(
                text = buildAnnotatedString {
                    append(amountText.first)
                    append(" ")
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    append(amountText.second)
                    // Closing the span keeps any text appended after it at the headline style.
                    pop()
                },
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = 28.sp
                )
            )

            // A null label becomes an empty line under the amount rather than collapsing the
            // column.
            Text(
                text = label.orEmpty(),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelSmall
            )
        }

    }
}

/*
 * Renders a fixed-height card for an activated credit card contract, showing the remaining credit,
 * the contract title and icon, a final date and a description, or a placeholder while data is
 * pending. The public composable chooses what to draw from the financial-info call status in the
 * view model's screen state. On success, WidgetContent reads the contract and financial models
 * from that state and runs effects that turn on local visibility flags and shrink a background
 * image. The flags drive the fade-in sections below it, and the shimmer composable mirrors the
 * same three-band layout with blank blocks.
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getContractWidgetBottomBackgroundColor
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.contracts.common.data.model.ContractModel
import com.evridor.feature.contracts.common.data.model.LoanFinancialInfoModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractDetailsButton
import com.evridor.feature.contracts.core.presentation.screens.components.ContractNoRemainingAmount
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * Entry point; isVisible only seeds the initial value of the content's visibility flags, so the
 * sections can start already shown instead of fading in.
 */
@Composable
fun ContractCreditCardActivatedWidget(
    modifier: Modifier = Modifier,
    state: ContractViewModel.ScreenState,
    isVisible: Boolean = false,
    onRetry: () -> Unit,
    onDetails: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // The card height is fixed at 224dp, and every branch below fills it; clip runs before
    // background so the light fill follows the 8dp rounded shape.
    Box(
        modifier = modifier
            .height(224.dp)
            .shadow(
                elevation = 1.dp,
                shape = shape
            )
            .clip(shape)
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // SUCCESS draws the real content, LOADING and NOTHING draw the shimmer placeholder, and
        // every other status hands the status and onRetry to CircularProgressBar, centred in the
        // card.
        when (state.financialInfoStatus) {
            CallStatus.SUCCESS -> WidgetContent(
                modifier = Modifier.fillMaxSize(),
                isVisible = isVisible,
                state = state,
                onDetails = onDetails,
            )

            CallStatus.LOADING, CallStatus.NOTHING -> {
                WidgetContentShimmer(modifier = Modifier.fillMaxSize())
            }

            else -> {
                CircularProgressBar(
                    Modifier.align(Alignment.Center),
                    state.financialInfoStatus,
                    loadingTestTag = "financial_info_loading",
                    retryTestTag = "financial_info_retry",
                    onRetry = onRetry
                )
            }
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    state: ContractViewModel.ScreenState,
    onDetails: () -> Unit,
) {
    // Either model may be null, so every value derived below is nullable and the sections fall
    // back to empty text or hide themselves.
    val contractInfoResult: ContractModel? = state.contractInfoResult
    val financialInfoResult: LoanFinancialInfoModel? = state.financialInfoResult

    val creditTitle = stringResource(R.string.digital_expense_remaining_credit)
    val creditAmount: Long? = financialInfoResult?.remainingAmount
    val title: String? = contractInfoResult?.contractName
    val description: String? = financialInfoResult?.creditCardFinancialInfo?.description
    val icon: String? = contractInfoResult?.hashIcon
    val finalDate: String? = financialInfoResult?.creditCardFinancialInfo?.finalDate

    // The pair is consumed by AmountSection, which prints first, then a space, then second in a
    // smaller style.
    val creditAmountWithUnit: Pair<String, String> =
        creditAmount.formatCurrency()
    // Scale factor for the background image; it starts at 2.0 and is stepped down by the effect
    // below.
    val backgroundAmplitudeState = remember { mutableFloatStateOf(2.0f) }
    // These flags are wrapped in remember, so a later change of isVisible from the caller is not
    // picked up after the first composition; only the effects below change them.
    val isTitleAnimationState = remember { mutableStateOf(isVisible) }
    val isCreditAmountAnimationState = remember { mutableStateOf(isVisible) }
    val isWithoutCreditAnimationState = remember { mutableStateOf(isVisible) }

    // Keyed on the value it changes, so each decrement restarts the effect and forms a loop: 2.0,
    // 1.9, 1.8 and so on, one step every 8 ms, until the value is no longer above 1.4.
    LaunchedEffect(key1 = backgroundAmplitudeState.floatValue) {
        if (backgroundAmplitudeState.floatValue > 1.4f) {
            delay(8L)
            backgroundAmplitudeState.floatValue -= 0.1f
        }
    }

    // Runs on the first composition and again whenever the title changes; it only ever turns the
    // flag on, so the info row fades in once, even when the title is null, and never hides again.
    LaunchedEffect(key1 = title) {
        if (!isTitleAnimationState.value) {
            isTitleAnimationState.value = true
        }
    }

    // A positive amount turns on the amount section at once; exactly zero waits 100 ms and then
    // turns on the no-remaining view; a null or negative amount changes no flag.
    LaunchedEffect(key1 = creditAmount) {
        if (creditAmount != null) {
            if (!isCreditAmountAnimationState.value && creditAmount > 0) {
                isCreditAmountAnimationState.value = true
            } else if (!isCreditAmountAnimationState.value && creditAmount == 0L) {
                delay(100)
                isWithoutCreditAnimationState.value = true
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        //Draw Background Bubble
        Image(
            painter = painterResource(id = R.drawable.vector_contract_financial_widget_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(0.dp)
                .graphicsLayer {
                    // The vertical scale always stays 0.2 above the horizontal one, for example
                    // 2.0 by 2.2 at the start and about 1.4 by 1.6 once the loop ends.
                    scaleX = backgroundAmplitudeState.floatValue
                    scaleY = backgroundAmplitudeState.floatValue + 0.2f
                },
            contentScale = ContentScale.Inside
        )

        //draw Contract Info
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row fades in when the title flag turns on.
            ContractInfoSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                isVisible = isTitleAnimationState.value,
                title = title,
                hashIcon = icon,
                onDetails = onDetails
            )

            // Weight 1 gives this box all the height left between the info row and the 80dp bottom
            // bar; with a null amount it stays empty.
            Box(
                modifier = Modifier.weight(weight = 1F),
                contentAlignment = Alignment.Center
            ) {
                if (creditAmount != null) {
                    // Only a positive amount shows the figure; zero or any negative value takes
                    // the no-remaining branch instead.
                    if (creditAmount > 0) {
                        AmountSection(
                            isVisible = isCreditAmountAnimationState.value,
                            title = creditTitle,
                            amount = creditAmountWithUnit
                        )
                    } else
                        ContractNoRemainingAmount(isVisible = isWithoutCreditAnimationState.value)
                }
            }

            // Padding of 3dp is applied before the background, so the tinted bar is inset from the
            // card edge; only its bottom corners are rounded, matching the card's 8dp radius.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(3.dp)
                    .background(
                        getContractWidgetBottomBackgroundColor(MaterialTheme.colorScheme),
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 8.dp,
                            bottomEnd = 8.dp
                        )
                    )
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Both flags come from the screen state and are independent, so the bar can show
                // the date, the description, both stacked, or stay empty.
                if (state.isShowCreditCardActivatedFinalDate) {
                    FinalDateSection(finalDate = finalDate)
                }

                if (state.isShowCreditCardActivatedDescription) {
                    WarningSection(
                        modifier = Modifier.fillMaxWidth(),
                        description
                    )
                }
            }
        }
    }
}

@Composable
private fun WidgetContentShimmer(modifier: Modifier = Modifier) {
    // The brush fills the whole placeholder column, and the blocks drawn on top use the shimmer
    // block color.
    val brushColors = shimmerEffectBrush()

    Column(
        modifier = modifier.background(brushColors),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Mirrors ContractInfoSection: a button-sized block, a flexible gap, a title-sized block
        // and a 24dp icon block.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Height, then end padding, then width, so the visible block is 60dp wide with an 8dp
            // unpainted gap after it.
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .padding(end = 8.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme))
            )

            Spacer(Modifier.weight(1f))

            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .padding(end = 8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme))
            )

            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme))
            )
        }

        // Takes the remaining height like the real amount box, with blocks roughly sized for the
        // amount line and its caption.
        Column(
            modifier = Modifier.fillMaxWidth().weight(weight = 1F),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(32.dp)
                    .width(140.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        getShimmerBlockColor(MaterialTheme.colorScheme)
                    )
            )

            // The top padding comes before clip and background, so the 8dp gap above this block
            // stays unpainted.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .height(18.dp)
                    .background(
                        getShimmerBlockColor(MaterialTheme.colorScheme)
                    )
            )
        }

        // Same 80dp height and bottom-only rounding as the real bottom bar, dimmed to 30 percent
        // alpha.
        Spacer(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .alpha(0.3f)
                .padding(2.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                )
                .background(getShimmerBlockColor(MaterialTheme.colorScheme))

        )
    }// end column


}

/**
 * Places the formatted date at one end of the row and the expiry label at the other.
 */
@Composable
private fun FinalDateSection(
    modifier: Modifier = Modifier,
    finalDate: String?,
) {
    // A null date is passed to getPersianDate as an empty string rather than skipped, so the row
    // is still drawn with its label.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //finalDate
        Text(
            text = getPersianDate(finalDate ?: ""),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )

        // Inside a Row the weight decides the width, so this spacer takes all free space and
        // pushes the label to the far end.
        Spacer(Modifier.fillMaxWidth().weight(1f))

        Text(
            text = stringResource(id = R.string.credit_expiration_time),
            modifier = Modifier
                .padding(start = 4.dp)
                .padding(vertical = 4.dp),
            color = getSecondaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * A null description renders as empty text; long text is cut to two lines with an ellipsis.
 */
@Composable
private fun WarningSection(
    modifier: Modifier = Modifier,
    description: String?,
) {
    Text(
        text = description ?: "",
        modifier = modifier,
        color = getSecondaryText(MaterialTheme.colorScheme),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * The whole row fades in and out as one unit, following the title visibility flag from
 * WidgetContent.
 */
@Composable
private fun ContractInfoSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    title: String?,
    hashIcon: String?,
    onDetails: () -> Unit
) {
    // draw 3 items (Details Button , Title , Icon)
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is always asked for the loan-package form here, and a tap simply forwards
            // to onDetails.
            ContractDetailsButton(
                isLoanPackage = true,
                onDetails = { onDetails() }
            )

            // The flexible spacer keeps the button at one end and the title with its icon at the
            // other.
            Spacer(Modifier.weight(1f))

            Text(
                text = title ?: "",
                modifier = Modifier.padding(end = 8.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelSmall
            )

            // The icon is 24dp square, and the title doubles as its content description, so a null
            // title leaves the icon without one.
            ImageLoader(
                modifier = Modifier.size(24.dp),
                addressPath = hashIcon,
                contentDescription = title
            )
        }
    }

}

/**
 * Shows the remaining credit figure above its caption, fading in when the amount flag turns on.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    title: String?,
    amount: Pair<String, String>
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For a pair such as ("1,250", "X") the text reads "1,250 X", with the first part in
            // the 28sp headline style and the second part at body-small size in normal weight.
            Text(
                text = buildAnnotatedString {
                    append(amount.first)
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                            fontWeight = FontWeight.Normal
                        )
                    ) { append(amount.second) }
                },
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp)
            )

            // The caption is the remaining-credit string passed in by WidgetContent; null shows
            // empty text.
            Text(
                text = title ?: "",
                color = getSecondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

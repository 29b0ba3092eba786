/*
 * Renders a rounded card for a single loan offer: a title, a row with the required score, a box
 * with the offer amount and interest rate, a warning about the minimum score, and a tappable
 * calculator row. The public composable holds no state of its own. It receives nullable values and
 * one CallStatus from the caller and passes that status to each private section. The score tag and
 * the amount box each switch between a loading look, a failure look and the real content. The
 * warning can appear, and the calculator click can fire, only while the status is SUCCESS.
 * onCallRetry reaches only the failure view of the amount box.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.amountBackground
import com.evridor.wepod.presentation.theme.amountBorder
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.scoreTagBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.warningText
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.toAmountWithUnit

/**
 * Lays out the card's sections top to bottom in a fixed order. isLightThemeAvailable is used only
 * to pick the calculator icon, and its default comes from isSystemInDarkTheme().
 */
@Composable
fun ContractSingleOfferWithCalculatorItem(
    modifier: Modifier = Modifier,
    isLightThemeAvailable: Boolean = isSystemInDarkTheme(),
    amount: Long?,
    score: Long?,
    minScore: Long?,
    interestRate: String?,
    callStatus: CallStatus,
    onCallRetry: () -> Unit,
    onCalculatorClick: () -> Unit
) {

    // clip comes before background, so the card colour fills only the 12dp rounded shape and the
    // corners stay transparent.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.cardBackground)
    ) {


        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.max_offering_credit_amount),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryText
        )


        // The score stays nullable here; the section below turns a null score into 0 before
        // showing it.
        ScoreToLoanSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            score = score,
            callStatus = callStatus
        )


        // The fixed 60dp height makes the loading, failure and success contents of the box take
        // the same space.
        AmountAndInterestRateSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .height(60.dp),
            amount = amount,
            label = interestRate,
            callStatus = callStatus,
            onCallRetry = onCallRetry
        )


        // The minimum-score warning is requested when there is no offer amount, meaning null or
        // 0L; any positive amount hides it. A missing minimum score is shown as 0.
        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 16.dp),
            callStatus = callStatus,
            message = stringResource(id = R.string.min_score_required, (minScore ?: 0L).toString()),
            isVisible = amount == null || amount == 0L
        )

        HorizontalDivider(
            modifier = Modifier
                .padding(top = 8.dp),
            color = MaterialTheme.colorScheme.dividerColor,
        )


        // The click is enabled only on SUCCESS, so onCalculatorClick cannot run while data is
        // loading or after a failure.
        CalculatorSection(
            modifier = Modifier
                .fillMaxWidth(),
            isEnabled = callStatus == CallStatus.SUCCESS,
            onClick = { onCalculatorClick() },
            isLightThemeAvailable = isLightThemeAvailable
        )
    }

}

/**
 * Shows the amount box. The icon is drawn first, and then exactly one of three contents is chosen
 * from callStatus.
 */
@Composable
private fun AmountAndInterestRateSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    label: String?,
    callStatus: CallStatus,
    onCallRetry: () -> Unit
) {
    // The nullable amount is split into a number text and a unit text. The split runs on every
    // recomposition, even when callStatus means those texts are not shown.
    val (stringAmount, amountType) = amount.toAmountWithUnit()

    val amountAndInterestRateBackgroundColor = MaterialTheme.colorScheme.amountBackground
    // The box is clipped to 12dp before the border and the background are drawn, so both follow
    // the same rounded outline.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                1.dp,
                color = MaterialTheme.colorScheme.amountBorder,
                shape = RoundedCornerShape(12.dp)
            )
            .background(amountAndInterestRateBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        // This decorative icon is composed before the status content, so it sits behind it at 15%
        // opacity. Its null contentDescription means accessibility services skip it.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .alpha(0.15f),
            painter = painterResource(id = R.drawable.vector_background_credit_card_amount),
            contentDescription = null
        )

        // The else branch covers every status other than SUCCESS and FAILURE, and that is where
        // the loading shimmer appears.
        when (callStatus) {
            CallStatus.SUCCESS ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {

                    // A null interest-rate label shows as an empty text at the start edge, so only
                    // the amount remains visible.
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = label ?: "",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primaryText
                    )


                    // The number is shown in headlineLarge, and a space plus the unit follow in
                    // the smaller titleLarge font size. For example, a pair ("12", "U") shows as
                    // "12 U" with " U" smaller.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterEnd),
                        text = buildAnnotatedString {
                            append(stringAmount)
                            withStyle(
                                style = SpanStyle(
                                    fontSize = MaterialTheme.typography.titleLarge.fontSize
                                )
                            ) {
                                append(" ")
                                append(amountType)
                            }
                        },
                        style = MaterialTheme.typography.headlineLarge,
                        color = MaterialTheme.colorScheme.primaryText
                    )
                }

            // On failure, the amount and label are replaced by the progress component in its
            // FAILURE state, which gets the retry callback.
            CallStatus.FAILURE -> CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                callStatus = CallStatus.FAILURE,
                onCallRetry = onCallRetry
            )

            // Loading: shimmer placeholders for the label and the amount
            else ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.cardBackground)
                        .background(brush = ShimmerBrush())
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // The 50×14dp placeholder is at the start edge, where the interest-rate label
                    // appears on success.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(width = 50.dp, height = 14.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.colorScheme.shimmerPlaceholder),
                    )

                    // The wider 130×20dp placeholder is at the end edge, where the larger amount
                    // text appears on success.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(width = 130.dp, height = 20.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.colorScheme.shimmerPlaceholder),
                    )
                }
        }
    }
}

/**
 * Shows, from the row's start, the required_coin_desc_postfix text, then the score tag, then the
 * required_coin_desc_prefix text, all centred horizontally.
 */
@Composable
private fun ScoreToLoanSection(
    modifier: Modifier = Modifier,
    score: Long?,
    callStatus: CallStatus
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(end = 4.dp),
            text = stringResource(id = R.string.required_coin_desc_postfix),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.secondaryText
        )

        // A null score becomes 0, so on success the tag shows "0" followed by the coin label and
        // not an empty tag.
        ScoreTag(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(color = MaterialTheme.colorScheme.scoreTagBackground),
            callStatus = callStatus,
            amount = score ?: 0
        )

        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = stringResource(id = R.string.required_coin_desc_prefix),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.secondaryText
        )
    }
}

/**
 * The tag keeps a fixed 28dp height. animateContentSize animates width changes, such as the change
 * from the narrow progress indicator to the wider score text.
 */
@Composable
private fun ScoreTag(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    amount: Long
) {

    Row(
        modifier = modifier
            .height(28.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (callStatus) {
            // On success, the tag shows the score, then the coin string, then the coin image.
            CallStatus.SUCCESS -> {

                Text(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .padding(end = 4.dp),
                    text = "$amount ${stringResource(id = R.string.coin)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primaryText
                )
                Image(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(end = 4.dp)
                        .height(20.dp),
                    painter = painterResource(
                        id = R.drawable.ic_coin
                    ),
                    contentDescription = null
                )
            }

            // On failure, the tag shows only the coin image, with no number and no retry action;
            // retrying is offered only in the amount box.
            CallStatus.FAILURE -> {

                Image(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(horizontal = 4.dp)
                        .height(20.dp),
                    painter = painterResource(
                        id = R.drawable.ic_coin
                    ),
                    contentDescription = null
                )

            }


            else -> CircularProgressBar(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .alpha(1f),
                callStatus = CallStatus.LOADING
            )
        }

    }
}

/**
 * Shows the warning message and a red icon, and fades them in or out.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    message: String,
    isVisible: Boolean
) {
    // Both conditions must hold: even with no amount, the warning stays hidden while the data is
    // loading or has failed.
    AnimatedVisibility(
        modifier = modifier.fillMaxSize(),
        visible = callStatus == CallStatus.SUCCESS && isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = message,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.warningText
            )

            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(18.dp),
                painter = painterResource(id = R.drawable.ic_warning_circle_fill_red),
                contentDescription = null
            )
        }
    }
}

/**
 * Shows the calculator row. When isEnabled is false, the row ignores taps and is drawn at 20%
 * opacity.
 */
@Composable
private fun CalculatorSection(
    modifier: Modifier = Modifier,
    isLightThemeAvailable: Boolean = isSystemInDarkTheme(),
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded area, and not just the inner row,
    // responds to taps.
    Column(
        modifier = modifier
            .clickable(
                enabled = isEnabled,
                onClick = { onClick() }
            )
            .padding(16.dp)
    ) {
        // Only the inner row is dimmed. The ripple of the clickable column above is not affected
        // by this alpha.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (isEnabled) 1f else 0.2f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                text = stringResource(id = R.string.calculator),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primaryText
            )
            // When isLightThemeAvailable is true, the icon is ic_calculate_facility_dark; when it
            // is false, the icon is ic_calculate_facility.
            Image(
                modifier = Modifier.height(22.dp),
                painter = painterResource(
                    id =
                    if (isLightThemeAvailable) R.drawable.ic_calculate_facility_dark
                    else R.drawable.ic_calculate_facility
                ),
                contentDescription = null
            )
        }
    }
}

/**
 * Previews the success state. The amount 44_400_000_0 equals 444,000,000. Because it is positive,
 * the minimum-score warning stays hidden. The null interest rate leaves the label empty, and the
 * score tag reads 3690.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractSingleOfferWithCalculatorItem(
            amount = 44_400_000_0,
            score = 3690,
            minScore = 3500,
            interestRate = null,
            callStatus = CallStatus.SUCCESS,
            onCallRetry = {},
            onCalculatorClick = {}
        )
    }
}

/*
 * Renders a card that offers a maximum credit amount, with the score needed for it and an entry
 * point to a calculator. The public composable takes one shared CallStatus and passes it to each
 * private section, so the score tag, the amount box, the warning line and the calculator row all
 * change state together. On SUCCESS they show data. On FAILURE the amount box shows a retry
 * control that calls onAmountRetry. Any other status shows loading placeholders. Null inputs are
 * replaced with 0 or an empty string before display, and none of the sections hold state of their
 * own.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor

import com.evridor.wepod.R

/**
 * Draws the whole card and takes no decisions beyond picking the defaults and values that each
 * section receives. The nullable amount, score, minScore and rate are resolved further down the
 * tree. The isDarkTheme default is read from the app theme, and a caller can override it, for
 * example in previews.
 */
@Composable
fun ContractSingleOfferWithCalculatorItem(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    amount: Long?,
    score: Long?,
    minScore: Long?,
    rate: String?,
    status: CallStatus,
    onAmountRetry: () -> Unit,
    onCalculatorClick: () -> Unit
) {
    // The shadow is drawn first, outside the bounds, and the clip comes before the background, so
    // the background fill keeps the rounded 12dp corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.max_offering_credit_amount),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineSmall,
        )
        // Only score and status are passed here. A null score is shown as 0 by the score tag and
        // not hidden, so a failed or missing value on SUCCESS reads as "0".
        ScoreToLoanSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            score = score,
            status = status
        )
        // Fixed at 60dp tall, so the success, failure and shimmer layouts inside it all share the
        // same height and the card does not jump between states.
        AmountAndInterestRateSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .height(60.dp),
            amount = amount,
            rate = rate,
            status = status,
            onRetry = onAmountRetry
        )
        // The warning is wanted when no positive amount was offered. For example, amount null or
        // 0L gives showWarning true, and amount 5000 gives false. A null minScore is formatted as
        // "0" in the message.
        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 16.dp),
            status = status,
            text = stringResource(id = R.string.min_score_required, (minScore ?: 0L).toString()),
            showWarning = amount == null || amount == 0L
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.divider1
        )
        // The calculator is enabled only on SUCCESS. While loading or after a failure, the row is
        // dimmed and taps are ignored.
        CalculatorSection(
            modifier = Modifier.fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            enabled = status == CallStatus.SUCCESS,
            onClick = { onCalculatorClick() }
        )
    }
}

/**
 * A tappable row that leads to the calculator. When it is disabled, the row stays visible but is
 * drawn faded, so the layout does not change between states.
 */
@Composable
private fun CalculatorSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 16dp padding lies inside the touch target and the
    // ripple area. The test tag and content description sit on the same node as the click handler.
    Column(
        modifier = modifier
            .testTag(tag = "calculator_section")
            .contentDesc("open_calculator_button", true)
            .clickable(
                enabled = enabled,
                onClick = { onClick() }
            )
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The alpha is applied to the row's content only, not to the clickable Column. A disabled
        // row shows at 20% opacity and still takes up its full space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1f else 0.2f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                text = stringResource(id = R.string.calculator),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Picks the drawable from isDarkTheme and not from the Material color scheme, so the
            // caller's flag decides the icon even when it differs from the system theme.
            Image(
                modifier = Modifier
                    .testTag(tag = "calculator_icon")
                    .height(22.dp),
                painter = painterResource(
                    id = if (isDarkTheme) R.drawable.ic_calculate_facility_dark else R.drawable.ic_calculate_facility
                ),
                contentDescription = null
            )
        }
    }
}

/**
 * Lays out a sentence around the score tag: one string resource, then the tag, then a second
 * string resource, with 4dp gaps on each side of the tag.
 */
@Composable
private fun ScoreToLoanSection(
    modifier: Modifier = Modifier,
    score: Long?,
    status: CallStatus,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.required_coin_desc_postfix),
            modifier = Modifier.padding(end = 4.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelLarge
        )
        // The rounded clip and background are set here by the caller. The ScoreTag itself only
        // sets height and animates its size.
        ScoreTag(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(16.dp))
                .background(color = MaterialTheme.colorScheme.backgroundDefault),
            status = status,
            score = score ?: 0L
        )
        Text(
            text = stringResource(id = R.string.required_coin_desc_prefix),
            modifier = Modifier.padding(start = 4.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * A fixed-height box whose content depends on status: the rate and amount on SUCCESS, a retry
 * control on FAILURE, and a shimmer skeleton otherwise. A faint card graphic sits behind every
 * state.
 */
@Composable
private fun AmountAndInterestRateSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    rate: String?,
    status: CallStatus,
    onRetry: () -> Unit,
) {
    // formatCurrency is called on the nullable amount and returns a pair. Its first part is shown
    // at headlineLarge size, and its second part, after a space, is shown at the smaller
    // titleLarge size.
    val annotatedString = amount.formatCurrency()
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.divider3,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = MaterialTheme.colorScheme.grayInputsBackground)
    ) {
        // Drawn first in the Box, so the status content stacks on top of it. At 0.15 alpha it only
        // serves as a backdrop.
        Icon(
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .fillMaxHeight()
                .alpha(alpha = 0.15f),
            painter = painterResource(id = R.drawable.vector_background_credit_card_amount),
            contentDescription = null
        )
        when (status) {
            CallStatus.SUCCESS -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // Rate and amount share one padded Box and are pinned to opposite ends. A null
                    // rate becomes an empty string, so only the amount shows.
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterStart),
                        text = rate ?: "",
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        modifier = Modifier.align(alignment = Alignment.CenterEnd),
                        text = buildAnnotatedString {
                            // The first part of the pair takes the outer style. Only the text
                            // inside withStyle gets the smaller font size.
                            append(annotatedString.first)
                            withStyle(
                                SpanStyle(
                                    fontSize = MaterialTheme.typography.titleLarge.fontSize
                                )
                            ) {
                                // The space is inside the styled span, so the gap takes the
                                // smaller font size too.
                                append(" ")
                                append(annotatedString.second)
                            }
                        },
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.headlineLarge
                    )
                }
            }

            CallStatus.FAILURE -> {
                // Only this branch offers a retry. ScoreTag's failure branch shows a static icon,
                // so the one retry for the whole card comes through onAmountRetry.
                CircularProgressBar(
                    modifier = Modifier
                        .testTag("amount_section_retry_progress")
                        .align(alignment = Alignment.Center),
                    status = CallStatus.FAILURE,
                    contentDescription = "amount_section_loading",
                    retryLabel = "amount_section_retry",
                    onRetry = onRetry
                )
            }

            else -> {
                // Any status other than SUCCESS or FAILURE lands here. The second background lays
                // the shimmer brush over the solid fill, and the two blocks (50dp and 130dp wide)
                // sit where the rate and amount would appear.
                Box(
                    modifier = Modifier
                        .testTag("amount_section_shimmer")
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.backgroundLight)
                        .background(brush = shimmerEffectBrush())
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    Spacer(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterStart)
                            .size(width = 50.dp, height = 14.dp)
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(
                                color = MaterialTheme.colorScheme.shimmerBlockColor
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .size(width = 130.dp, height = 20.dp)
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(
                                color = MaterialTheme.colorScheme.shimmerBlockColor
                            )
                    )
                }
            }
        }
    }
}

/**
 * Shows a red message with a warning icon. It fades in only when the data has loaded and the
 * caller asked for a warning.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier,
    status: CallStatus,
    text: String,
    showWarning: Boolean
) {
    // Both conditions must hold. For example, showWarning true with status LOADING stays hidden.
    // When the status moves to SUCCESS, the line fades in, and leaving SUCCESS fades it out again.
    // The parent gives it a fixed 24dp height, so it keeps its space while hidden.
    AnimatedVisibility(
        modifier = modifier.fillMaxSize(),
        visible = status == CallStatus.SUCCESS && showWarning,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.generalRed,
                style = MaterialTheme.typography.labelMedium
            )
            Image(
                modifier = Modifier
                    .testTag(tag = "quote_warning_icon")
                    .padding(start = 8.dp)
                    .size(18.dp),
                painter = painterResource(id = R.drawable.ic_warning_circle_fill_red),
                contentDescription = null
            )
        }
    }
}

/**
 * A pill that shows the score with a coin icon on SUCCESS, only the icon on FAILURE, and a small
 * spinner otherwise.
 */
@Composable
private fun ScoreTag(
    modifier: Modifier = Modifier,
    status: CallStatus,
    score: Long
) {
    // The height is fixed at 28dp. animateContentSize smooths the width change when the content
    // switches between the spinner, the lone icon and the longer text-plus-icon.
    Row(
        modifier = modifier
            .height(28.dp)
            .animateContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (status) {
            CallStatus.SUCCESS -> {
                // The number is written with plain string templating, with no grouping or locale
                // formatting, followed by the coin string resource.
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 4.dp),
                    text = "$score ${stringResource(id = R.string.coin)}",
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.bodySmall
                )
                Image(
                    modifier = Modifier
                        .testTag("score_coin_icon")
                        .padding(vertical = 4.dp)
                        .padding(end = 4.dp)
                        .height(20.dp),
                    painter = painterResource(
                        id = R.drawable.ic_coin
                    ),
                    contentDescription = null
                )
            }

            // On failure, the icon gets symmetric 4dp horizontal padding in place of the text, so
            // the pill shrinks to the icon's width and no error text is shown.
            CallStatus.FAILURE -> {
                Image(
                    modifier = Modifier
                        .testTag("score_coin_icon_failure")
                        .padding(vertical = 4.dp)
                        .padding(horizontal = 4.dp)
                        .height(20.dp),
                    painter = painterResource(id = R.drawable.ic_coin),
                    contentDescription = null,
                )
            }

            else -> {
                // The spinner is always given LOADING, whatever unrecognized status reached this
                // branch, so no retry control appears inside the tag.
                CircularProgressBar(
                    modifier = Modifier
                        .testTag(tag = "score_loading_progress")
                        .padding(horizontal = 4.dp)
                        .alpha(1f),
                    contentDescription = "score_loading",
                    retryLabel = "score_retry",
                    status = CallStatus.LOADING
                )
            }
        }
    }
}

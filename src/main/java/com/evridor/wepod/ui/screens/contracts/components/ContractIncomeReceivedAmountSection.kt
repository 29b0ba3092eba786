/*
 * Draws a rounded surface card whose middle slot shows one of three 90 dp views, chosen by
 * `callStatus`: the formatted amount and rate, a retry view, or a shimmer placeholder. Below the
 * slot sit a caption row with a warning icon, a 1 dp divider and a guide row that reacts to taps
 * only after a successful call. No state is kept here. The caller supplies the status, the amount
 * and its texts, and the `onRetry` and `onGetScoreGuideClick` callbacks. The private helpers are
 * stateless and get their size and padding from the modifier the public function builds.
 */
package com.evridor.wepod.ui.screens.contracts.components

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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.captionTextColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.cardBorderColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatAmountParts

@Composable
fun ContractIncomeReceivedAmountSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    amount: Long?,
    rateText: String?,
    amountText: String?,
    callStatus: CallStatus,
    onRetry: () -> Unit,
    onGetScoreGuideClick: () -> Unit
) {
    // The theme colors and typography are read once here and reused by every child in this card.
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    // The shadow clips to the same 12 dp shape as the following `clip`. The surface background is
    // drawn after clipping, so it follows the rounded corners instead of filling the square
    // bounds.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(RoundedCornerShape(12.dp))
            .background(color = colors.surfaceColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringRes.how_much_amount_with_score),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = colors.primaryTextColor,
            style = typography.h4
        )

        // All three branches use the same padding and a fixed 90 dp height, so the card keeps its
        // size when the status changes. Every status other than SUCCESS and FAILURE falls to the
        // shimmer branch.
        when (callStatus) {
            CallStatus.SUCCESS -> {
                // The amount and both texts are passed through unchanged. The helper decides
                // between showing `amountText` and showing the formatted `amount`.
                AmountAndInterestRateSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.medium)
                        .padding(bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp),
                    amount = amount,
                    rateText = rateText,
                    amountText = amountText
                )
            }

            CallStatus.FAILURE -> {
                AmountAndInterestRateFailedSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.medium)
                        .padding(bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp),
                    onRetry = onRetry
                )
            }

            else -> {
                AmountAndInterestRateShimmerSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.medium)
                        .padding(bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp)
                )
            }
        }

        // The 24 dp height is applied before the horizontal padding. `QuoteSection` fills that
        // height and lays out its text against the end edge.
        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = StringRes.validation_required)
        )

        // The top padding comes before `height` and `background`, so the padding adds 8 dp of
        // empty space above a coloured line exactly 1 dp tall.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(colors.dividerColor)
        )

        // The guide row is enabled only when `callStatus` is SUCCESS. While loading or after a
        // failure it is dimmed and ignores taps.
        GetScoreGuideSection(
            modifier = Modifier
                .fillMaxWidth(),
            isDark = isDark,
            isEnabled = callStatus == CallStatus.SUCCESS,
            onClick = { onGetScoreGuideClick() }
        )
    }
}

@Composable
private fun AmountAndInterestRateFailedSection(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    val colors = MaterialTheme.colors
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = colors.cardBorderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = colors.cardBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressBar(
            callStatus = CallStatus.FAILURE,
            onRetry = onRetry
        )
    }
}

@Composable
private fun AmountAndInterestRateSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    rateText: String?,
    amountText: String?,
) {
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    // `formatAmountParts` runs on every recomposition, even when `amountText` wins below. Its
    // `first` and `second` parts feed the large and small spans of the amount line.
    val amountParts = formatAmountParts(amount)
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = colors.cardBorderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = colors.cardBackgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // This decorative drawable is anchored at the bottom start and drawn at 15% opacity behind
        // the text column. It has a null content description, so accessibility services skip it.
        Icon(
            painter = painterResource(id = DrawableRes.vector_background_credit_card_amount),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(top = 28.dp)
                .fillMaxHeight()
                .alpha(0.15f)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A non-empty `amountText` replaces both the formatted amount and `rateText`. Null and
            // empty strings both take the formatted path.
            if (!amountText.isNullOrEmpty()) {
                Text(
                    text = amountText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colors.primaryTextColor,
                    textAlign = TextAlign.Center,
                    style = typography.h5
                )
            } else {
                // The first part uses the h1 size from the Text style. The pushed span makes the
                // space and the second part h4 size until `pop`. For parts ("A", "B"), the result
                // reads "A B" with " B" smaller.
                val annotatedString = buildAnnotatedString {
                    append(amountParts.first)
                    pushStyle(SpanStyle(fontSize = typography.h4.fontSize))
                    append(" ")
                    append(amountParts.second)
                    pop()
                }
                Text(
                    text = annotatedString,
                    color = colors.primaryTextColor,
                    style = typography.h1
                )
                // A null `rateText` becomes an empty string. The Text still exists, so its 8 dp
                // top padding still shifts the column.
                Text(
                    text = rateText ?: "",
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.primaryTextColor,
                    style = typography.body2
                )
            }
        }
    }
}

@Composable
private fun AmountAndInterestRateShimmerSection(modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colors
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = colors.surfaceColor)
            .background(
                brush = shimmerBrush()
            )
            .padding(horizontal = 16.dp)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .size(width = 120.dp, height = 24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(
                    color = colors.shimmerColor,
                )
        )
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .size(width = 220.dp, height = 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(
                    color = colors.shimmerColor,
                )
        )
    }
}

@Composable
private fun GetScoreGuideSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    Column(
        modifier = modifier
            .clickable(
                enabled = isEnabled,
                onClick = { onClick() }
            )
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (isEnabled) 1f else 0.2f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Children are laid out in order: arrow, text, icon. The text's `weight(1f)` takes all
            // the width the arrow and the 22 dp-tall image leave, which pushes the image to the
            // far edge.
            ArrowLeft()
            Text(
                text = stringResource(id = StringRes.get_score_guide),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                color = colors.primaryTextColor,
                style = typography.h3
            )
            // The drawable is chosen from `isDark`. The parent passes this down, and it defaults
            // to the system theme only when not supplied.
            val getScoreGuideIconPainter =
                painterResource(id = if (isDark) DrawableRes.get_score_guide_dark else DrawableRes.get_score_guide)
            Image(
                painter = getScoreGuideIconPainter,
                contentDescription = null,
                modifier = Modifier.height(22.dp)
            )
        }
    }
}

@Composable
private fun QuoteSection(modifier: Modifier = Modifier, text: String) {
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    Row(
        modifier = modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = text,
            color = colors.captionTextColor,
            style = typography.caption
        )
        Image(
            painter = painterResource(id = DrawableRes.ic_warning_circle_fill),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(size = 16.dp)
        )
    }
}

/**
 * This preview wraps an empty content block in the light theme, so it renders only the theme's
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {

    }
}

/*
 * Draws a rounded card for one credit offer: a heading, a row with the coin score, a bordered box
 * with the offer amount, a minimum-score warning, and a tappable calculator row below a divider. A
 * single CallStatus value drives every section. SUCCESS shows the data, FAILURE shows a retry
 * control in the amount box and a bare coin icon in the score tag, and any other status shows
 * skeleton placeholders or a spinner. The public composable only lays out the private sections and
 * passes its parameters down to them. The calculator row accepts taps only after the call has
 * succeeded.
 */
package com.evridor.wepod.ui.screens.contracts.components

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
import androidx.compose.material.Divider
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.skeletonBrush
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.coinBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.skeletonColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.formatAmount

/**
 * Amount, score, minScore and amountTitle are nullable, and each section replaces null with 0 or
 * empty text instead of failing. isDarkTheme defaults to the system setting and is used only to
 * pick the calculator icon. onCallRetry is reached only through the amount box's FAILURE state.
 */
@Composable
fun ContractSingleOfferWithCalculatorItem(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    amount: Long?,
    score: Long?,
    minScore: Long?,
    amountTitle: String?,
    callStatus: CallStatus,
    onCallRetry: () -> Unit,
    onCalculatorClick: () -> Unit,
) {

    // Modifier order matters here. The background comes after the clip, so the page colour is cut
    // to the 12dp rounded corners instead of filling the square bounds under the shadow.
    Column(
        modifier = modifier
            .shadow(1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colors.pageBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(id = StringRes.max_offering_credit_amount),
            color = MaterialTheme.colors.primaryText,
            style = MaterialTheme.typography.h3
        )

        // The score is passed under the name loan. A null score is shown as 0 once the call
        // succeeds.
        ScoreToLoanSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            loan = score,
            callStatus = callStatus
        )

        // The fixed 60dp height lets the loaded amount, the retry control and the skeleton all
        // fill a box of the same size.
        AmountAndInterestRateSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .height(60.dp),
            amount = amount,
            amountTitle = amountTitle,
            callStatus = callStatus,
            onCallRetry = onCallRetry,
        )

        // The minimum-score warning shows only when the offer has no usable amount, meaning null
        // or zero. It also needs a successful call, which QuoteSection checks itself. A missing
        // minScore is shown as 0.
        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 16.dp),
            callStatus = callStatus,
            quote = stringResource(
                id = StringRes.min_score_required,
                (minScore ?: 0L).toString()
            ),
            isVisible = amount == null || amount == 0L
        )


        Divider(
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.dividerColor,
        )

        // Enabled only for SUCCESS. While loading or after a failure, taps are ignored and the row
        // is drawn at 0.2 alpha.
        CalculatorSection(modifier = Modifier.fillMaxWidth(), isDarkTheme = isDarkTheme, isEnabled = callStatus == CallStatus.SUCCESS,
            onClick = onCalculatorClick)
    }

}

/**
 * Shows the offer title and amount in a bordered card. A faint background icon sits under content
 * that depends on the call status.
 */
@Composable
private fun AmountAndInterestRateSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    amountTitle: String?,
    callStatus: CallStatus,
    onCallRetry: () -> Unit
) {
    // Computed on every recomposition whatever the status, but its pair is read only in the
    // SUCCESS branch.
    val amountPair = formatAmount(amount)
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.borderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = MaterialTheme.colors.cardBackground)
    ) {
        // Box stacks its children in order, so this icon, drawn first at 15% opacity, stays behind
        // every status branch that follows.
        Icon (
            modifier = Modifier.align(Alignment.CenterStart).fillMaxHeight().alpha(0.15f),
            painter = painterResource(id = DrawableRes.vector_background_credit_card_amount),
            contentDescription = null
        )
        // Anything other than SUCCESS or FAILURE falls to the skeleton branch, including LOADING.
        when(callStatus) {
            CallStatus.SUCCESS -> {
                // Title and amount share one padded Box, with the title aligned to the start edge
                // and the amount to the end edge.
                Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = amountTitle.orEmpty(),
                        color = MaterialTheme.colors.primaryText,
                        style = MaterialTheme.typography.body2
                    )
                    // Builds "first second". The first part uses the Text's h1 size, and the space
                    // plus the second part use the smaller h4 size.
                    val annotatedString = buildAnnotatedString {
                        // Destructures the pair from formatAmount, so it relies on that function
                        // returning exactly two parts.
                        val (part1, part2) =amountPair
                        append(part1)
                        // The span overrides only the font size. Colour and the rest of the style
                        // still come from the enclosing h1 Text.
                        withStyle(SpanStyle(fontSize = MaterialTheme.typography.h4.fontSize)){
                            append(" ")
                            append(part2)
                        }
                    }
                    Text(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        text = annotatedString,
                        color = MaterialTheme.colors.primaryText,
                        style = MaterialTheme.typography.h1
                    )
                }
            }
            // Only this branch receives onCallRetry. Passing FAILURE lets CircularProgressBar show
            // its retry form instead of a spinner.
            CallStatus.FAILURE -> {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    callStatus = CallStatus.FAILURE,
                    onCallRetry = onCallRetry
                )
            }
            else -> {
                // Loading placeholders for the title and the amount
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.pageBackground)
                    .background(brush = skeletonBrush())
                    .padding(16.dp)
                ) {
                    // Stands in for the title, 50 by 14 dp at the start edge.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(width = 50.dp, height = 14.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.colors.skeletonColor)
                    )
                    // Stands in for the amount, 130 by 20 dp at the end edge, so it is wider than
                    // the title block.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(width = 130.dp, height = 20.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.colors.skeletonColor)
                    )
                }
            }
        }

    }

}

/**
 * Arranges three items toward the Row's end edge in this order: the text from the resource named
 * postfix, the score tag, and the text from the resource named prefix.
 */
@Composable
private fun ScoreToLoanSection(
    modifier: Modifier = Modifier,
    loan: Long?,
    callStatus: CallStatus
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = stringResource(id = StringRes.required_coin_desc_postfix),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.subtitle2
        )
        // Rounds the tag with the medium spacing value as its corner radius. A null loan becomes
        // 0, so a successful call with no score reads as zero coins.
        ScoreTag(
            modifier = Modifier
                .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                .background(color = MaterialTheme.colors.coinBackground),
            callStatus = callStatus,
            score = loan ?: 0L
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = stringResource(id = StringRes.required_coin_desc_prefix),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * The height is fixed at 28dp, and animateContentSize animates the width as the content switches
 * between spinner, icon alone, and text plus icon.
 */
@Composable
private fun ScoreTag(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    score: Long
) {
    Row(
        modifier = modifier
            .height(28.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when(callStatus) {
            CallStatus.SUCCESS -> {
                // For example, a score of 100 renders as "100 " followed by the coin string, with
                // the coin image placed after it.
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 4.dp),
                    text = "$score ${stringResource(id = StringRes.coin)}",
                    color = MaterialTheme.colors.primaryText,
                    style = MaterialTheme.typography.body2
                )
                Image(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(end = 4.dp)
                        .height(20.dp),
                    painter = painterResource(id = DrawableRes.ic_coin),
                    contentDescription = null
                )
            }
            // On failure only the coin icon is left, with equal side padding. Retry is offered in
            // the amount box instead.
            CallStatus.FAILURE -> {
                Image(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .padding(horizontal = 4.dp)
                        .height(20.dp),
                    painter = painterResource(id = DrawableRes.ic_coin),
                    contentDescription = null
                )
            }
            else -> {
                // Always passes LOADING, whatever the actual status, so this branch shows the
                // spinner form.
                CircularProgressBar(
                    modifier = Modifier.padding(horizontal = 4.dp).alpha(1f),
                    callStatus = CallStatus.LOADING,
                )
            }
        }
    }
}

/**
 * The clickable is applied before the padding, so the whole padded area takes taps. When disabled,
 * only the inner Row is dimmed, not the Column.
 */
@Composable
private fun CalculatorSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(
                enabled = isEnabled,
                onClick = onClick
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
            // The arrow comes first, the weighted label takes the remaining width, and the icon
            // ends the row.
            ArrowLeft()
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                text = stringResource(id = StringRes.calculator),
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.h3
            )
            // The light or dark variant of the calculator icon is chosen from isDarkTheme alone,
            // not from the theme colours.
            Image(
                modifier = Modifier
                    .height(22.dp),
                painter = painterResource(
                    id = if (isDarkTheme)
                        DrawableRes.ic_calculate_facility_dark
                    else
                        DrawableRes.ic_calculate_facility
                ),
                contentDescription = null
            )
        }

    }
}

/**
 * Shows the quote text followed by a red warning icon. It fades in or out only when both
 * conditions hold together: a successful call and the caller's isVisible flag.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    quote: String,
    isVisible: Boolean
) {

    AnimatedVisibility(
        visible = callStatus == CallStatus.SUCCESS && isVisible,
        modifier = modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Aligned to the end edge, so the caption sits next to the icon instead of stretching
        // across the row.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                modifier = Modifier,
                text = quote,
                color = MaterialTheme.colors.captionColor,
                style = MaterialTheme.typography.caption
            )
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(18.dp),
                painter = painterResource(
                    id = DrawableRes.ic_warning_circle_fill_red
                ),
                contentDescription = null
            )
        }

    }

}

/**
 * Design-time preview only. It is not called from any other code in this file.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The light theme is forced here, so the preview always uses the light calculator icon.
    AppTheme(darkTheme = false) {
        // The amount is non-zero, so the minimum-score warning stays hidden even though minScore
        // is 200. A null amountTitle shows an empty title.
        ContractSingleOfferWithCalculatorItem(
            amount = 10000000L,
            score = 100L,
            minScore = 200L,
            amountTitle = null,
            callStatus = CallStatus.SUCCESS,
            onCallRetry = {},
            onCalculatorClick = {}
        )
    }
}

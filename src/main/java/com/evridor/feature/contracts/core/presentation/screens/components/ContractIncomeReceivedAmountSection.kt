/*
 * Renders a rounded card with a title, a 90dp amount panel, a note row, a divider line and a guide
 * row. ContractIncomeReceivedAmountSection chooses the panel from CallStatus. On SUCCESS it shows
 * the amount, the interest rate or a message. On FAILURE it shows a retry control wired to
 * onRetry. Any other status shows a shimmer placeholder. The same status flag also decides whether
 * the guide row reacts to taps and how opaque it is, and isDarkTheme is passed down only to pick
 * the guide image.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.wepod.R

/**
 * The caller owns all state here: amount, interestRate and message are read only in the SUCCESS
 * branch, and both callbacks are forwarded unchanged, so this function holds no state of its own.
 */
@Composable
fun ContractIncomeReceivedAmountSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    amount: Long?,
    interestRate: String?,
    message: String?,
    status: CallStatus,
    onRetry: () -> Unit,
    onGuideClick: () -> Unit,
) {
    // The shadow, clip and background all use a 12dp rounded shape, so changing one radius without
    // the others would leave the shadow or fill out of line with the clipped corners.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.how_much_amount_with_score),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText,
        )
        // All three branches get the same fillMaxWidth, padding and 90dp height, so the card keeps
        // its size when the status changes. The else branch covers every CallStatus other than
        // SUCCESS and FAILURE, so any new status value falls through to the shimmer.
        when (status) {
            CallStatus.SUCCESS -> {
                AmountAndInterestRateSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp),
                    amount = amount,
                    interestRate = interestRate,
                    message = message,
                )
            }

            CallStatus.FAILURE -> {
                AmountAndInterestRateFailedSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp),
                    onRetry = onRetry,
                )
            }

            else -> {
                AmountAndInterestRateShimmerSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp),
                )
            }
        }
        // This note is a fixed string resource and is shown for every status.
        QuoteSection(
            text = stringResource(R.string.validation_required),
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 16.dp),
        )
        // Because padding comes before height, the 8dp gap sits outside and the background fills
        // only the inner 1dp. The result is a 9dp-tall spacer that draws a 1dp line with 8dp of
        // empty space above it.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.divider1),
        )
        // The guide only responds to taps once the amount has loaded; in loading or failure states
        // it is both disabled and dimmed.
        GetScoreGuideSection(
            modifier = Modifier.fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            enabled = status == CallStatus.SUCCESS,
            onClick = { onGuideClick() },
        )
    }
}

/**
 * Builds a full-width tappable row of arrow, label and theme-dependent image. The enabled flag
 * drives both the click handling and the row's opacity, so the two stay in step.
 */
@Composable
private fun GetScoreGuideSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The test tag and content description come before clickable, and the padding comes after it,
    // so the whole padded 16dp area is the touch target.
    Column(
        modifier = modifier
            .testTag("get_score_guide_section")
            .contentDesc("get_score_guide_button")
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(16.dp),
    ) {
        // Alpha only changes how the row looks; input is blocked by clickable's enabled flag
        // above. At 0.2 the disabled row stays visible but faint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1f else 0.2f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrowLeft()
            // The weight of 1 gives the label all width left over between the arrow and the image,
            // which pushes the image to the end of the row.
            Text(
                text = stringResource(R.string.get_score_guide),
                modifier = Modifier
                    .testTag("get_score_guide_text")
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primaryText,
            )
            // Both drawables are decorative here, with a null content description, and isDarkTheme
            // alone picks between them.
            Image(
                modifier = Modifier.height(22.dp),
                painter = painterResource(
                    if (isDarkTheme) {
                        R.drawable.get_score_guide_dark
                    } else {
                        R.drawable.get_score_guide
                    },
                ),
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows either a centered message or the formatted amount with the interest rate beneath it, laid
 * over a faint decorative icon inside a bordered, rounded box.
 */
@Composable
private fun AmountAndInterestRateSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    interestRate: String?,
    message: String?,
) {
    // The result is used as a pair: first is appended at headline size, and second is appended
    // after a space in a smaller span.
    val formattedAmount = amount.formatCurrency()

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, MaterialTheme.colorScheme.divider3, RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.grayInputsBackground),
    ) {
        // The icon is the Box's first child, so it is drawn underneath the Column that follows. It
        // is anchored at the bottom start at 15% opacity, with its height filling the box below a
        // 28dp top padding.
        Icon(
            painter = painterResource(R.drawable.vector_background_credit_card_amount),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(top = 28.dp)
                .fillMaxHeight()
                .alpha(0.15f),
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A non-empty message replaces the amount and the interest rate entirely; an empty
            // string counts the same as null and shows the amount.
            if (!message.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .testTag("message_user_loan_amount_text")
                        .fillMaxWidth(),
                    text = message,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.primaryText,
                )
            } else {
                val amountModifier = Modifier
                    .testTag("amount_text")
                // For a pair (a, b) the text reads "a b". The space is pushed inside the span
                // together with b, so only " b" takes titleLarge's font size while a keeps the
                // Text's headlineLarge size. pop closes that span.
                val annotatedText = buildAnnotatedString {
                    append(formattedAmount.first)
                    val cuurencyStyle = SpanStyle(
                        fontSize = MaterialTheme.typography.titleLarge.fontSize
                    )
                    pushStyle(cuurencyStyle)
                    append(" ")
                    append(formattedAmount.second)
                    pop()
                }

                Text(
                    modifier = amountModifier,
                    text = annotatedText,
                    style = MaterialTheme.typography.headlineLarge,
                    color = MaterialTheme.colorScheme.primaryText,
                )

                // A null interest rate becomes an empty string, but the Text and its 8dp top
                // padding are still laid out.
                Text(
                    text = interestRate ?: "",
                    modifier = Modifier
                        .testTag("interest_rate_text")
                        .padding(top = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primaryText,
                )
            }
        }
    }
}

/**
 * Wraps the shared progress bar in the same bordered, rounded box as the success panel. It always
 * passes FAILURE, so this panel shows only that state's retry control, and the string arguments
 * are passed through as labels.
 */
@Composable
private fun AmountAndInterestRateFailedSection(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Box(
        modifier = modifier
            .testTag("amount_failed_section")
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, MaterialTheme.colorScheme.divider3, RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.grayInputsBackground),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressBar(
            status = CallStatus.FAILURE,
            contentDescription = "income_received_amount_loading",
            retryLabel = "income_received_amount_retry",
            onRetry = onRetry,
        )
    }
}

/**
 * A placeholder sized by the caller, like the other panels. It holds two rounded blocks, 120×24dp
 * and 220×12dp, separated by a 12dp gap.
 */
@Composable
private fun AmountAndInterestRateShimmerSection(
    modifier: Modifier = Modifier,
) {
    // The solid background is drawn first and the shimmer brush is painted over it. Both come
    // before the padding, so they cover the full 90dp area, including the padded margin.
    Column(
        modifier = modifier
            .testTag("amount_shimmer_section")
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .background(shimmerEffectBrush())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier
                .size(width = 120.dp, height = 24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerBlockColor),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .size(width = 220.dp, height = 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerBlockColor),
        )
    }
}

/**
 * A single row with the text followed by a 16dp warning icon set 8dp to its right. It uses
 * fillMaxSize to take the height its caller gives it, which is 24dp at the only call shown.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.testTag("quote_text"),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.secondaryText,
        )
        Image(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp),
            painter = painterResource(R.drawable.ic_warning_circle_fill),
            contentDescription = null,
        )
    }
}

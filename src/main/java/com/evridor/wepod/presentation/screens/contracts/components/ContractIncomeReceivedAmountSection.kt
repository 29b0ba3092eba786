package com.evridor.wepod.presentation.screens.contracts.components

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.cardBorderColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.sectionBackgroundColor
import com.evridor.wepod.presentation.theme.shimmerPlaceholderColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.splitAmountAndCurrency

/**
 * A Composable function that renders a card displaying the amount of income received for a contract.
 *
 * This section includes:
 * - A title.
 * - A main section that handles different states (loading, success, failure) to display the amount,
 * description, or placeholder text.
 * - A quote section with a warning icon.
 * - A divider followed by a "Get Score Guide" action.
 *
 * @param modifier Modifier for styling and layout.
 * @param isDarkTheme Flag to indicate if the dark theme is active.
 * @param amount The received amount to display. Null if not available or during loading/failure states.
 * @param description A supporting description for the amount. Null if not available.
 * @param placeholder A text shown instead of the amount when it is not empty.
 * @param callStatus The current state of the data fetching process ([CallStatus.SUCCESS], [CallStatus.FAILURE] or loading).
 * @param onRetry Callback to be invoked when the user clicks the retry button on a failure state.
 * @param onGetScoreGuideClick Callback to be invoked when the "Get Score Guide" action is triggered.
 */
@Composable
fun ContractIncomeReceivedAmountSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    amount: Long?,
    description: String?,
    placeholder: String?,
    callStatus: CallStatus,
    onRetry: () -> Unit,
    onGetScoreGuideClick: () -> Unit,
) {
    // The shadow and the clip use the same 12dp shape so the shadow outline matches the clipped
    // corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true,
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.sectionBackgroundColor),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.how_much_amount_with_score),
            color = MaterialTheme.colorScheme.primaryTextColor,
            style = MaterialTheme.typography.titleLarge,
        )

        // Any status other than SUCCESS or FAILURE falls through to the shimmer, so new
        // loading-like states need no extra branch.
        when (callStatus) {
            CallStatus.SUCCESS -> {
                // All three state sections use the same padding and 90dp height, so the card keeps
                // its height when the status changes.
                AmountAndInterestRateSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .height(90.dp),
                    amount = amount,
                    description = description,
                    placeholder = placeholder,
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

        QuoteSection(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.validation_required),
        )

        // Padding comes before height and background, so only the 1dp line is coloured and the 8dp
        // above it stays transparent.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.dividerColor),
        )

        GetScoreGuideSection(
            modifier = Modifier.fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            enabled = callStatus == CallStatus.SUCCESS,
            onClick = { onGetScoreGuideClick.invoke() },
        )
    }
}

/**
 * Renders a shimmer placeholder effect while the amount and interest rate data is being loaded.
 *
 * @param modifier Modifier for styling and layout.
 */
@Composable
private fun AmountAndInterestRateShimmerSection(modifier: Modifier = Modifier) {
    // The brush background is drawn over the solid section colour, which shows through wherever
    // the brush is transparent.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.sectionBackgroundColor)
            .background(shimmerBrush())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Spacer(
            modifier = Modifier
                .size(width = 120.dp, height = 24.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholderColor),
        )

        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .size(width = 220.dp, height = 12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholderColor),
        )
    }
}

/**
 * Renders the UI to display when data fetching has failed.
 * It shows the progress bar in its failure state, which offers a retry.
 *
 * @param modifier Modifier for styling and layout.
 * @param onRetry Callback for the retry action.
 */
@Composable
private fun AmountAndInterestRateFailedSection(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.cardBorderColor,
                shape = RoundedCornerShape(12.dp),
            )
            .background(MaterialTheme.colorScheme.cardBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The status is fixed to FAILURE here so the progress bar always shows its retry form in
        // this box.
        CircularProgressBar(
            callStatus = CallStatus.FAILURE,
            onClickRetry = onRetry,
        )
    }
}

/**
 * Renders the primary section with the amount, description, and placeholder information.
 * The background includes a faded credit-card graphic.
 *
 * @param modifier Modifier for styling and layout.
 * @param amount The received amount.
 * @param description A supporting description for the amount.
 * @param placeholder A text shown instead of the amount when it is not empty.
 */
@Composable
private fun AmountAndInterestRateSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    description: String?,
    placeholder: String?,
) {
    // The split runs on every success render, even when the placeholder branch below ignores its
    // result. A null amount is passed through unchanged.
    val (receivedAmount, currencyPostfix) = splitAmountAndCurrency(amount)

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.cardBorderColor,
                shape = RoundedCornerShape(12.dp),
            )
            .background(MaterialTheme.colorScheme.cardBackgroundColor),
    ) {
        // The graphic is decorative, so a null contentDescription keeps it out of accessibility.
        // The 28dp top padding and BottomStart alignment keep it low in the card, and 0.15 alpha
        // fades it behind the text.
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
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // A non-empty placeholder replaces both the amount and the description. Null and ""
            // both count as absent, so either one shows the formatted amount.
            if (placeholder.isNullOrEmpty()) {
                val annotatedString =
                    buildAnnotatedString {
                        append(receivedAmount)
                        // The currency postfix and its leading space share one span sized to
                        // titleLarge. The number keeps the larger headlineLarge base style, so
                        // only the currency text is shrunk.
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                            ),
                        ) {
                            append(" ")
                            append(currencyPostfix)
                        }
                    }
                Text(
                    modifier = Modifier,
                    text = annotatedString,
                    color = MaterialTheme.colorScheme.primaryTextColor,
                    style = MaterialTheme.typography.headlineLarge,
                )
                // A null description still produces an empty Text, so its 8dp top padding stays in
                // the centred column and the amount sits the same in both cases.
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = description ?: "",
                    color = MaterialTheme.colorScheme.primaryTextColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = placeholder,
                    color = MaterialTheme.colorScheme.primaryTextColor,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Renders a preview of the main composable, wrapped in the app's theme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Passing a placeholder with SUCCESS previews the placeholder branch rather than a
        // formatted amount.
        ContractIncomeReceivedAmountSection(
            amount = null,
            description = null,
            placeholder = "Not specified yet",
            callStatus = CallStatus.SUCCESS,
            onRetry = { },
            onGetScoreGuideClick = { },
        )
    }
}

/**
 * Renders the "Get Score Guide" action.
 *
 * @param modifier Modifier for styling and layout.
 * @param isDarkTheme Flag to indicate if the dark theme is active.
 * @param enabled Whether the action is enabled.
 * @param onClick Callback for the click action.
 */
@Composable
private fun GetScoreGuideSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Clickable comes before padding, so the whole area including the 16dp inset is the touch
    // target.
    Column(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onClick.invoke() },
            )
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1f else 0.2f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The Row lays children out in layout direction, so the arrow is at the start edge,
            // followed by the weighted text and then the image.
            ArrowLeft()

            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                text = stringResource(R.string.get_score_guide),
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.headlineSmall,
            )
            // The drawable follows the isDarkTheme parameter rather than the system setting, so a
            // caller's override reaches this image.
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
 * Renders a short quote or text with a warning icon.
 *
 * @param modifier Modifier for styling and layout.
 * @param text The text to be displayed in the quote section.
 */
@Composable
private fun QuoteSection(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The row fills the size the caller gives it, 24dp high from the parent. End arrangement
    // pushes the text and icon to the end edge.
    Row(
        modifier = modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.secondaryTextColor,
            style = MaterialTheme.typography.labelMedium,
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

/*
 * Draws a rounded, clickable card that shows the user's income-received score, the date range it
 * covers and an optional message, all read from the view model's ScreenState. Every branch depends
 * on whether state.status equals CallStatus.SUCCESS. On success the card accepts clicks, the arrow
 * is fully opaque and real values appear. In any other status, placeholders take their place: a
 * CircularProgressBar for the score, a shimmer bar for the dates and a fixed loading message. The
 * onRetry and onClick callbacks are only forwarded, so the caller owns reloading and navigation.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.getPersianMonthDay
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.incomeReceivedScoreBackgroundColor
import com.evridor.core.presentation.theme.incomeReceivedScoreTextColor
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel

import com.evridor.wepod.R

/**
 * isDarkTheme defaults to isAppDarkTheme() but can be passed in explicitly; it is used only to
 * pick the cup drawable.
 */
@Composable
fun ContractIncomeReceivedScoreComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: IncomeReceivedContractInfoViewModel.ScreenState,
    onRetry: () -> Unit,
    onClick: () -> Unit
) {
    // Clip comes before background, so the fill follows the 12dp corners, and clickable comes
    // after clip, so the ripple stays inside them. Clicks are enabled only on SUCCESS, so taps
    // while loading or after a failure do nothing.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("income_received_score_button", true)
            .clickable(
                enabled = state.status == CallStatus.SUCCESS,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The top row holds the arrow, the score pill, a weighted text column and the cup image.
        // Only the column has weight(1f), so it takes whatever width the other three leave.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Alpha is 1f on SUCCESS and 0.2f for any other status, which matches the disabled
            // click on the card.
            ArrowLeft(
                modifier = Modifier.testTag("arrow_left").alpha(
                    alpha = if (state.status == CallStatus.SUCCESS) 1f
                    else .2f
                )
            )

            // The first padding sets the gap from the arrow. Clip and background then paint a 16dp
            // rounded pill, and the second padding is the space inside it. animateContentSize
            // animates the pill's size when the progress bar is replaced by the score text or
            // back.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.incomeReceivedScoreBackgroundColor)
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(id = R.string.score),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleMedium
                )

                if (state.status == CallStatus.SUCCESS) {
                    // A null result or a null incomeReceivedUserScore shows "0". For example, a
                    // SUCCESS state whose result is null still displays "0".
                    Text(
                        text = state.result?.incomeReceivedUserScore?.toString() ?: "0",
                        modifier = Modifier
                            .testTag("score_value")
                            .padding(start = 4.dp),
                        color = MaterialTheme.colorScheme.incomeReceivedScoreTextColor,
                        style = MaterialTheme.typography.headlineSmall
                    )
                } else {
                    // The component receives the raw status, so this one slot covers both loading
                    // and failure, and onRetry is passed through unchanged.
                    CircularProgressBar(
                        modifier = Modifier
                            .testTag("score_loading_progress")
                            .padding(start = 8.dp),
                        status = state.status,
                        contentDescription = "contract_income_received_score_loading",
                        retryLabel = "contract_income_received_score_retry",
                        onRetry = onRetry,
                    )
                }
            }

            // With fillMaxWidth inside weight(1f), the column fills exactly the leftover space,
            // and its children are aligned to the end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {

                Text(
                    text = stringResource(id = R.string.your_score),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodyLarge
                )

                // Both dates are formatted in every status. When result is null,
                // getPersianMonthDay receives "", but the formatted values are read only in the
                // SUCCESS branch below.
                val fromDate = state.result?.fromDateScore ?: ""
                val fromDateFormat = getPersianMonthDay(fromDate)
                val toDate = state.result?.toDateScore ?: ""
                val toDateFormat = getPersianMonthDay(toDate)

                if (state.status == CallStatus.SUCCESS) {
                    // The from date is passed as the first format argument and the to date as the
                    // second, in that order.
                    Text(
                        text = stringResource(id = R.string.until_from_date, fromDateFormat, toDateFormat),
                        modifier = Modifier.testTag("date_range_text").fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.titleMedium
                    )
                } else {
                    // A fixed 70×17dp shimmer bar holds the place of the date text, whatever
                    // length that text later has.
                    Spacer(
                        modifier = Modifier
                            .testTag("date_range_shimmer")
                            .width(70.dp)
                            .height(17.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(shimmerEffectBrush()),
                    )
                }
            }

            // The drawable depends only on isDarkTheme. The null contentDescription marks the
            // image as decorative for accessibility services.
            val imageResource = if (isDarkTheme) R.drawable.ic_cup_dark
            else R.drawable.ic_cup_light
            Image(
                painter = painterResource(id = imageResource),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp)
            )
        }

        // While loading, the divider and a loading message are shown; on success only a non-empty message is shown
        if (state.status == CallStatus.SUCCESS) {
            // A null result, a null message or an empty string all leave the card with only the
            // top row. The divider is drawn inside this check, so on success it never appears
            // without text.
            state.result?.messageMinimumDepositAmountToReceivePoints?.let {
                if (it.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .testTag("message_divider")
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.divider1),
                    )

                    Text(
                        text = it,
                        modifier = Modifier
                            .testTag("message_text")
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }

        } else {

            // The else branch covers every status other than SUCCESS, failures included, so the
            // loading_invoice text also shows after an error. The divider and the text reuse the
            // same test tags as the success branch, so tests find "message_divider" and
            // "message_text" in either state.
            Spacer(
                modifier = Modifier
                    .testTag("message_divider")
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.divider1),
            )

            // The string is resolved during composition through stringResource, so it follows the
            // current locale.
            val messageText = stringResource(id = R.string.loading_invoice)

            Text(
                text = messageText,
                modifier = Modifier
                    .testTag("message_text")
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelMedium
            )

        }
    }
}

/*
 * Renders a card summarising a user's income-received score from a ContractInfoState: a header row
 * with an arrow, a score badge, the score date range and a cup image, then an optional footer
 * message. Every branch depends on whether state.status is CallStatus.SUCCESS. On success it shows
 * the response's score, formatted dates and minimum-deposit message, and the card accepts clicks.
 * Otherwise it shows a CircularProgressBar wired to onRetry, a placeholder bar for the dates and a
 * loading string. The Preview builds one SUCCESS and one LOADING card from the same mock JSON
 * asset parsed with Gson.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.progressBarBrush
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.badgeBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.scoreTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.surfaceBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.google.gson.Gson

/**
 * isDarkTheme defaults to the system setting and only picks which cup drawable is drawn, since
 * colours come from MaterialTheme. onClick can fire only in the SUCCESS state, and onRetry is
 * passed only to the progress bar.
 */
@Composable
fun ContractIncomeReceivedScoreComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: ContractInfoState,
    onRetry: () -> Unit,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors
    // Every status other than SUCCESS takes the same non-loaded branches below; only the progress
    // bar receives the actual status.
    val isSuccess = state.status == CallStatus.SUCCESS

    // Both dates are formatted on every recomposition, even before success; a null response passes
    // an empty string, but the results are displayed only on success.
    val fromDate = DateFormatter.format(
        date = state.response?.fromDateScore.orEmpty()
    )
    val toDate = DateFormatter.format(
        date = state.response?.toDateScore.orEmpty()
    )

    // The shadow clips to the same 12dp shape, and the extra clip keeps the background and click
    // feedback inside the rounded corners. The clickable is disabled rather than removed, so
    // non-success states ignore taps.
    Column(
        modifier = modifier.shadow(
            elevation = 1.dp,
            shape = RoundedCornerShape(12.dp),
            clip = true,
        ).clip(RoundedCornerShape(12.dp))
            .background(colors.surfaceBackground)
            .clickable(enabled = isSuccess, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arrow dims to 20% opacity while the data is not loaded, matching the disabled
            // click.
            ArrowLeft(
                modifier = Modifier.alpha(if (isSuccess) 1f else 0.2f)
            )
            // The first padding spaces the badge from the arrow, and the padding after the
            // background pads its content. animateContentSize animates the width change when the
            // progress bar is swapped for the score text.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.badgeBackground)
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .animateContentSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = StringRes.score),
                    color = colors.primaryTextColor,
                    style = MaterialTheme.typography.h5,
                )
                if (isSuccess) {
                    // If the response or its score is null despite success, "0" is shown rather
                    // than an empty badge.
                    val amount = state.response?.incomeReceivedUserScore?.toString() ?: "0"
                    Text(
                        text = amount,
                        modifier = Modifier.padding(start = 4.dp),
                        color = colors.scoreTextColor,
                        style = MaterialTheme.typography.h3,
                    )
                } else {
                    // This progress bar is the only place in the card from which onRetry can be
                    // triggered.
                    CircularProgressBar(
                        modifier = Modifier.padding(start = 8.dp),
                        status = state.status,
                        onRetry = onRetry,
                    )
                }
            }

            // weight(1f) gives this column the width left over after the badge and the image,
            // which pushes the cup image to the row's end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = stringResource(id = StringRes.your_score),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 4.dp,
                        ),
                    color = colors.secondaryTextColor,
                    style = MaterialTheme.typography.body1,
                )
                if (isSuccess) {
                    // until_from_date is formatted with fromDate first and toDate second, so the
                    // argument order must match the placeholders in the string resource.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(
                            id = StringRes.until_from_date,
                            fromDate,
                            toDate
                        ),
                        color = colors.primaryTextColor,
                        style = MaterialTheme.typography.h5,
                    )
                } else {
                    // Placeholder bar shown while the date range is loading
                    Spacer(
                        modifier = Modifier
                            .width(70.dp)
                            .height(17.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush = progressBarBrush()),
                    )
                }
            }

            // The image is decorative, so a null contentDescription keeps accessibility services
            // from announcing it.
            Image(
                modifier = Modifier.padding(start = 8.dp),
                painter = painterResource(
                    id = if (isDarkTheme) {
                        DrawableRes.ic_cup_dark
                    } else {
                        DrawableRes.ic_cup_light
                    },
                ),
                contentDescription = null
            )
        }
        // On success, a null response or message becomes an empty string through orEmpty. While
        // not successful, the text is always the loading_invoice string.
        val bottomText = if (isSuccess) {
            state.response?.messageMinimumDepositAmountToReceivePoints.orEmpty()
        } else {
            stringResource(id = StringRes.loading_invoice)
        }

        // The footer is hidden only when a loaded response has no message
        if (!isSuccess || bottomText.isNotEmpty()) {
            // This 1dp divider separates the header from the footer and is drawn only together
            // with the footer text.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(colors.dividerColor)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = bottomText,
                color = colors.primaryTextColor,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The mock asset is read and parsed into IncomeReceivedContractInfoResponse. If assets is
    // null, fromJson receives null instead of file content.
    val response = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/income_received_contract_info_model_mock.json") },
        IncomeReceivedContractInfoResponse::class.java,
    )

    // The dark theme is forced here and isDarkTheme = true is passed below, so the dark cup
    // drawable matches the surrounding colours.
    WepodTheme(darkTheme = true) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)) {
            ContractIncomeReceivedScoreComponent(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = true,
                state = ContractInfoState(
                    response = response,
                    status = CallStatus.SUCCESS,
                ),
                onRetry = {},
                onClick = {},
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This card carries the same loaded response but has LOADING status, showing that
            // response data is ignored unless the status is SUCCESS.
            ContractIncomeReceivedScoreComponent(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = true,
                state = ContractInfoState(
                    response = response,
                    status = CallStatus.LOADING,
                ),
                onRetry = {},
                onClick = {},
            )
        }
    }
}

/*
 * Draws a rounded, clickable card that shows the user's income-received score, driven only by the
 * status and response inside IncomeReceivedContractInfoState. When the status is SUCCESS, the card
 * shows the score, the score date range and the arrow at full opacity, and it accepts clicks. For
 * any other status, it dims the arrow, hands the status and onRetry to CircularProgressBar in
 * place of the score, and shows a shimmer bar in place of the dates. A divider and a message line
 * appear below the row while the status is not SUCCESS, or when the response carries a
 * minimum-deposit message. A preview parses a mock JSON asset with Gson and draws one SUCCESS card
 * and one LOADING card from the same data.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.error15
import com.evridor.wepod.presentation.theme.neutralNeutral10Base
import com.evridor.wepod.presentation.theme.neutralNeutral11Base
import com.evridor.wepod.presentation.theme.neutralNeutral12Base
import com.evridor.wepod.presentation.theme.neutralNeutral2
import com.evridor.wepod.presentation.theme.neutralNeutral7Tint
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.google.gson.Gson

/**
 * The isDarkTheme flag defaults to the system setting and is used only to pick the cup drawable.
 * The onClick callback can fire only when the status is SUCCESS, and onRetry reaches only
 * CircularProgressBar, so it matters only when the status is not SUCCESS.
 */
@Composable
fun ContractIncomeReceivedScoreComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: IncomeReceivedContractInfoState,
    onRetry: () -> Unit,
    onClick: () -> Unit
) {
    // The shadow and the clip use the same 12dp shape, and the background and clickable come after
    // the clip. This order keeps the fill and the click ripple inside the rounded corners. Clicks
    // stay disabled until the status is SUCCESS, so a loading or failed card never triggers
    // onClick.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colorScheme.neutralNeutral2
            )
            .clickable(
                enabled = state.status == CallStatus.SUCCESS,
                onClick = {
                    onClick()
                }
            )
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow's opacity follows the same check as the click, so it signals whether the
            // card is enabled. For example, a LOADING status gives 0.2f and SUCCESS gives 1f.
            ArrowLeft(
                modifier = Modifier
                    .alpha(
                        if (state.status == CallStatus.SUCCESS) {
                            1f
                        } else {
                            0.2f
                        }
                    )
            )
            // This pill holds the label and then either the score or the progress bar. Because
            // animateContentSize sits after the padding, the pill's size change animates when the
            // status moves to or from SUCCESS and the content is swapped.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(
                        color = MaterialTheme.colorScheme.neutralNeutral7Tint
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.score),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.neutralNeutral10Base,
                    style = MaterialTheme.typography.titleMedium
                )

                if (state.status == CallStatus.SUCCESS)
                    // A null score is shown as "0", because the string template would otherwise
                    // print the text "null".
                    Text(
                        text = if (state.response?.incomeReceivedUserScore != null)
                            "${state.response?.incomeReceivedUserScore}"
                        else
                            "0",
                        modifier = Modifier
                            .padding(start = 4.dp),
                        color = MaterialTheme.colorScheme.neutralNeutral12Base,
                        style = MaterialTheme.typography.headlineSmall
                    )
                else
                    CircularProgressBar(
                        modifier = Modifier.padding(start = 8.dp),
                        status = state.status,
                        retryCallback = onRetry
                    )
            }
            // The weight(1f) lets this column take all the width left between the pill and the cup
            // image. Its children are aligned to the end.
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
                    color = MaterialTheme.colorScheme.neutralNeutral11Base,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Missing dates fall back to an empty string before they are formatted. Both dates
                // are computed on every recomposition, but they appear only in the SUCCESS branch
                // below.
                val fromDate = DateFormatUtils.formatDate(
                    state.response?.fromDateScore
                        ?: ""
                )
                val toDate = DateFormatUtils.formatDate(
                    state.response?.toDateScore
                        ?: ""
                )
                // On SUCCESS, fromDate and toDate fill the until_from_date string in that order.
                // Otherwise, a 70 by 17 dp shimmer bar holds the place of the date line.
                if (state.status == CallStatus.SUCCESS)
                    Text(
                        text = stringResource(id = R.string.until_from_date, fromDate, toDate),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.colorScheme.neutralNeutral10Base,
                        style = MaterialTheme.typography.titleMedium
                    )
                else
                    Spacer(
                        modifier = Modifier
                            .width(70.dp)
                            .height(17.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush = shimmerBrush())
                    )
            }
            // The dark or light cup drawable is chosen from isDarkTheme rather than from the theme
            // itself. Its null contentDescription keeps it out of accessibility output.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp),
                painter = painterResource(
                    id = if (isDarkTheme)
                        R.drawable.ic_cup_dark
                    else
                        R.drawable.ic_cup_light
                ),
                contentDescription = null
            )
        }
        // While loading, or when the server sent a minimum-deposit message, show it below a divider
        if (state.status != CallStatus.SUCCESS ||
            (state.status == CallStatus.SUCCESS &&
                    !state.response?.messageMinimumDepositAmountToReceivePoints.isNullOrEmpty())
        ) {
            // This 1dp full-width line in the error15 color separates the score row from the
            // message below it.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.error15
                    )
            )
            // On SUCCESS, the text is the server's minimum-deposit message, which the enclosing
            // check has already made non-empty, so the empty fallback only keeps the type
            // non-null. For every status other than SUCCESS, the loading_invoice string is shown
            // instead.
            Text(
                text = if (state.status ==
                    CallStatus.SUCCESS
                )
                    state
                        .response?.messageMinimumDepositAmountToReceivePoints
                        ?: ""
                else stringResource(id = R.string.loading_invoice),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.neutralNeutral10Base,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * The preview loads the mock JSON from the app assets and parses it into
 * IncomeReceivedContractInfoResponse with Gson. It then draws the card once in each main state.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    val incomeReceivedContractInfoResponse = gson.fromJson(
        context.assets?.let {
            AssetReader.readfile(it, "mock/income_received_contract_info_model_mock.json")
        },
        IncomeReceivedContractInfoResponse::class.java
    )
    WepodTheme(isPreview = true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // This SUCCESS instance shows the score, the date range and the enabled arrow, plus
            // the divider when the mock contains a minimum-deposit message.
            ContractIncomeReceivedScoreComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                isDarkTheme = true,
                state = IncomeReceivedContractInfoState(
                    response = incomeReceivedContractInfoResponse,
                    status = CallStatus.SUCCESS
                ),
                onRetry = {

                },
                onClick = {

                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This card uses the same response as the one above, but with LOADING status. That
            // shows the dimmed arrow, the progress bar, the shimmer and the loading_invoice line,
            // even though response data is present.
            ContractIncomeReceivedScoreComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                isDarkTheme = true,
                state = IncomeReceivedContractInfoState(
                    response = incomeReceivedContractInfoResponse,
                    status = CallStatus.LOADING
                ),
                onRetry = {

                },
                onClick = {

                }
            )
        }
    }
}

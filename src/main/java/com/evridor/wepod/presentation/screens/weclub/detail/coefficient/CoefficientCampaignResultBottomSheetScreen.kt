/*
 * Shows the outcome of a coin reward campaign in a modal bottom sheet, with a body chosen by the
 * result state and a single confirm button below it. The public entry composable opens the sheet
 * only when a state is present and hands the state, coin count and callback to a private content
 * section. That section picks one of three private state views and appends the shared button.
 * Previews render the content section directly, without the sheet.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.coefficient

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.weclub.enums.RewardCampaignResultState
import com.evridor.wepod.presentation.theme.CoinAmountColor
import com.evridor.wepod.presentation.theme.CoinBorderColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.n0
import com.evridor.wepod.presentation.theme.n20

/**
 * The caller owns sheetState and the nullable state; setting the state to null removes the sheet
 * from composition, which is how it is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoefficientCampaignResultBottomSheetScreen(
    sheetState: SheetState,
    rewardCampaignResultState: RewardCampaignResultState?,
    coinCount: Int?,
    onConfirmButtonClicked: () -> Unit
) {
    // A null state renders nothing at all, so there is no empty sheet.
    rewardCampaignResultState?.let {
        // onDismissRequest reuses the confirm callback, so a swipe down or an outside tap is
        // handled the same way as pressing the button.
        ModalBottomSheet(
            onDismissRequest = onConfirmButtonClicked,
            sheetState = sheetState,
            properties = ModalBottomSheetDefaults.properties,
            containerColor = MaterialTheme.colorScheme.n0()
        ) {
            ContentSection(
                rewardCampaignResultState = rewardCampaignResultState,
                coinCount = coinCount,
                onConfirmButtonClicked = onConfirmButtonClicked
            )
        }
    }
}

/**
 * Lays the chosen state view above the confirm button in a start-aligned column, so the button is
 * always shown, even when no state view matches.
 */
@Composable
private fun ContentSection(
    rewardCampaignResultState: RewardCampaignResultState,
    coinCount: Int?,
    onConfirmButtonClicked: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // Only RECEIVED_COIN uses coinCount. Any other state falls to the empty else branch and
        // leaves just the button.
        when (rewardCampaignResultState) {
            RewardCampaignResultState.RECEIVED_COIN -> {
                // A missing count is shown as 0 rather than skipping the amount line.
                ReceivedCoinState(coinCount = coinCount ?: 0)
            }
            RewardCampaignResultState.NOT_RECEIVED_COIN -> {
                NotReceiveCoinState()
            }
            RewardCampaignResultState.WILL_RECEIVE_COIN -> {
                WillReceiveCoinState()
            }
            else -> {

            }
        }

        // The button fills the width inside 16dp padding on every side and reports the same event
        // as a sheet dismissal.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.undrestood),
            style = MaterialTheme.typography.headlineSmall,
            onClick = onConfirmButtonClicked
        )
    }
}

/**
 * Celebration icon above a bordered, centred line that states the received coin amount.
 */
@Composable
private fun ReceivedCoinState(
    modifier: Modifier = Modifier,
    coinCount: Int
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative image, so contentDescription is null and accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.coin_receive_celebrate),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        // مقدار سکه زمان دریافت با خطوط دور کادر
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, CoinBorderColor, RoundedCornerShape(12.dp))
        ) {
            // The text is built from four spans in order: localized prefix, the count at 20sp, a
            // "+" at 14sp, then the localized suffix. Both the count and the plus use
            // CoinAmountColor. For coinCount 5 the result is prefix, "5", "+", suffix. The rest of
            // the text takes n20 at the 14sp titleLarge size.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.received_coin_prefix))
                    withStyle(SpanStyle(color = CoinAmountColor, fontSize = 20.sp)) {
                        append(coinCount.toString())
                    }
                    withStyle(SpanStyle(color = CoinAmountColor, fontSize = 14.sp)) {
                        append("+")
                    }
                    append(stringResource(R.string.received_coin_suffix))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.n20()
            )
        }
    }
}

/**
 * Grey coin icon with a centred message saying no coins were received. coinCount is not needed
 * here.
 */
@Composable
private fun NotReceiveCoinState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_coin_gray),
            modifier = Modifier.size(48.dp),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            text = stringResource(R.string.not_received_coin),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.n20(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Warning icon with a message about a coin package still to come. Unlike the not-received view,
 * the text sets no textAlign, so it keeps the default start alignment.
 */
@Composable
private fun WillReceiveCoinState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_circle_fill),
            modifier = Modifier.size(48.dp),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(R.string.you_will_receive_coin_package),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.n20(),
        )
    }
}


/**
 * Previews call ContentSection instead of the sheet, so no SheetState is needed. Each passes
 * coinCount 5, although only the received state reads it.
 */
@Preview(
    showBackground = true,
    locale = "fa"
)
@Composable
private fun Preview1() {
    WepodTheme(false) {
        ContentSection(
            rewardCampaignResultState = RewardCampaignResultState.RECEIVED_COIN,
            coinCount = 5,
            onConfirmButtonClicked = {

            }
        )
    }
}

/**
 * Covers the not-received state with the Persian locale.
 */
@Preview(
    showBackground = true,
    locale = "fa"
)
@Composable
private fun Preview2() {
    WepodTheme(false) {
        ContentSection(
            rewardCampaignResultState = RewardCampaignResultState.NOT_RECEIVED_COIN,
            coinCount = 5,
            onConfirmButtonClicked = {

            }
        )
    }
}

/**
 * Covers the will-receive state. Together with the two previews above, it covers every state that
 * has its own view.
 */
@Preview(
    showBackground = true,
    locale = "fa"
)
@Composable
private fun Preview4() {
    WepodTheme(false) {
        ContentSection(
            rewardCampaignResultState = RewardCampaignResultState.WILL_RECEIVE_COIN,
            coinCount = 5,
            onConfirmButtonClicked = {

            }
        )
    }
}

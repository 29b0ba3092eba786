/*
 * Renders a modal bottom sheet that reports the result of a package coin campaign as one of three
 * layouts, with a full-width dismiss button below it. The public entry point composes the sheet
 * only for a non-null state. It passes that state and the optional coin amount to a private
 * section, which branches on the enum to pick a layout. The same onDismiss callback handles both
 * the sheet's dismiss request and the button. The sheet stays composed for as long as the caller
 * keeps passing a non-null state.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.pack

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getGrayTransparent002
import com.evridor.core.presentation.theme.getGreen002
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.weclub.core.presentation.screens.enums.RewardCampaignResultState

import com.evridor.wepod.R

/**
 * Shows the campaign result bottom sheet based on the resolved package campaign state.
 * Nothing is shown while the state is null.
 */
@Composable
fun PackageCampaignResultBottomSheetScreen(
    modalSheetState: SheetState,
    state: RewardCampaignResultState?,
    coinAmount: Int?,
    onDismiss: () -> Unit,
) {
    // The let binding hands ContentSection a non-null RewardCampaignResultState, so the private
    // composables never deal with a missing state.
    state?.let { resultState ->
        AppModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = modalSheetState,
            containerColor = MaterialTheme.colorScheme.getBackgroundDefault(),
            content = {
                ContentSection(
                    state = resultState,
                    coinAmount = coinAmount,
                    onDismiss = onDismiss
                )
            })
    }
}

/**
 * Stacks the layout for the given state above a dismiss button. coinAmount is only read when the
 * state is RECEIVED_COIN and is ignored by the other two branches.
 */
@Composable
private fun ContentSection(
    state: RewardCampaignResultState,
    coinAmount: Int?,
    onDismiss: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // Each enum constant maps to exactly one layout composable, and nothing is shared between
        // the branches.
        when (state) {
            // A null coinAmount falls back to 0, so the received layout then shows "0" instead of
            // leaving the amount blank.
            RewardCampaignResultState.RECEIVED_COIN -> ReceivedCoinState(
                coin = coinAmount ?: 0
            )

            RewardCampaignResultState.NOT_RECEIVED_COIN -> NotReceiveCoinState()

            RewardCampaignResultState.WILL_RECEIVE_COIN -> WillReceiveCoinState()
        }

        // The button appears under every layout and calls the same onDismiss as swiping the sheet
        // away, so both paths close the sheet the same way.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.undrestood),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onDismiss,
            contentDescription = "package_campaign_result_button"
        )
    }
}

/**
 * Warning icon with a pending-reward message. The Text sets no textAlign, so the message lines up
 * at the start edge, unlike the centered message in NotReceiveCoinState.
 */
@Composable
private fun WillReceiveCoinState(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_warning_circle_fill),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )

        Text(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(R.string.you_will_receive_coin_package),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.getPrimaryText()
        )

    }
}

/**
 * Celebration image above a bordered box that shows the coin amount between a prefix and a suffix
 * string.
 */
@Composable
private fun ReceivedCoinState(
    modifier: Modifier = Modifier,
    coin: Int
) {
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.coin_receive_celebrate),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )

        // The padding comes after height(64.dp), so clip and border apply inside it. The visible
        // bordered box is therefore 48dp tall and 32dp narrower than the sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    color = getGrayTransparent002(),
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Centered inside the box both by align(Alignment.Center) and by TextAlign.Center
            // across its full width.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = buildAnnotatedString {
                    // The text is built as prefix, amount, "+", suffix. With coin = 50 it reads
                    // prefix, then "50" in green at 20sp, then "+" in green at 14sp, then the
                    // suffix. Only the amount is enlarged over the 14sp base style.
                    append(stringResource(R.string.received_coin_prefix))
                    withStyle(
                        style = SpanStyle(
                            color = getGreen002(),
                            fontSize = 20.sp
                        )
                    ) {
                        // Plain toString with no digit grouping, so 1500 is shown as "1500".
                        append(coin.toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = getGreen002(),
                            fontSize = 14.sp
                        )
                    ) {
                        // The plus sign follows the number and keeps the base 14sp size, so it
                        // reads smaller than the amount.
                        append("+")
                    }
                    append(stringResource(R.string.received_coin_suffix))

                },
                color = MaterialTheme.colorScheme.getPrimaryText(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp),
            )
        }

    }
}

/**
 * Grey coin icon over a centered titleLarge message, with more top and bottom padding than the
 * pending layout uses.
 */
@Composable
private fun NotReceiveCoinState(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_coin_gray),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )

        Text(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            text = stringResource(R.string.not_received_coin_package),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.getPrimaryText()
        )

    }
}

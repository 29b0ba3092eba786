/*
 * Shows a modal bottom sheet with the result of a package reward campaign. The body depends on a
 * RewardCampaignResultState, and a confirm button always follows it. The public composable decides
 * whether the sheet is composed at all. It then passes the state and the coin amount to
 * ContentSection, which picks one of three private body layouts. Dismissing the sheet and tapping
 * the button call the same callback, so the sheet stays on screen until the caller sets
 * resultState to null. Two previews render the received and not-received cases in the light theme.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.pack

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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.weclub.enums.RewardCampaignResultState
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.highlightColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.sheetContainerColor

/**
 * Renders nothing while resultState is null. coinAmount is read only in the RECEIVED_COIN branch,
 * and there a null amount is shown as 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PackageCampaignResultBottomSheetScreen(
    sheetState: SheetState,
    resultState: RewardCampaignResultState?,
    coinAmount: Int?,
    onConfirmButtonClicked: () -> Unit
) {
    if (resultState != null) {
        // A swipe down or a scrim tap fires onDismissRequest, which reuses the confirm callback,
        // so the caller handles both exits the same way.
        ModalBottomSheet(
            onDismissRequest = onConfirmButtonClicked,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.sheetContainerColor,
            properties = ModalBottomSheetDefaults.properties
        ) {
            ContentSection(
                state = resultState,
                coinAmount = coinAmount,
                onConfirmButtonClicked = onConfirmButtonClicked
            )
        }
    }
}

/**
 * Stacks the state-specific body above one full-width confirm button, which appears the same way
 * for every state.
 */
@Composable
private fun ContentSection(
    state: RewardCampaignResultState,
    coinAmount: Int?,
    onConfirmButtonClicked: () -> Unit
) {

    Column(
        horizontalAlignment = Alignment.Start
    ) {

        // For example, RECEIVED_COIN with coinAmount 50 shows the celebration image and a bordered
        // box with the prefix, "50", "+" and the suffix. Any state not matched here leaves only
        // the button.
        when (state) {
            RewardCampaignResultState.RECEIVED_COIN -> {
                // The null fallback keeps the annotated text from printing "null" when the caller
                // has no amount.
                ReceivedCoinState(coinAmount = coinAmount ?: 0)
            }

            RewardCampaignResultState.NOT_RECEIVED_COIN -> {
                NotReceiveCoinState()
            }

            RewardCampaignResultState.WILL_RECEIVE_COIN -> {
                WillReceiveCoinState()
            }

            else -> {
                // Other states show only the confirm button
            }
        }

        // Padding comes after fillMaxWidth, so the button is inset 16dp on every side within the
        // sheet's full width.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = StringRes.undrestood),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClickButton = onConfirmButtonClicked
        )
    }
}

/**
 * Warning icon over a message. The text sets no textAlign, so it uses the default start alignment,
 * unlike the centered text in the other two states.
 */
@Composable
private fun WillReceiveCoinState(modifier: Modifier = Modifier) {

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(id = DrawableRes.ic_warning_circle_fill),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(id = StringRes.you_will_receive_coin_package),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.primaryTextColor
        )

    }

}

/**
 * Celebration image over a rounded, bordered box that holds the coin amount between the prefix and
 * suffix strings.
 */
@Composable
private fun ReceivedCoinState(modifier: Modifier = Modifier, coinAmount: Int) {

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        Image(
            painter = painterResource(id = DrawableRes.coin_receive_celebrate),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )

        // Height is set before padding, so the 64dp includes the 16dp top padding. Clip and border
        // come after padding, so the rounded 12dp outline is drawn inside the inset and the
        // bordered area is about 48dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, borderColor, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = buildAnnotatedString {
                    append(stringResource(id = StringRes.received_coin_prefix))
                    // The amount is drawn at 20sp and the "+" at 14sp, both in highlightColor. The
                    // surrounding text uses the 14sp titleLarge copy passed as style.
                    pushStyle(SpanStyle(color = highlightColor, fontSize = 20.sp))
                    append(coinAmount.toString())
                    // Each pushStyle must be matched by pop(), or the next span and the suffix
                    // would inherit the highlight color and size.
                    pop()
                    pushStyle(SpanStyle(color = highlightColor, fontSize = 14.sp))
                    append("+")
                    pop()
                    // With 50 coins the line reads as the prefix, then "50+", then the suffix.
                    append(stringResource(id = StringRes.received_coin_suffix))
                },
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primaryTextColor
            )

        }

    }

}

/**
 * Gray coin icon over a centered titleLarge message, with more top padding than the other states.
 */
@Composable
private fun NotReceiveCoinState(modifier: Modifier = Modifier) {

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        Image(
            painter = painterResource(id = DrawableRes.ic_coin_gray),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            text = stringResource(id = StringRes.not_received_coin_package),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primaryTextColor
        )

    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun Preview1() {
    // Preview of the received state with 50 coins.
    WepodTheme(darkTheme = false) {
        PackageCampaignResultBottomSheetScreen(
            sheetState = rememberModalBottomSheetState(),
            resultState = RewardCampaignResultState.RECEIVED_COIN,
            coinAmount = 50,
            onConfirmButtonClicked = {}
        )
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun Preview3() {
    // Preview of the not-received state. The null coin amount is never read in this branch.
    WepodTheme(darkTheme = false) {
        PackageCampaignResultBottomSheetScreen(
            sheetState = rememberModalBottomSheetState(),
            resultState = RewardCampaignResultState.NOT_RECEIVED_COIN,
            coinAmount = null,
            onConfirmButtonClicked = {},

            )
    }
}

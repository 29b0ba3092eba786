/*
 * Shows a modal bottom sheet with the result of a coefficient reward campaign. The public entry
 * point renders the sheet only when a result is present. The content section picks one of three
 * bodies from the result state and always ends with an acknowledgement button. The dismiss
 * callback is handed both to the sheet and to that button, so closing the sheet and tapping the
 * button run the same code. The received-coin body builds styled text around the coin count.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.coefficient

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.GrayTransparent002
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.weclub.core.presentation.screens.enums.RewardCampaignResultState

import com.evridor.wepod.R

/**
 * Shows the result sheet. The caller owns the sheet state and the result, and the coin count only
 * matters for RECEIVED_COIN.
 */
@Composable
internal fun CoefficientCampaignResultBottomSheetScreen(
    sheetState: SheetState,
    result: RewardCampaignResultState?,
    coin: Int?,
    onDismiss: () -> Unit
) {
    // A null result emits nothing, so setting the result back to null removes the sheet on the
    // next recomposition.
    result?.let {
        AppModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.backgroundDefault,
            content = { ContentSection(result, coin, onDismiss) }
        )
    }
}

/**
 * Lays out the body for the given state above a full-width button. The button calls the dismiss
 * callback it is given.
 */
@Composable
private fun ContentSection(
    result: RewardCampaignResultState,
    coin: Int?,
    onClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // Each state maps to one body, and all bodies share the button that follows.
        when (result) {
            // A null coin count falls back to 0. For example, RECEIVED_COIN with coin null shows a
            // count of 0 instead of failing.
            RewardCampaignResultState.RECEIVED_COIN -> ReceivedCoinState(coinCount = coin ?: 0)
            RewardCampaignResultState.NOT_RECEIVED_COIN -> NotReceiveCoinState()
            RewardCampaignResultState.WILL_RECEIVE_COIN -> WillReceiveCoinState()
        }

        // The contentDescription is a fixed identifier rather than a localized string.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.undrestood),
            textStyle = MaterialTheme.typography.headlineSmall,
            contentDescription = "coefficient_campaign_result_button",
            onClick = onClick
        )
    }
}

/**
 * Body for WILL_RECEIVE_COIN: a 48dp warning icon above a message. The message has no textAlign,
 * so it starts at the leading edge.
 */
@Composable
private fun WillReceiveCoinState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_warning_circle_fill),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 8.dp),
            text = stringResource(R.string.you_will_receive_coin_package),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Body for RECEIVED_COIN: a 56dp celebration image above a bordered box that holds the count
 * sentence.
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
        Image(
            painter = painterResource(R.drawable.coin_receive_celebrate),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        // The 64dp height includes the 16dp top padding, so the bordered area is 48dp tall.
        // Padding comes before clip and border, so the outline is drawn inside the padded region.
        // The clip and the border use the same 12dp shape, so the outline follows the clipped
        // corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, GrayTransparent002, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The text is built as prefix, then the count in Green002 at 20sp, then "+" in
            // Green002 at 14sp, then the suffix. For example, coinCount 5 gives prefix + "5+" +
            // suffix.
            val annotatedText = buildAnnotatedString {
                append(stringResource(R.string.received_coin_prefix))
                // Each pushStyle is paired with a pop, so a style covers only the text appended
                // before that pop.
                pushStyle(
                    SpanStyle(
                        color = Green002,
                        fontSize = 20.sp,
                    )
                )
                append(coinCount.toString())
                pop()
                pushStyle(
                    SpanStyle(
                        color = Green002,
                        fontSize = 14.sp,
                    )
                )
                append("+")
                pop()
                append(stringResource(R.string.received_coin_suffix))
            }
            // The color and 14sp size set here apply to the prefix and suffix. The annotated spans
            // override them for the count and the plus sign.
            Text(
                text = annotatedText,
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * Body for NOT_RECEIVED_COIN: a gray coin icon above a centered message in titleLarge.
 */
@Composable
private fun NotReceiveCoinState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_coin_gray),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 16.dp),
            text = stringResource(R.string.not_received_coin),
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

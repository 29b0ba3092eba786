/*
 * Draws a full-width coin row with a warm background in two ways, chosen by the call status. On
 * SUCCESS the row shows a coin icon, a label and the value. On any other status a
 * CircularProgressBar takes their place and gets the same status and the retry callback. In both
 * cases a weighted spacer pushes a caption to the right end. A separate shimmer row gives a
 * fixed-height placeholder with two rounded bars, one at each end.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.warmRowBackground
import com.evridor.wepod.presentation.util.CallStatus

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        ClubCoinWarmComponent(
            modifier = Modifier.padding(16.dp),
            coinValue = 1234567L,
            callStatus = CallStatus.SUCCESS,
            onRetry = {}
        )
    }
}

/**
 * coinValue is read only in the SUCCESS branch. Other statuses ignore it.
 */
@Composable
fun ClubCoinWarmComponent(
    modifier: Modifier = Modifier,
    coinValue: Long?,
    callStatus: CallStatus,
    onRetry: () -> Unit
) {
    // The background sits after the caller's modifier but before the 16dp horizontal and 8dp
    // vertical padding. The warm colour therefore fills the padding, while any padding passed in
    // by the caller stays outside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.warmRowBackground,
            )
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only SUCCESS shows the icon, label and value. Every other CallStatus value falls to the
        // progress bar, which decides from the status what to show and calls onRetry through the
        // wrapper lambda.
        if (callStatus == CallStatus.SUCCESS) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(22.dp),
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.coin),
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                modifier = Modifier.padding(4.dp),
                text = coinValue.toString(),
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.headlineMedium
            )
        } else {
            CircularProgressBar(
                status = callStatus,
                onRetry = { onRetry() },
            )
        }
        // The weight takes all leftover width in the row, so the caption stays right-aligned
        // whichever branch ran.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.your_we_club_coin),
            color = MaterialTheme.colorScheme.secondaryTextColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * A 50dp-tall, full-width placeholder row painted with ShimmerBrush. It holds two rounded
 * placeholder bars, one at the start and one at the end.
 */
@Composable
fun AssuranceContractScoreShimmerSection() {
    Row(
        modifier = Modifier.background(
            brush = ShimmerBrush()
        ).padding(horizontal = 16.dp).fillMaxWidth().height(50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The padding comes before clip and background, so the 16dp end padding is taken out of
        // the 150dp width. The visible rounded bar is 134dp by 24dp, with a 16dp gap after it.
        Spacer(
            modifier = Modifier
                .width(150.dp)
                .height(24.dp)
                .padding(end = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder)
        )
        // The weight takes precedence in the Row and absorbs the remaining width, which pushes the
        // 70dp by 16dp bar to the right edge inside the 16dp padding.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Spacer(
            modifier = Modifier
                .width(70.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder)
        )
    }
}

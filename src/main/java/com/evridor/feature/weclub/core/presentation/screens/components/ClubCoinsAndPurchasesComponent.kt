/*
 * Lays out two equal-width rounded cards side by side, a purchases button on the left and a coin
 * balance card on the right. The caller supplies the screen state and three callbacks. The
 * purchases card calls onMyPurchaseClick, and the coins card reads the balance and the loading and
 * failure flags from state and forwards onClubCoinsClick and onCoinsRetry. Nothing is kept here,
 * so every value comes from the parameters on each recomposition.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringIds

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

/**
 * isDarkTheme defaults to the app theme but is passed only to the purchase button, and ClubCoins
 * gets no theme flag.
 */
@Composable
internal fun ClubCoinsAndPurchasesComponent(
    modifier: Modifier = Modifier,
    state: WeClubViewModel.ScreenState,
    isDarkTheme: Boolean = isAppDarkTheme(),
    onCoinsRetry: () -> Unit,
    onClubCoinsClick: () -> Unit,
    onMyPurchaseClick: () -> Unit,
) {
    // Both children take weight 1f, so they split equally the width left after the 16dp side
    // padding and the 12dp gap.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters. Shadow and clip share the 12dp shape, and the background comes
        // after clip so it keeps the rounded corners. Clickable comes before the end padding, so
        // the whole card, padding included, is the touch target.
        ClubPurchaseButton(
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    clip = true
                )
                .clip(RoundedCornerShape(12.dp))
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .contentDesc(key = "my_purchases_button", contentDefinable = true)
                .clickable(onClick = { onMyPurchaseClick() })
                .padding(end = 8.dp),
            isDarkTheme = isDarkTheme,
            text = stringResource(StringIds.my_purchase)
        )
        // This uses the same chain as the purchase card but with 12dp end padding. The score is
        // null whenever scoreAccountResult is null, and onCoinsRetry is passed on unchanged as the
        // retry action.
        ClubCoins(
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    clip = true
                )
                .clip(RoundedCornerShape(12.dp))
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .contentDesc(key = "club_coins_button", contentDefinable = true)
                .clickable(onClick = { onClubCoinsClick() })
                .padding(end = 12.dp),
            tonalIconModifier = Modifier.size(32.dp),
            score = state.scoreAccountResult?.balance,
            isLoading = state.isScoreAccountLoading,
            isFailure = state.isScoreAccountFailure,
            scoreTextStyle = MaterialTheme.typography.titleLarge,
            scoreTextColor = MaterialTheme.colorScheme.getPrimaryText(),
            unitTextStyle = MaterialTheme.typography.headlineLarge,
            unitTextColor = MaterialTheme.colorScheme.getPrimaryText(),
            onRetry = onCoinsRetry
        )
    }
}

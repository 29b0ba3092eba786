/*
 * Lays out two equal-width cards side by side, with 16dp horizontal margin and 12dp between them:
 * a purchases button on the left and the coin balance on the right. Each card has its own click
 * callback. Both cards use the same chain of weight, shadow, rounded clip, card background and
 * click handler; only their end padding differs. The coin card is driven by a ScoreAccountState:
 * its callStatus goes straight to ClubCoins, and its balance is read from the optional response.
 * onRetry reaches ClubCoins only.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel.ScoreAccountState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.mainTextColor
import com.evridor.wepod.ui.util.SuccessState

/**
 * purchaseEnabled defaults to isSystemInDarkTheme(), so unless a caller passes it, the button's
 * enabled flag follows the device's dark-mode setting.
 */
@Composable
fun ClubCoinsAndPurchasesComponent(
    modifier: Modifier = Modifier,
    state: ScoreAccountState,
    purchaseEnabled: Boolean = isSystemInDarkTheme(),
    onRetry: () -> Unit,
    onCoinsClick: () -> Unit,
    onPurchasesClick: () -> Unit,
) {

    Row(
        modifier = modifier
            .padding(
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. clip comes before background so the fill is rounded, and
        // clickable comes before padding so the padded area is also tappable, with the ripple kept
        // inside the rounded shape.
        ClubPurchaseButton(
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    clip = true
                )
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.cardBackground())
                .clickable { onPurchasesClick() }
                .padding(end = 8.dp),
            enabled = purchaseEnabled,
            text = stringResource(id = R.string.my_purchase)
        )

        // weight(1f) on both children splits the row's width evenly. iconModifier fixes the coin
        // icon at 32dp. state.response?.balance passes null whenever no response is held, so
        // ClubCoins must handle a missing balance alongside the call status.
        ClubCoins(
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    clip = true
                )
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.cardBackground())
                .clickable { onCoinsClick() }
                .padding(end = 12.dp),
            iconModifier = Modifier
                .size(32.dp),
            balance = state.response?.balance,
            callStatus = state.callStatus,
            loadingWidth = MaterialTheme.typography.h4,
            loadingWidthBrush = MaterialTheme.colors.mainTextColor(),
            loadingHeight = MaterialTheme.typography.h1,
            loadingHeightBrush = MaterialTheme.colors.mainTextColor(),
            onRetry = onRetry
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Previews the dark theme with a successful state whose response holds a balance of 1000000
    // and an empty score history.
    WepodTheme(isDarkTheme = true) {
        ClubCoinsAndPurchasesComponent(
            state = ScoreAccountState(
                callStatus = SuccessState(),
                response = ScoreAccountResponse(
                    balance = 1000000,
                    lastScoreHistory = emptyList()
                )
            ),
            onRetry = {},
            onCoinsClick = {},
            onPurchasesClick = {}
        )
    }
}

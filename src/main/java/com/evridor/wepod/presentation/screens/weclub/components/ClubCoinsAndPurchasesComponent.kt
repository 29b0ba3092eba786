/*
 * Lays out two equal-width cards in one row: a purchases card built by ClubPurchaseButton and a
 * coin-balance card built by ClubCoins, both styled with the same 12dp rounded, shadowed
 * background. Balance and load status come from WeClubViewModel.WeClubUiState, while three
 * separate callbacks handle a tap on each card and a retry from the coin card's progress
 * indicator. The preview feeds a fixed successful state with a balance of 123456.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus

/**
 * onCoinsClick is attached to the whole coin card through clickable, whereas onRetry is handed to
 * ClubCoins as onClick, which forwards it only to its progress bar's retry. isDarkTheme defaults
 * to the system setting and is passed only to the purchases card. The balance is null whenever
 * state.scoreAccount is null.
 */
@Composable
fun ClubCoinsAndPurchasesComponent(
    modifier: Modifier = Modifier,
    state: WeClubViewModel.WeClubUiState,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onRetry: () -> Unit,
    onCoinsClick: () -> Unit,
    onPurchasesClick: () -> Unit
) {
    // Both children take weight(1f), so after the 12dp spacedBy gap the remaining width is split
    // evenly. For example, a 360dp row minus 32dp of horizontal padding and the 12dp gap gives
    // each card 158dp. In each chain clip comes before clickable, so the ripple stays inside the
    // rounded corners. clickable comes before padding, so the padded strip at the end is tappable
    // too.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Purchases Button
        ClubPurchaseButton(
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    clip = true
                )
                .clip(
                    shape = RoundedCornerShape(12.dp)
                )
                .fillMaxWidth()
                .background(
                    color = ThemeColors2.cardBackgroundColor(MaterialTheme.colorScheme)
                )
                .clickable(onClick = onPurchasesClick)
                .padding(end = 8.dp),
            isDarkTheme = isDarkTheme,
            title = stringResource(id = R.string.my_purchase)
        )

        // Coins Button
        ClubCoins(
            modifier = Modifier
                .weight(1f)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    clip = true
                )
                .clip(
                    shape = RoundedCornerShape(12.dp)
                )
                .fillMaxWidth()
                .background(
                    color = ThemeColors2.cardBackgroundColor(MaterialTheme.colorScheme)
                )
                .clickable(onClick = onCoinsClick)
                .padding(end = 12.dp),
            iconModifier = Modifier.size(32.dp),
            balance = state.scoreAccount?.balance,
            status = state.status,
            titleStyle = MaterialTheme.typography.titleLarge,
            titleColor = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme),
            balanceStyle = MaterialTheme.typography.headlineLarge,
            balanceColor = ThemeColors2.primaryTextColor(MaterialTheme.colorScheme),
            onClick = onRetry
        )
    }
}


@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Both annotations render dark, because darkTheme here and isDarkTheme below are fixed to true
    // rather than read from the preview's uiMode.
    WepodTheme(darkTheme = true) {
        // A surface container using the 'background' color from the theme
        Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.background) {
            // A SUCCESS state with scoreAccount set makes ClubCoins show the balance text as
            // 123456, with no grouping. All three callbacks are no-ops.
            ClubCoinsAndPurchasesComponent(
                state = WeClubViewModel.WeClubUiState(
                    status = CallStatus.SUCCESS,
                    scoreAccount = ScoreAccountResponse(
                        balance = 123456
                    )
                ),
                isDarkTheme = true,
                onCoinsClick = {},
                onPurchasesClick = {},
                onRetry = {}
            )
        }
    }
}

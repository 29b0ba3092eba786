/*
 * Draws ClubCoinsAndPurchasesComponent at the top of a column padded 16 dp horizontally. Its
 * ScoreAccountState is constructed directly through the nested ScoreAccountViewModel type, so no
 * view model instance is created. That state wraps a ScoreAccountResponse of 15000 with a SUCCESS
 * status, and all three click callbacks are empty.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsClubCoinsAndPurchasesComponentKt {
    val content: @Composable () -> Unit = {
        (
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifiers apply in order: full width, then 8 dp of top padding, then a 60 dp
                // height inside that padding, so the component takes 68 dp of the column in total.
                ClubCoinsAndPurchasesComponent(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(60.dp),
                    scoreAccountState = ScoreAccountViewModel.ScoreAccountState(ScoreAccountResponse(15000), CallStatus.SUCCESS),
                    shouldShowDivClubCoin = true,
                    onPackageButtonClicked = {},
                    onCoinTransferClicked = {},
                    onRefreshClicked = {}
                )
            }
            )
    }
}

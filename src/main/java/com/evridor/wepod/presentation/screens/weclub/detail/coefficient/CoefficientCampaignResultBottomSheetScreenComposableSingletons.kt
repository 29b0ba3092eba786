/*
 * Holds three composable lambdas that render the coefficient campaign result bottom sheet content
 * with fixed sample input. Each wraps showContentSection in an identical full-width Column tinted
 * with the theme's bottom-sheet background and padded by 16dp. Only the RewardCampaignResultState
 * differs: received, not received, and will receive. The score stays 150 and the button click does
 * nothing, so side by side the three differ only in the result state. No lambda depends on
 * another.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.coefficient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.screens.weclub.enums.RewardCampaignResultState
import com.evridor.wepod.presentation.theme.bottomSheetBackground

internal object CoefficientCampaignResultBottomSheetScreenComposableSingletons {
    /**
     * The background modifier comes before padding, so the 16dp inset is also filled with the
     * sheet color; swapping the order would leave the padding uncolored.
     */
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = bottomSheetBackground(
                        colorScheme = MaterialTheme.colorScheme
                    )
                )
                .padding(16.dp)
        ) {
            // Received-coin outcome, shown with a score of 150.
            showContentSection(
                state = RewardCampaignResultState.RECEIVED_COIN,
                score = 150,
                onClickButton = {},
            )
        }
    }
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = bottomSheetBackground(
                        colorScheme = MaterialTheme.colorScheme
                    )
                )
                .padding(16.dp)
        ) {
            // Same layout and score, but for the not-received-coin outcome.
            showContentSection(
                state = RewardCampaignResultState.NOT_RECEIVED_COIN,
                score = 150,
                onClickButton = {},
            )
        }
    }
    val lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = bottomSheetBackground(
                        colorScheme = MaterialTheme.colorScheme
                    )
                )
                .padding(16.dp)
        ) {
            // Will-receive-coin outcome, again with a score of 150 and an empty click handler.
            showContentSection(
                state = RewardCampaignResultState.WILL_RECEIVE_COIN,
                score = 150,
                onClickButton = {},
            )
        }
    }
}

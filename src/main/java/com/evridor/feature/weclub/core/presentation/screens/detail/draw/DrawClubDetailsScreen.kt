package com.evridor.feature.weclub.core.presentation.screens.detail.draw

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.weclub.core.presentation.screens.detail.CampaignDetailBody
import com.evridor.feature.weclub.core.presentation.screens.detail.CampaignDetailRow
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus

/**
 * A draw club (written: the V3 screen stands in no file; V2's form reads classes that stand in no file),
 * from its graph call and its view models: the club (description, score per chip, the user's chips,
 * time left or to start), buying chips for score while the club is active (the chips then count up and the
 * score refreshes), and the user's chips list.
 */
@Composable
internal fun DrawClubDetailsScreen(
    id: Long,
    viewModel: DrawClubDetailsScreenViewModel = hiltViewModel(),
    purchaseViewModel: DrawClubPurchaseBottomSheetScreenViewModel = hiltViewModel(),
    weClubViewModel: WeClubViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onMyChips: (Long, String, Long) -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    val purchase = purchaseViewModel.state.collectAsState().value
    var count by remember { mutableStateOf("1") }
    // Set when a purchase is sent; the request's end without failure is the success (the server answers no body).
    var pending by remember { mutableStateOf(false) }

    LaunchedEffect(id) { viewModel.getClubCampaignDetails(ignoreCache = true, campaignId = id) }
    LaunchedEffect(purchase.isLoading, purchase.isFailure) {
        if (pending && !purchase.isLoading) {
            pending = false
            if (purchase.isFailure) return@LaunchedEffect
            viewModel.increaseChipsCount(count.toLongOrNull() ?: 0L)
            weClubViewModel.getScoreAccount(ignoreCache = true)
            purchaseViewModel.clear()
        }
    }

    val club = state.clubCampaignDetailsResult
    val active = club?.status == ClubStatus.ACTIVE.get()
    CampaignDetailBody(
        tag = "DrawClubDetailsScreen",
        title = club?.title,
        description = club?.description ?: club?.motivationalDescription,
        isLoading = state.isLoading,
        isFailure = state.isFailure,
        buttonText = stringResource(R.string.increase_chips),
        buttonEnabled = active && (count.toLongOrNull() ?: 0L) > 0 && !purchase.isLoading,
        buttonLoading = purchase.isLoading,
        onRetry = { viewModel.getClubCampaignDetails(ignoreCache = true, campaignId = id) },
        onBack = onBack,
        onButtonClick = {
            pending = true
            purchaseViewModel.buyChips(forceFresh = true, campaignId = id, chipsCount = count.toLongOrNull() ?: 0L)
        },
    ) {
        CampaignDetailRow(stringResource(R.string.club_required_point_for_chips_prefix), club?.chipPointValue?.toString())
        CampaignDetailRow(stringResource(R.string.chips_count), club?.chipsCount?.toString())
        CampaignDetailRow(stringResource(R.string.club_campaign_to_time), club?.remainingTime ?: club?.toActivateTime)
        club?.drawPhrase?.let { CampaignDetailRow(stringResource(R.string.club_draw_result), it) }
        if (active)
            OutlinedTextField(
                value = count, onValueChange = { count = it.filter(Char::isDigit) },
                modifier = Modifier.fillMaxWidth().testTag("draw_club_chips_count"),
                label = { Text(stringResource(R.string.chips_count)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
            )
        if (purchase.isFailure) Text(stringResource(R.string.no_chips_error), color = MaterialTheme.colorScheme.generalRed)
        if (club != null)
            Row {
                TextButton(onClick = { onMyChips(id, club.title.orEmpty(), club.chipsCount ?: 0L) }) {
                    Text(stringResource(R.string.chips))
                }
            }
    }
}

package com.evridor.feature.weclub.core.presentation.screens.expired

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.ExpiredClubsScreenViewModel
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus

/**
 * The expired clubs (written: the V3 screen stands in no file; V2's form reads classes that stand in no
 * file), from its graph call and its view model: the clubs of the expired status page by page (the next
 * page when the last row shows); a club opens its draw details.
 */
@Composable
internal fun ExpiredClubsScreen(
    viewModel: ExpiredClubsScreenViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onClubClick: (Long) -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    LaunchedEffect(Unit) { viewModel.loadClubCampaignByStatusNextItems(firstPage = true, clubStatus = ClubStatus.EXPIRED.get()) }
    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.all_expired_clubs_title), onNavigationIconClick = onBack) }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.backgroundDefault)
                .testTag("ExpiredClubsScreen")
        ) {
            itemsIndexed(state.clubCampaignByStatusItems) { index, club ->
                if (index == state.clubCampaignByStatusItems.lastIndex && !state.endReached && !state.isClubCampaignByStatusLoading)
                    LaunchedEffect(index) { viewModel.loadClubCampaignByStatusNextItems() }
                Column(Modifier.fillMaxWidth().clickable { onClubClick(club.id) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(club.title.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                    (club.drawPhrase ?: club.motivationalDescription)?.let {
                        Text(it, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodySmall)
                    }
                }
                HorizontalDivider()
            }
            item {
                LinearProgressBar(
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = state.isClubCampaignByStatusLoading,
                    isFailure = state.isClubCampaignByStatusFailure,
                    onRetry = { viewModel.loadClubCampaignByStatusNextItems() }
                )
            }
            if (state.isClubCampaignByStatusSuccess && state.clubCampaignByStatusItems.isEmpty())
                item { Text(stringResource(R.string.no_result), Modifier.padding(16.dp)) }
        }
    }
}

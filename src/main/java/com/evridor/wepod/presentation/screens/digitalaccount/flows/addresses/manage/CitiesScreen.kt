/*
 * Shows the cities of one state, chosen by stateId. CitiesScreen asks the view model for a
 * refreshed city list through onCreate, collects its screen state and passes it to a stateless
 * content section. That section draws a scaffold whose toolbar names the state, and fills the body
 * with StateCityComponent. Retry repeats the same refresh fetch, and a selected item goes up to
 * the caller unchanged.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.StateCityComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.CityListViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.presentation.theme.onMainBackgroundMarketCapColor

@Composable
fun CitiesScreen(
    stateId: Long,
    stateTitle: String,
    model: CityListViewModel = hiltViewModel(),
    onItemSelected: (Any?) -> Unit
) {
    // Each new screen state from the view model recomposes this screen with fresh values.
    val uiState by model.uiState.collectAsState()
    onCreate {
        model.fetchCities(isRefresh = true,  stateId = stateId)
    }
    ContentSection(
        screenState = uiState,
        title = stateTitle,
        onRetry = {
            model.fetchCities(isRefresh = true, stateId = stateId)
        },
        onItemSelected = onItemSelected
    )

}

/**
 * Takes everything as parameters and holds no state, so it never touches the view model directly.
 */
@Composable
private fun ContentSection(
    screenState: CityListViewModel.ScreenState,
    title: String,
    onRetry: () -> Unit,
    onItemSelected: (Any?) -> Unit
) {
    ScreenScaffold(
        toolbarComposable = {
            ActionButton(
                title = "${stringResource(StringRes.address_cities)} $title",
                tag = FeatureInfoTags.CitiesScreen.tag
            )
        }
    ) {
        // The title, cities and loading flag are all read from the screen state's accessor
        // functions on each recomposition.
        StateCityComponent(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.onMainBackgroundMarketCapColor),
            title = screenState.title(),
            cities = screenState.cities(),
            isCitiesLoading = screenState.isCitiesLoading(),
            onRetry = onRetry,
            onItemSelected = onItemSelected
        )

    }
}

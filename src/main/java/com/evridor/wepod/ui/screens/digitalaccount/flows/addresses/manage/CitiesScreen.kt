/*
 * Shows the cities of one state and reports the city the user picks. CitiesScreen asks the view
 * model for the first request of cities once, reads its screen state, and hands it to
 * ContentSection. ContentSection lays out a toolbar and a StateCityComponent list. Retry and item
 * selection flow back from that list through the callbacks.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.CityStateModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.StateCityComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.CityListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground

@Composable
fun CitiesScreen(stateId: Int, stateTitle: String, model: CityListViewModel = viewModel(), onItemSelected: (CityStateModel) -> Unit) {

    // Loads the city list only once, also across configuration changes
    var shouldLaunch by rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag, so setting it to false restarts the effect, and the check then skips the
    // request.
    LaunchedEffect(shouldLaunch) {
        if (shouldLaunch) {
            model.getCities(isFirstRequest = true, stateId = stateId)
            shouldLaunch = false
        }
    }

    // Read again on every recomposition, so the list reflects the view model's current status and
    // cities.
    val state = model.getScreenState()

    // Retry passes isFirstRequest = true with the same stateId, so it starts the request over
    // rather than continuing it.
    ContentSection(state, stateTitle,
        onRetry = { model.getCities(isFirstRequest = true, stateId = stateId) }, onItemSelected)
}

//region [Composable Section]

@Composable
private fun ContentSection(state: CityListViewModel.ScreenState, stateTitle: String, onRetry: () -> Unit, onItemSelected: (CityStateModel) -> Unit) {
    // The title is the localized cities label, a space, then stateTitle.
    Scaffold(topBar = {
        Toolbar(title = stringResource(StringRes.address_cities) + " " + stateTitle)
    }) {
        StateCityComponent(modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.screenBackground), state.status, state.cities, onRetry, onItemSelected)
    }
}

/**
 * Renders the content in the light theme with a default ScreenState, a fixed sample title and
 * no-op callbacks.
 */
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContentSection(CityListViewModel.ScreenState(), "مرکز", {}, {})
    }
}

//endregion

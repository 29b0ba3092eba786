/*
 * Shows the cities of one state and passes the user's choice back to the address form.
 * CitiesScreen loads the list through CityListViewModel, reads its state and hands it to
 * ContentSection. ContentSection only renders and turns retry and item taps into
 * CitiesScreenEvents. On a selection the city is stored in AddEditAddressViewModel, then posted on
 * the default EventBus, and only then is onCitySelected invoked.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import app.fetch.AddressResources
import app.fetch.ScreenTags

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.feature.address.common.presentation.flows.addresses.components.StateCityComponent
import com.evridor.feature.address.common.presentation.flows.addresses.events.CitySelectedEvent
import com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.CityListViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel

import org.greenrobot.eventbus.EventBus

@Composable
fun CitiesScreen(
    stateId: Long,
    title: String,
    model: CityListViewModel = hiltViewModel(),
    addEditViewModel: AddEditAddressViewModel,
    onCitySelected: () -> Unit
) {
    // collectAsState recomposes this screen each time the view model's state emits.
    val state = model.state.collectAsState().value
    // The load sits inside OnCreate rather than directly in the body, where it would repeat on
    // every recomposition.
    OnCreate {
        model.getCityList(ignoreCache = true, stateId = stateId)
    }
    ContentSection(state = state, title = title) { event ->
        when (event) {
            is CitiesScreenEvents.OnRetry -> {
                // Retry repeats the initial request, with the same stateId and cache bypass.
                model.getCityList(ignoreCache = true, stateId = stateId)
            }

            is CitiesScreenEvents.OnItemSelected -> {
                // The callback runs last, so it acts only after the form has the city and the
                // event has been posted.
                addEditViewModel.setCity(event.item.name, event.item.id)
                EventBus.getDefault().post(CitySelectedEvent(event.item))
                onCitySelected()
            }
        }
    }
}

@Composable
private fun ContentSection(
    state: CityListViewModel.ScreenState,
    title: String,
    onEvent: (CitiesScreenEvents) -> Unit
) {
    // The title joins the localized cities label and the passed title with one space.
    AppScaffold(topBar = {
        Toolbar(
            title = "${stringResource(AddressResources.StringIds.address_cities)} $title"
        )
    }) { paddingValues ->
        StateCityComponent(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundDefault()),
            isLoading = state.isLoading,
            isError = state.isError,
            list = state.result,
            onRetry = { onEvent(CitiesScreenEvents.OnRetry) },
            onItemSelected = { onEvent(CitiesScreenEvents.OnItemSelected(it)) }
        )
    }
}

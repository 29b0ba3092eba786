/*
 * Shows a list of states or provinces that the user picks one from. ProvincesScreen loads the list
 * from ProvincesViewModel and reacts to ProvincesScreenEvents. ContentSection draws the list
 * through StateCityComponent and only turns its retry and selection callbacks into those events. A
 * pick is written into AddEditAddressViewModel, posted on EventBus as a StateSelectedEvent, and
 * then onDone is called.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.feature.address.common.presentation.flows.addresses.components.StateCityComponent
import com.evridor.feature.address.common.presentation.flows.addresses.events.StateSelectedEvent
import com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.ProvincesViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import org.greenrobot.eventbus.EventBus

@Composable
fun ProvincesScreen(
    model: ProvincesViewModel = hiltViewModel(),
    addEditModel: AddEditAddressViewModel,
    onDone: () -> Unit
) {

    // Reading value here makes the screen recompose on each new ScreenState the view model emits.
    val state = model.state.collectAsState().value

    OnCreate {
        // The first load and the retry event make the same getStateList(true) call, so both follow
        // one loading path.
        model.getStateList(true)
    }

    ContentSection(state) { event ->
        when (event) {
            is ProvincesScreenEvents.OnRetry -> model.getStateList(true)
            is ProvincesScreenEvents.OnItemSelected -> {
                //todo remove from here
                addEditModel.setState(event.item.name, event.item.id!!)
                // setState runs before the post, so an item with a null id throws there and no
                // event is posted.
                EventBus.getDefault().post(StateSelectedEvent(event.item))
                // onDone comes last, after the view model and bus subscribers already hold the
                // selection.
                onDone()
            }
        }
    }

}

/**
 * Takes only the state and a callback, with no view model.
 */
@Composable
private fun ContentSection(
    state: ProvincesViewModel.ScreenState,
    onEvent: (ProvincesScreenEvents) -> Unit
) {

    // The topBar slot is left empty, so no bar content is drawn.
    AppScaffold(
        topBar = { }
    ) { paddingValues ->

        StateCityComponent(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundDefault()),
            isLoading = state.isLoading,
            isError = state.isError,
            list = state.result,
            onRetry = {
                onEvent(ProvincesScreenEvents.OnRetry)
            },
            onItemSelected = {
                onEvent(ProvincesScreenEvents.OnItemSelected(it))
            }
        )

    }

}

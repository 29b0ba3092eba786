/*
 * Shows a list loaded through StateListViewModel and hands the tapped State back to the caller
 * through onItemSelected. ProvincesScreen starts one remote load on first composition, then passes
 * the view model's state and a retry callback to ContentSection. ContentSection draws a toolbar
 * over StateCityComponent, which receives the status, the result and both callbacks.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.StateCityComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.StateListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground

@Composable
fun ProvincesScreen(
    model: StateListViewModel = viewModel(),
    onItemSelected: (State) -> Unit,
) {

    // Survives recreation so the list is only requested once
    var firstLoad by rememberSaveable { mutableStateOf(true) }

    // The effect is keyed on firstLoad, so setting it to false relaunches the effect, and the if
    // check then makes that second run do nothing.
    LaunchedEffect(firstLoad) {

        if (firstLoad) {
            model.load(fromRemoteRepo = true)
            firstLoad = false
        }

    }

    // Retry always repeats the remote load whatever firstLoad holds, so one tap sends one new
    // request.
    ContentSection(
        state = model.state,
        onRetry = { model.load(fromRemoteRepo = true) },
        onItemSelected = onItemSelected
    )

}


@Composable
private fun ContentSection(
    state: StateListViewModel.ScreenState,
    onRetry: () -> Unit,
    onItemSelected: (State) -> Unit
) {

    Scaffold(
        topBar = {
            ToolbarSection()
        }
    ) {
        // The modifier makes the list fill the Scaffold body and paints the theme's
        // screenBackground color behind it.
        StateCityComponent(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            status = state.status,
            result = state.result,
            onRetry = onRetry,
            onItemSelected = onItemSelected
        )
    }

}


@Composable
private fun Preview() {

    // Renders ContentSection with createFakeState and empty callbacks, so no view model or network
    // call is involved.
    WepodTheme(false) {

        ContentSection(createFakeState(), {}, {})

    }

}

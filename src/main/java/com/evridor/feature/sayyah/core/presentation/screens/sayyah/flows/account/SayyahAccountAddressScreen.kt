package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ProcessStep
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.address.common.data.model.CityStateModel
import com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.ProvincesViewModel
import com.evridor.wepod.R

/**
 * The Sayyah account's address step: the address on the user's record (the first-run info, as
 * prefillAddress reads it) is shown for confirmation; the province row opens the province list.
 * Confirming reports the step, as navigateWhenAddressSaved does, and the server's next step
 * returns the flow to the entry screen.
 */
@Composable
fun SayyahAccountAddressScreen(
    sayyahViewModel: SayyahAccountViewModel,
    selectedProvince: String?,
    onBack: () -> Unit,
    onSelectProvince: () -> Unit,
    navigateToEntry: () -> Unit,
) {
    val state by sayyahViewModel.state.collectAsState()

    OnCreate { refreshUserInitInfo(sayyahViewModel) }
    LaunchedEffect(state.navigationEvent) { navigateToEntryOnEvent(state, navigateToEntry)(this) }

    val address = state.userInitInfoResult?.address
    AppScaffold(
        bottomBar = {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(56.dp),
                text = stringResource(R.string.address_confirm),
                enabled = state.isUserInitInfoSuccess && !state.isProcessLoading,
                loading = state.isProcessLoading,
                onClick = { sayyahViewModel.processState(ProcessStep.ADDRESS_REQUIRED.code) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            AddressLine(stringResource(R.string.address_confirmation), null, onBack)
            if (!state.isUserInitInfoSuccess) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    isLoading = state.isUserInitInfoLoading,
                    isFailed = state.isUserInitInfoError,
                    onRetry = { sayyahViewModel.getUserInitInfo() }
                )
            } else {
                AddressLine(stringResource(R.string.address_state), selectedProvince ?: address?.state, onSelectProvince)
                AddressLine(stringResource(R.string.address_city), address?.city)
                AddressLine(stringResource(R.string.address_postal_code), address?.postalcode)
                AddressLine(stringResource(R.string.address_postal_address), address?.address ?: stringResource(R.string.address_empty))
                AddressLine(stringResource(R.string.address_plaque), address?.plaque)
                AddressLine(stringResource(R.string.address_unit), address?.unit)
                if (state.isProcessError) {
                    // The server refuses the step while the user has no address on record.
                    Text(text = stringResource(R.string.address_error_address), color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }
}

@Composable
private fun AddressLine(caption: String, value: String?, onClick: (() -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    ) {
        Text(text = caption, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.bodySmall)
        if (value != null) {
            Text(text = value, color = MaterialTheme.colorScheme.primaryText, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The province list of the address step (the address feature's ProvincesViewModel); a chosen
 * province goes back to the address step.
 */
@Composable
fun SayyahAccountProvincesScreen(
    model: ProvincesViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onSelected: (CityStateModel) -> Unit,
) {
    val state by model.state.collectAsState()
    OnCreate { model.getStateList() }

    AppScaffold { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            AddressLine(stringResource(R.string.address_states), null, onBack)
            CircularProgressBar(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isLoading = state.isLoading,
                isFailed = state.isError,
                onRetry = { model.getStateList(ignoreCache = true) }
            )
            LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.result.orEmpty()) { province ->
                    Text(
                        text = province.name ?: "",
                        color = MaterialTheme.colorScheme.primaryText,
                        modifier = Modifier.fillMaxWidth().clickable { onSelected(province) }.padding(vertical = 8.dp)
                    )
                }
            }
        }
    }
}

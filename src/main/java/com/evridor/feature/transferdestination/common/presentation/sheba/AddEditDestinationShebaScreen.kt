package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.R
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.transferdestination.common.ShebaData
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationShebaInfoViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.UpdateDestinationShebaViewModel

/**
 * Adds a destination IBAN, or edits [destinationSheba] (stood in no current file; written from its
 * graph's call, its events and its view models). The 24-digit number (after "IR") is looked up for
 * its owners; confirm saves it, and on success the screen goes back.
 */
@Composable
fun AddEditDestinationShebaScreen(
    isDarkTheme: Boolean = false,
    addDestinationShebaViewModel: AddDestinationShebaViewModel = hiltViewModel(),
    updateDestinationShebaViewModel: UpdateDestinationShebaViewModel = hiltViewModel(),
    getDestinationShebaInfoViewModel: GetDestinationShebaInfoViewModel = hiltViewModel(),
    destinationSheba: ShebaData?,
    appViewModel: AppViewModel,
    onBack: () -> Unit,
) {
    val resources = LocalResources.current
    val isEdit = destinationSheba != null
    var shebaNumber by rememberSaveable { mutableStateOf(destinationSheba?.shebaNumber.orEmpty().uppercase().removePrefix("IR")) }
    var shebaName by rememberSaveable { mutableStateOf(destinationSheba?.name.orEmpty()) }
    val addState by addDestinationShebaViewModel.state.collectAsState()
    val updateState by updateDestinationShebaViewModel.state.collectAsState()
    val infoState by getDestinationShebaInfoViewModel.state.collectAsState()

    val onEvent: (AddEditDestinationShebaScreenEvents) -> Unit = { event ->
        when (event) {
            is AddEditDestinationShebaScreenEvents.OnShebaNumberChange -> {
                shebaNumber = event.value.uppercase().removePrefix("IR").filter { it.isDigit() }.take(24)
                if (shebaNumber.length == 24) getDestinationShebaInfoViewModel.getDestinationShebaInfo("IR$shebaNumber", true)
            }
            is AddEditDestinationShebaScreenEvents.OnShebaNameChange -> shebaName = event.value
            AddEditDestinationShebaScreenEvents.OnConfirmClick ->
                if (destinationSheba != null) {
                    updateDestinationShebaViewModel.updateDestinationSheba(destinationSheba.id, "IR$shebaNumber", shebaName, true)
                } else {
                    addDestinationShebaViewModel.addDestinationSheba("IR$shebaNumber", shebaName, true)
                }
        }
    }

    LaunchedEffect(addState.isSuccess(), updateState.isSuccess) {
        if (addState.isSuccess() || updateState.isSuccess) {
            NotificationUtil.customMessageToast(
                message = resources.getString(if (isEdit) R.string.edit else R.string.add_sheba_successful),
                type = ToastType.SUCCESS
            )
            addDestinationShebaViewModel.clear()
            updateDestinationShebaViewModel.clear()
            onBack()
        }
    }

    AppScaffold(topBar = {
        Toolbar(title = stringResource(if (isEdit) R.string.edit else R.string.sheba), onNavigationIconClick = onBack)
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            OutlinedTextField(
                value = shebaNumber,
                onValueChange = { onEvent(AddEditDestinationShebaScreenEvents.OnShebaNumberChange(it)) },
                label = { Text(stringResource(R.string.sheba)) },
                prefix = { Text("IR") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            infoState.result?.ownerNames?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            OutlinedTextField(
                value = shebaName,
                onValueChange = { onEvent(AddEditDestinationShebaScreenEvents.OnShebaNameChange(it)) },
                label = { Text(stringResource(R.string.name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.confirm),
                enabled = shebaNumber.length == 24,
                loading = addState.isLoading || updateState.isLoading,
                onClick = { onEvent(AddEditDestinationShebaScreenEvents.OnConfirmClick) },
            )
        }
    }
}

package com.evridor.feature.transferdestination.common.presentation.card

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
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationCardViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.EditDestinationCardViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.GetDestinationCardInfoViewModel

/**
 * Adds a destination card, or edits the one given by [id] (stood in no current file; written from
 * its graph's call, its events and its view models). A complete 16-digit number is looked up for its
 * owner; confirm saves the card, and on success the screen goes back (the destination list reloads
 * when it shows again).
 */
@Composable
fun AddEditDestinationCardScreen(
    isDarkTheme: Boolean = false,
    addDestinationCardViewModel: AddDestinationCardViewModel = hiltViewModel(),
    editDestinationCardViewModel: EditDestinationCardViewModel = hiltViewModel(),
    getDestinationCardInfoViewModel: GetDestinationCardInfoViewModel = hiltViewModel(),
    id: Long?,
    name: String?,
    number: String?,
    appViewModel: AppViewModel,
    onBack: () -> Unit,
) {
    val resources = LocalResources.current
    val cardId = id?.takeIf { it > 0L }
    var cardNumber by rememberSaveable { mutableStateOf(number.orEmpty()) }
    var cardName by rememberSaveable { mutableStateOf(name.orEmpty()) }
    val addState by addDestinationCardViewModel.state.collectAsState()
    val editState by editDestinationCardViewModel.state.collectAsState()
    val infoState by getDestinationCardInfoViewModel.state.collectAsState()

    val onEvent: (AddEditDestinationCardScreenEvents) -> Unit = { event ->
        when (event) {
            is AddEditDestinationCardScreenEvents.OnCardNumberChange -> {
                cardNumber = event.value.filter { it.isDigit() }.take(16)
                if (cardNumber.length == 16 && cardId == null) getDestinationCardInfoViewModel.getDestinationCardInfo(cardNumber, true)
            }
            is AddEditDestinationCardScreenEvents.OnCardNameChange -> cardName = event.value
            AddEditDestinationCardScreenEvents.OnConfirmClick ->
                if (cardId != null) editDestinationCardViewModel.editDestinationCard(cardId, cardNumber, cardName, true)
                else addDestinationCardViewModel.addDestinationCard(cardNumber, cardName, true)
        }
    }

    LaunchedEffect(addState.isSuccess(), editState.isSuccess) {
        if (addState.isSuccess() || editState.isSuccess) {
            NotificationUtil.customMessageToast(
                message = resources.getString(if (cardId == null) R.string.add_card_successful else R.string.edit),
                type = ToastType.SUCCESS
            )
            addDestinationCardViewModel.clear()
            editDestinationCardViewModel.clear()
            onBack()
        }
    }

    AppScaffold(topBar = {
        Toolbar(title = stringResource(if (cardId == null) R.string.add_new_card else R.string.edit), onNavigationIconClick = onBack)
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            OutlinedTextField(
                value = cardNumber,
                onValueChange = { onEvent(AddEditDestinationCardScreenEvents.OnCardNumberChange(it)) },
                label = { Text(stringResource(R.string.card_number_place_holder)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            infoState.result?.cardOwner?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
            OutlinedTextField(
                value = cardName,
                onValueChange = { onEvent(AddEditDestinationCardScreenEvents.OnCardNameChange(it)) },
                label = { Text(stringResource(R.string.name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.confirm),
                enabled = cardNumber.length == 16,
                loading = addState.isLoading || editState.isLoading,
                onClick = { onEvent(AddEditDestinationCardScreenEvents.OnConfirmClick) },
            )
        }
    }
}

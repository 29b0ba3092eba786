package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.R
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.event.ShaparakDeepLinkEvent
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's Shaparak source cards (stood in no version; written from its graph's route, its view
 * model and the pieces beside it). The list is paged from the server and searched locally; with
 * [isCardSelectable] a tap selects the card for the transfer (SelectDestinationViewModel, then
 * AppEvent.ShaparakCardSelected) and goes back; with [isCardEditable] a card can be removed and a new
 * one added, which the enrollment dialog sends on to the card network's hub. When the hub's return
 * (ShaparakDeepLinkEvent) arrives while [handleShaparakStates], its key completes the enrollment.
 * The device's public key (ShaparakPublicKeyHandler) is read through hidden strings, so the list asks
 * for the cards without it (havePublicKey false).
 */
@Composable
fun ShaparakSourceCardListScreen(
    viewModel: ShaparakSourceCardListScreenViewModel = hiltViewModel(),
    coreChannelViewModel: ShaparakSourceCardViewModel = viewModel(),
    appViewModel: AppViewModel,
    selectDestinationViewModel: SelectDestinationViewModel,
    handleShaparakStates: Boolean,
    isCardSelectable: Boolean,
    isCardEditable: Boolean,
    sourceCardBehavior: Int,
    onBack: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    val uriHandler = LocalUriHandler.current
    var search by rememberSaveable { mutableStateOf("") }
    var newCardNumber by rememberSaveable { mutableStateOf("") }
    var showEnrollment by remember { mutableStateOf(false) }
    val reload = { viewModel.loadNextItems(firstPage = true, havePublicKey = false, behavior = sourceCardBehavior) }

    OnCreate { reload() }

    // The hub's return completes the enrollment with its key.
    DisposableEffect(handleShaparakStates) {
        val subscriber = object {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ShaparakDeepLinkEvent) {
                val keyId = event.keyId
                if (handleShaparakStates && !keyId.isNullOrEmpty()) viewModel.cardEnrollment(keyId, true)
            }
        }
        EventBus.getDefault().register(subscriber)
        onDispose { EventBus.getDefault().unregister(subscriber) }
    }

    LaunchedEffect(state) {
        when {
            state.isAddShaparakCardSuccess -> {
                viewModel.clearAddShaparakCard()
                newCardNumber = ""
                showEnrollment = true
            }
            state.isCardEnrollmentSuccess -> {
                viewModel.clearCardEnrollment()
                coreChannelViewModel.setEnrollingShaparakCard(false)
                reload()
            }
            state.isRemoveCardSuccess -> {
                viewModel.clearRemoveCard()
                reload()
            }
        }
    }

    if (showEnrollment) {
        ShaparakEnrollmentDialogScreen(
            coreChannelViewModel = coreChannelViewModel,
            onDismiss = { showEnrollment = false },
            onTsmDeepLink = { link -> if (link.isNotEmpty()) uriHandler.openUri(link) },
        )
    }

    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.select_source_card), onNavigationIconClick = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            SearchField(modifier = Modifier.fillMaxWidth().padding(16.dp), initialValue = search, debounceTime = 300L) {
                search = it
                viewModel.localSearch(it)
            }
            val cards = if (search.isEmpty()) state.getUserCardsItems.orEmpty() else state.filteredItems
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                itemsIndexed(cards, key = { index, card -> card.id ?: index }) { index, card ->
                    if (search.isEmpty() && state.endOfListReached(index)) {
                        viewModel.loadNextItems(havePublicKey = false, behavior = sourceCardBehavior)
                    }
                    SourceCardRow(card, isCardSelectable, isCardEditable,
                        onClick = {
                            selectDestinationViewModel.setSourceCard(card)
                            appViewModel.sendEvent(AppEvent.ShaparakCardSelected(card.id.orEmpty()))
                            onBack()
                        },
                        onRemove = { card.id?.let { viewModel.removeCard(it, true) } })
                }
                item {
                    when {
                        state.isGetUserCardsLoading || state.isGetUserCardsError -> CircularProgressBar(
                            modifier = Modifier.padding(16.dp),
                            isLoading = state.isGetUserCardsLoading,
                            isFailed = state.isGetUserCardsError,
                            onRetry = { viewModel.loadNextItems(havePublicKey = false, behavior = sourceCardBehavior) },
                        )
                        state.showEmptyState -> Text(stringResource(R.string.empty_source_card_list), Modifier.padding(16.dp))
                    }
                }
            }
            if (isCardEditable) {
                OutlinedTextField(
                    value = newCardNumber,
                    onValueChange = { value -> newCardNumber = value.filter { it.isDigit() }.take(16) },
                    label = { Text(stringResource(R.string.enter_source_card_number)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.save_card),
                    enabled = newCardNumber.length == 16 && !state.isAddCardDisable,
                    loading = state.isAddShaparakCardLoading,
                    onClick = { viewModel.addShaparakCard(newCardNumber, true) },
                )
            }
        }
    }
}

@Composable
private fun SourceCardRow(
    card: ShaparakSourceCardResponse,
    isCardSelectable: Boolean,
    isCardEditable: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = isCardSelectable, onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(card.bankName.orEmpty(), style = MaterialTheme.typography.labelMedium)
            Text(card.maskedPan.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        }
        if (isCardEditable) {
            TextButton(onClick = onRemove) { Text(stringResource(R.string.delete)) }
        }
    }
}

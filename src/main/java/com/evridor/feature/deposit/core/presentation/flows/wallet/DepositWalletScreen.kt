/*
 * Shows an amount-entry screen for charging a wallet and routes every user action through one
 * event callback. DepositWalletScreen holds the entered amount and a flag for the transfer-type
 * sheet. It maps each DepositWalletScreenEvents case to a view model call, a local state change or
 * a navigation callback. ContentSection shows the sheet while the flag is set and watches the view
 * model state. Pressing the button asks the view model for charge wallet types with the current
 * amount and ignoreCache false. The sheet opens only once that state reports success with a
 * non-null result.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.getAmountInLetter
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.textfield.AmountTextField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositTransferTypeListViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositWalletViewModel
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.R

@Composable
fun DepositWalletScreen(
    model: DepositWalletViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    selectDestinationViewModel: SelectDestinationViewModel,
    transferTypeListViewModel: DepositTransferTypeListViewModel = hiltViewModel(),
    onConfirm: (Long, ChargeWalletTypeResponse) -> Unit,
    onBack: () -> Unit,
    onNavigateToConfirm: (String) -> Unit
) {
    // Reading .value here subscribes the composable to the state flow, so each emitted ScreenState
    // recomposes the screen and can restart the effect keyed on it in ContentSection.
    val state = model.state.collectAsState().value
    // rememberSaveable keeps the amount across configuration changes. Zero means nothing was
    // entered, which keeps the button disabled and hides the amount in words.
    val selectedAmount = rememberSaveable { mutableLongStateOf(0L) }
    // A plain remember, so unlike the amount, the sheet flag is not saved and starts closed again
    // after the activity is recreated.
    val showTransferTypeList = remember { mutableStateOf(false) }
    val appState = appViewModel.state.collectAsState().value

    // Restarts whenever the app event object changes. If contentIfNotHandled gives null the effect
    // stops. Only a ShaparakCardSelected event navigates, passing its digital card number; any
    // other event type is ignored.
    LaunchedEffect(appState.appEvent) {
        val event = appState.appEvent.contentIfNotHandled ?: return@LaunchedEffect
        if (event is AppEvent.ShaparakCardSelected)
            onNavigateToConfirm(event.digitalCardNumber)
    }

    // OnAmountChanged only updates local state. The amount reaches the view model only when
    // OnChargeWalletTypesListed calls getChargeWalletTypesList.
    ContentSection(
        state = state,
        amount = selectedAmount.value,
        showTransferTypeList = showTransferTypeList.value,
        model = model,
        transferTypeListViewModel = transferTypeListViewModel,
        uiEvents = {
            when (it) {
                is DepositWalletScreenEvents.OnAmountChanged ->
                    selectedAmount.value = it.amount

                is DepositWalletScreenEvents.NavigateToSelectedDeposit ->
                    showTransferTypeList.value = true

                is DepositWalletScreenEvents.OnTransferTypeListDismissed ->
                    showTransferTypeList.value = false

                is DepositWalletScreenEvents.OnChargeWalletTypesListed ->
                    model.getChargeWalletTypesList(it.amount, it.ignoreCache)

                is DepositWalletScreenEvents.NavigateToCardToWalletScreen ->
                    onConfirm.invoke(it.amount, it.item)

                is DepositWalletScreenEvents.PopBackStackToHome ->
                    onBack.invoke()
            }
        }
    )
}

/**
 * The view model parameters are nullable with defaults, so this can be called with just state and
 * amount. They are handed to the sheet unchanged.
 */
@Composable
private fun ContentSection(
    state: DepositWalletViewModel.ScreenState,
    amount: Long,
    showTransferTypeList: Boolean = false,
    model: DepositWalletViewModel? = null,
    transferTypeListViewModel: DepositTransferTypeListViewModel? = null,
    uiEvents: (DepositWalletScreenEvents) -> Unit = {},
) {

    // Created outside the if so the same sheet state survives the sheet being hidden and shown.
    // skipPartiallyExpanded true makes it open fully expanded.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (showTransferTypeList) {
        // A selection in the sheet becomes NavigateToCardToWalletScreen and ends in onConfirm.
        // Dismissing clears the flag through the parent's handler.
        DepositTransferTypeListBottomSheetScreen(
            typeListViewModel = model,
            viewModelDepositTransferType = transferTypeListViewModel,
            amount = amount,
            sheetState = modalSheetState,
            onDismiss = {
                uiEvents.invoke(DepositWalletScreenEvents.OnTransferTypeListDismissed)
            },
            onTransferTypeSelected = { amount, item ->
                uiEvents.invoke(
                    DepositWalletScreenEvents.NavigateToCardToWalletScreen(
                        amount,
                        item
                    )
                )
            },
            popBackStackToHome = {
                uiEvents.invoke(DepositWalletScreenEvents.PopBackStackToHome)
            }
        )
    }

    // Keyed on state, so it runs again for each new ScreenState. For example, isSuccess true with
    // result null returns early, while isSuccess true with a result opens the sheet. The amount
    // used is the one from the composition where state changed, since amount is not a key.
    LaunchedEffect(state) {
        if (state.isSuccess.not() || state.result == null)
            return@LaunchedEffect
        uiEvents.invoke(DepositWalletScreenEvents.NavigateToSelectedDeposit(amount))
    }

    AppScaffold(
        topBar = {},
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.getBackgroundLight()),
                contentAlignment = Alignment.TopStart
            ) {
                // The button press sends the amount shown on screen with ignoreCache false, so the
                // view model may answer from its cache.
                InputAmountSection(
                    modifier = Modifier.fillMaxSize(),
                    amount = amount,
                    state = state,
                    onAmountChanged = { amount ->
                        uiEvents.invoke(DepositWalletScreenEvents.OnAmountChanged(amount))
                    },
                    onNavigateToNextPage = {
                        uiEvents.invoke(
                            DepositWalletScreenEvents.OnChargeWalletTypesListed(
                                amount,
                                false
                            )
                        )
                    }
                )
            }
        }
    )
}

@Composable
private fun InputAmountSection(
    modifier: Modifier,
    amount: Long,
    state: DepositWalletViewModel.ScreenState,
    onAmountChanged: (Long) -> Unit = {},
    onNavigateToNextPage: () -> Unit,
) {
    // Needed by getAmountInLetter to build the spelled-out amount from resources.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.amount),
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.End),
            color = MaterialTheme.colorScheme.getSecondaryText(),
            style = MaterialTheme.typography.labelMedium
        )
        // The saved amount is passed back as initialAmount, and edits come back through
        // onAmountChanged. Input is disabled while the state is loading, so the amount cannot
        // change during a request.
        AmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .height(46.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.getDivider5(),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = MaterialTheme.colorScheme.getGrayInputsBackground()
                ),
            initialAmount = amount,
            enabled = state.isLoading.not(),
            maxLength = 12,
            textStyle = MaterialTheme.typography.headlineMedium.copy(
                textAlign = TextAlign.Center
            ),
            onAmountChanged = {
                onAmountChanged.invoke(it)
            }
        )
        // Shown only for a positive amount, so at 0 no words appear under the field.
        if (amount > 0) {
            Text(
                text = getAmountInLetter(context, amount),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.End),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                style = MaterialTheme.typography.labelMedium
            )
        }
        // The weighted spacer fills the free height of the Column, pushing the button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when not loading and amount > 0. For example, 0 is disabled, and 5000 while
        // loading is disabled and shows the please-wait text.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text =
                if (state.isLoading) stringResource(id = R.string.please_wait)
                else stringResource(id = R.string.transfer),
            enabled = state.isLoading.not() && amount > 0,
            onClick = onNavigateToNextPage,
            textStyle = MaterialTheme.typography.headlineSmall,
            elevation = 0.dp
        )
    }
}

package com.evridor.wepod.presentation.screens.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.presentation.components.textfield.AmountTextField
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositTransferTypeListViewModel
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositWalletViewModel
import com.evridor.wepod.presentation.screens.deposit.viewmodel.DepositWalletViewModel.ScreenEvent
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.LaunchedScreenEffect
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.theme.ThemeColors
import events.ScreenEvents
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

/**
 * Composable function for the deposit wallet screen.
 *
 * @param model The [DepositWalletViewModel] used to manage the screen state and events.
 * @param transferTypeModel The [DepositTransferTypeListViewModel] for handling transfer types.
 * @param navigateToCardToWalletFragment Callback to navigate to the card-to-wallet fragment with selected amount and item.
 * @param onBack Callback to handle back navigation.
 * @param navigateToConfirm Callback to navigate to the confirmation screen.
 */
@Composable
fun DepositWalletScreen(
    model: DepositWalletViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    transferTypeModel: DepositTransferTypeListViewModel = hiltViewModel(),
    navigateToCardToWalletFragment: (amount: Long, item: ChargeWalletTypeResponse) -> Unit,
    onBack: () -> Unit,
    navigateToConfirm: (walletId: Long) -> Unit,
) {
    val state by model.state.collectAsState()
    // Saved across configuration changes and process recreation, unlike the sheet flag below, so a
    // rotation keeps the typed amount but closes the sheet.
    var amount by rememberSaveable { mutableLongStateOf(0L) }
    var isSheetVisible by remember { mutableStateOf(false) }
    val appState by appViewModel.state.collectAsState()

    LaunchedScreenEffect {
        ScreenEvents.onDepositWalletScreenShown()
    }

    // Navigate to the confirmation screen when the app reports a wallet event
    var handledEvent by rememberSaveable { mutableStateOf<Int?>(null) }
    LaunchedEffect(appState.event) {
        // The effect is keyed on the event, and the saved identity keeps one event from navigating
        // twice. Only wallet events navigate; all others are ignored here.
        when (val event = appState.event.peek()) {
            is UiEvent.Wallet -> {
                if (handledEvent != System.identityHashCode(appState.event)) {
                    handledEvent = System.identityHashCode(appState.event)
                    navigateToConfirm(event.value)
                }
            }

            else -> {}
        }
    }

    // Render UI sections
    ContentSection(
        state = state,
        amount = amount,
        isSheetVisible = isSheetVisible,
        model = model,
        transferTypeModel = transferTypeModel,
    ) { event ->
        when (event) {
            is ScreenEvent.OnTransferTypeListDismissed -> {
                // Visibility and amount are held in this composable, so these events never reach
                // the view model. Everything not matched below is forwarded to it.
                isSheetVisible = false
            }

            is ScreenEvent.NavigateToCardToWalletScreen -> {
                navigateToCardToWalletFragment(event.amount, event.item)
            }

            is ScreenEvent.PopBackStackToHome -> {
                onBack()
            }

            is ScreenEvent.NavigateToSelectedDeposit -> { isSheetVisible = true }
            is ScreenEvent.OnAmountChanged -> { amount = event.amount }
            else -> { model.onEvent(event) }
        }
    }
}

/**
 * Composable rendering the main content UI for wallet top-up.
 *
 * @param state The current state of the screen from [DepositWalletViewModel].
 * @param amount The selected deposit amount.
 * @param isSheetVisible Whether the transfer type bottom sheet is visible.
 * @param model The view model for screen interactions.
 * @param transferTypeModel The view model for transfer types.
 * @param onEvent Callback for screen events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    state: DepositWalletViewModel.DepositWalletScreenState,
    amount: Long,
    isSheetVisible: Boolean = false,
    model: DepositWalletViewModel? = null,
    transferTypeModel: DepositTransferTypeListViewModel? = null,
    onEvent: (ScreenEvent) -> Unit = {},
) {
    // Created outside the visibility check so the same sheet state is kept while the sheet is
    // hidden and reopened. The sheet opens fully expanded only.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (isSheetVisible) {
        depositTransferTypeListBottomSheetScreen(
            viewModel = model,
            transferTypeModel = transferTypeModel,
            amount = amount,
            sheetState = sheetState,
            onDismiss = { onEvent(ScreenEvent.OnTransferTypeListDismissed) },
            navigateToCardToWalletType = { amount, item -> onEvent(ScreenEvent.NavigateToCardToWalletScreen(amount, item)) },
            navigateToLatestSelectedDeposit = { onEvent(ScreenEvent.PopBackStackToHome) },
        )
    }

    // Reruns whenever the state changes. A successful load with a non-null list opens the transfer
    // type sheet. The amount passed is the one current when the state changed, since it is not a
    // key.
    LaunchedEffect(state) {
        if (state.isSuccess && state.items != null) {
            onEvent(ScreenEvent.NavigateToSelectedDeposit(amount))
        }
    }

    ScreenScaffold(
        topBar = {},
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.screenBackground(MaterialTheme.colorScheme)),
                contentAlignment = Alignment.TopStart,
            ) {
                InputAmountSection(
                    modifier = Modifier.fillMaxSize(),
                    amount = amount,
                    state = state,
                    onAmountChange = { onEvent(ScreenEvent.OnAmountChanged(it)) },
                ) {
                    // This event falls through to the view model, whose successful load then opens
                    // the sheet through the effect above.
                    onEvent(ScreenEvent.OnChargeWalletTypesListed(amount, false))
                }
            }
        },
    )
}

/**
 * Composable rendering the input section for entering the deposit amount and confirming the action.
 *
 * @param modifier Modifier to apply to the root layout.
 * @param amount The current deposit amount.
 * @param state The current state of the screen from [DepositWalletViewModel].
 * @param onAmountChange Callback when the amount is changed.
 * @param onClick Callback to trigger the transfer action.
 */
@Composable
private fun InputAmountSection(
    modifier: Modifier,
    amount: Long,
    state: DepositWalletViewModel.DepositWalletScreenState,
    onAmountChange: (Long) -> Unit = {},
    onClick: () -> Unit
) {
    // The formatter needs a context to build the readable amount label.
    val context = LocalContext.current
    val theme = MaterialTheme
    val style = theme.typography.headlineMedium.copy(textAlign = TextAlign.Center)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.amount),
            modifier = Modifier.padding(top = 16.dp, end = 16.dp).align(Alignment.End),
            color = ThemeColors.labelText(theme.colorScheme),
            style = theme.typography.labelMedium
        )

        // Disabled while loading so the amount cannot change under an in-flight request.
        AmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .height(46.dp)
                .clip(CornerShapes.rounded(8.dp))
                .border(1.dp, ThemeColors.inputBorder(theme.colorScheme), CornerShapes.rounded(8.dp))
                .background(ThemeColors.inputBackground(theme.colorScheme)),
            enabled = !state.isLoading,
            singleLine = true,
            value = amount,
            textStyle = style,
            maxLength = 12,
            onValueChange = onAmountChange,
        )

        // Zero is treated as "no amount", so no formatted label is shown for it.
        if(amount > 0) {
            Text(
                text = AmountFormatter.formatAmount(context, amount),
                modifier = Modifier.padding(top = 4.dp).padding(horizontal = 16.dp).align(Alignment.End),
                color = ThemeColors.labelText(theme.colorScheme),
                style = theme.typography.labelMedium
            )
        }

        // Takes the remaining height so the button sits at the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Requires a positive amount and no request in progress, which blocks zero-amount requests
        // and repeated taps while one is loading.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(
                if (state.isLoading)
                    R.string.please_wait
                else
                    R.string.transfer
            ),
            style = theme.typography.headlineSmall,
            cornerRadius = 0.dp,
            enabled = !state.isLoading && amount > 0,
            onClick = onClick,
        )
    }
}

/*
 * Shows the confirmation step for paying the commission on a mobile-number change, and sends the
 * change request. The public screen collects state from three view models and decides whether the
 * aggregated-account section applies. It then passes plain values to ContentSection, which builds
 * a GeneralConfirm with a source-account section and an amount section. Every UI event comes back
 * through a single callback into onEvents, which either calls the view model or navigates. A
 * SUCCESS status opens a success dialog, and a BackToChangeMobileNumberEvent in the app state
 * navigates back.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSectionKt
import androidx.compose.runtime.currentComposer
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPayCommissionConfirmScreenViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags

@Composable
fun ChangeMobileNumberPayCommissionConfirmScreen(
    isPrivateCloud: Boolean = isAppDarkTheme(),
    configurationViewModel: ClientConfigurationViewModel,
    generalViewModel: AppViewModel,
    viewModel: ChangeMobileNumberPayCommissionConfirmScreenViewModel = hiltViewModel(),
    sourceDepositNumber: String?,
    paymentId: Long?,
    selectedDeposit: CustomerAggregatedAccount?,
    navigateToDetailsStatus: () -> Unit,
    navigateBackToChangeMobileNumber: () -> Unit,
    navigateToChangeAccount: () -> Unit
) {
    val resources = LocalResources.current
    val state by viewModel.state.collectAsState()
    val appState by generalViewModel.state.collectAsState()

    // Holds the message of the success dialog; a non-null value shows the dialog, and null hides
    // it.
    var deletedCardTitle: String? by remember {
        mutableStateOf<String?>(null)
    }
    val configDataState by configurationViewModel.state.collectAsState()

    // This is recomputed only when the configuration state changes. It falls back to false when no
    // deposit config is loaded; otherwise the config decides, using the current profile's userId,
    // which may be null.
    val shouldShowAggregateAccounts = remember(configDataState) {
        val depositConfig = configurationViewModel.state.value.configuration?.depositConfig
        if (depositConfig == null)
            false
        else depositConfig.shouldShowAggregatedAccounts(UserDataHolder.getInstance().getProfile()?.userId)
    }
    // The dismiss lambda resets the title to null, which removes the dialog on the next
    // recomposition.
    deletedCardTitle?.run {
        ChangeMobileSuccessDialogScreen(
            this,
            navigateToDetailsStatus
        ) { deletedCardTitle = null }
    }

    // The effect reruns only when the state object changes, so after a dismiss the dialog does not
    // reopen unless a new state arrives.
    LaunchedEffect(key1 = state) {
        if (state.status == CallStatus.SUCCESS) {
            deletedCardTitle = resources.getString(R.string.change_mobile_number_success)
        }
    }

    // peekContent checks the event type first, so the consuming getContentIfNotHandled call runs
    // only for this event type. Navigation happens only when that call returns non-null.
    LaunchedEffect(key1 = appState) {
        if (appState.appEvent.peekContent() is AppEvent.BackToChangeMobileNumberEvent &&
            appState.appEvent.getContentIfNotHandled() != null
        ) {
            navigateBackToChangeMobileNumber()
        }
    }

    // A null paymentId is shown as 0. All events are routed to onEvents together with the current
    // deposit values.
    ContentSection(
        isPrivateCloud = isPrivateCloud,
        paymentId = paymentId ?: 0L,
        callStatus = state.status,
        shouldShowAggregateAccounts = shouldShowAggregateAccounts,
        selectedDeposit = selectedDeposit
    ) { event ->
        onEvents(
            event = event,
            sourceDepositNumber = sourceDepositNumber,
            navigateToChangeAccount = navigateToChangeAccount,
            viewModel = viewModel,
            selectedDeposit = selectedDeposit
        )
    }
}

@Composable
private fun ContentSection(
    isPrivateCloud: Boolean = isAppDarkTheme(),
    paymentId: Long,
    callStatus: CallStatus,
    shouldShowAggregateAccounts: Boolean,
    selectedDeposit: CustomerAggregatedAccount?,
    isOnEvents: (ChangeMobileNumberPayCommissionConfirmScreenEvents) -> Unit
) {
    // content1 is left empty, content2 shows the source account and content3 the commission
    // amount; the button raises OnConfirmClicked.
    GeneralConfirm(
        showLogo = isPrivateCloud,
        title = stringResource(id = R.string.general_confirm_title),
        buttonText = stringResource(id = R.string.general_confirm_button),
        callStatus = callStatus,
        message = ScreenTags.ChangeMobileNumberPayCommissionConfirmScreen.tag,
        content1 = {},
        content2 = {
            if (shouldShowAggregateAccounts) {
                val modifier = Modifier.fillMaxWidth()
                val title = selectedDeposit?.title
                val textColor = MaterialTheme.colorScheme.primaryText
                val number = selectedDeposit?.number
                // With no selected deposit, no icon is drawn. A pod account uses ic_wepod_new, and
                // any other account uses ic_pasargad.
                val painter = if (selectedDeposit == null)
                    null
                else painterResource(
                    id = if (selectedDeposit.isPodAccount) R.drawable.ic_wepod_new else R.drawable.ic_pasargad
                )
                // Without a selected deposit the icon gets the button background, otherwise none
                val iconBackground = if (selectedDeposit == null)
                    MaterialTheme.colorScheme.primaryButtonBackground
                else Color.Transparent
                // Title and number are null while no deposit is selected. Colors are passed as
                // their packed value converted to Long, and tapping the section raises
                // OnChangeAccountClicked.
                ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountVerticalSection_v_nKSRU(
                    modifier, title, number, painter, null, 0L,
                    iconBackground.value.toLong(),
                    textColor.value.toLong(),
                    {
                        isOnEvents(ChangeMobileNumberPayCommissionConfirmScreenEvents.OnChangeAccountClicked)
                    }, currentComposer, 0, 1 shl 5
                )
            } else {
                // Without aggregated accounts, a fixed digital-account label with the ic_wepod
                // icon is shown, and no account can be chosen here.
                ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountSection_EVJuX4I(
                    Modifier, stringResource(R.string.digital_account), null, painterResource(R.drawable.ic_wepod), null,
                    MaterialTheme.colorScheme.primaryButtonBackground.value.toLong(), 0L, null,
                    currentComposer, 0, (1 shl 2) or (1 shl 4) or (1 shl 6) or (1 shl 7)
                )
            }
        },
        content3 = {
            ConfirmTemplateGeneralAmountSection(
                amount = paymentId,
                title = stringResource(R.string.commission)
            )
        },
        onButtonClick = {
            isOnEvents(ChangeMobileNumberPayCommissionConfirmScreenEvents.OnConfirmClicked)
        }
    )
}

/**
 * Maps each screen event to an action. The screen's own arguments are passed in, so this function
 * holds no state.
 */
private fun onEvents(
    event: ChangeMobileNumberPayCommissionConfirmScreenEvents,
    sourceDepositNumber: String?,
    navigateToChangeAccount: () -> Unit,
    viewModel: ChangeMobileNumberPayCommissionConfirmScreenViewModel,
    selectedDeposit: CustomerAggregatedAccount?,
) {
    when (event) {
        is ChangeMobileNumberPayCommissionConfirmScreenEvents.OnConfirmClicked -> {
            // When sourceDepositNumber is null, confirming does nothing; otherwise it is sent as
            // mobileNumber.
            sourceDepositNumber?.let {
                // With no selected deposit, both depositNumber and depositType are sent as null.
                viewModel.changeMobileNumber(
                    mobileNumber = it,
                    depositNumber = selectedDeposit?.number,
                    depositType = selectedDeposit?.depositType,
                )
            }
        }

        is ChangeMobileNumberPayCommissionConfirmScreenEvents.OnChangeAccountClicked -> {
            navigateToChangeAccount()
        }
    }
}

package com.evridor.feature.digitalaccount.core.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.SayyahFlowState
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.components.DigitalCardActivationComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.components.DigitalCardRequestComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.digital.DigitalCardActivationOtpBottomSheetScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.components.PhysicalCardActivationComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.components.PhysicalCardRequestComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.physical.PhysicalCardActivationDeliveryCodeBottomSheetScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.physical.PhysicalCardActivationOtpBottomSheetScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint.RePrintReasonsBottomSheetScreen
import com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint.SelectRePrintTypeBottomSheetScreenKt
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalCardActivationOtpViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.PhysicalCardActivationDeliveryCodeViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.PhysicalCardActivationOtpViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.RePrintReasonsViewModel
import com.evridor.wepod.R

/**
 * The digital account's home (stood in no V3 file; its V2 form runs on other view models). Written
 * from the graph's call in its plainest form: the account's number and IBAN, the digital card
 * (request it, activate it through its code sheet, after which the physical card request opens), the physical card (request it, change its PINs, reprint it through the reprint type
 * and reasons sheets, block it, activate it through the delivery-code and code sheets) and the Sayyah account flow's state. [cardRequestFlow] is set when a
 * reprint's receipt returns here: the user is then offered the physical card request.
 */
@Composable
fun DigitalAccountScreen(
    accountType: Int,
    cardRequestFlow: Boolean,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    userViewModel: UserViewModel,
    appViewModel: AppViewModel,
    onCardRequestClick: () -> Unit,
    onRefresh: () -> Unit,
    onReprintClick: (flowType: Int, cost: Long?, reason: String?) -> Unit,
    onChangePinClick: () -> Unit,
    onChangeSecondPinClick: () -> Unit,
    onSayyahAccountClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val isDark = isAppDarkTheme()
    val resources = LocalResources.current
    val digitalAccountViewModel = hiltViewModel<DigitalAccountViewModel>()
    val state = digitalAccountViewModel.state.collectAsState().value
    val userState = userViewModel.state.collectAsState().value
    val profile = userState.profileResult ?: UserDataHolder.getInstance().getProfile()
    val account = profile?.accountTypes?.firstOrNull { it.typeCode == accountType }
    val card = userState.digitalCardResult
    var showReprintTypes by remember { mutableStateOf(false) }
    var reprintReasonType by remember { mutableIntStateOf(0) }
    var showDeliveryCode by remember { mutableStateOf(false) }
    var showDigitalActivation by remember { mutableStateOf(false) }
    // The activation code sheet: null while closed, else the code's time-out when the delivery-code step
    // already sent it (0: the sheet asks for a code itself).
    var activationTimeOut by remember { mutableStateOf<Int?>(null) }

    OnCreate {
        userViewModel.getProfile(true)
        userViewModel.getDigitalCard(true)
        digitalAccountViewModel.getCreditWithSign()
        if (profile?.allowCallingInitialFlowStateInquiryService == true) userViewModel.getSayyahFlowState(true)
        if (cardRequestFlow) {
            showYesOrNoMessageDialog(
                title = resources.getString(R.string.request_re_print_card_success_message),
                subtitle = resources.getString(R.string.request_re_print_card_success_details),
                subtitleImage = if (isDark) R.drawable.ic_re_print_with_old_number_dark else R.drawable.ic_re_print_with_old_number_light,
                yesButtonTitle = resources.getString(R.string.request_physical_card),
                noButtonTitle = resources.getString(R.string.close),
                onYesClick = onCardRequestClick
            )
        }
    }

    LaunchedEffect(state) {
        if (state.isSuccessBlockCard) {
            showMessageDialog(
                title = resources.getString(R.string.block_card_success_title),
                message = resources.getString(R.string.block_card_success_description),
                messageImage = if (isDark) R.drawable.ic_block_card_dark else R.drawable.ic_block_card
            )
            digitalAccountViewModel.clearBlockCard()
            onRefresh()
        } else if (state.isErrorBlockCard && state.blockCardServerError != null) {
            digitalAccountViewModel.clearBlockCard()
        }
        if (state.isSuccessRequestDigitalCard) userViewModel.getDigitalCard(true)
    }

    // An actionable Sayyah state (after a failed one is processed again) opens the Sayyah flow.
    LaunchedEffect(userState.sayyahFlowNavigationEvent) {
        userState.sayyahFlowNavigationEvent?.getContentIfNotHandled()?.let { onSayyahAccountClick() }
    }

    AppScaffold(topBar = {
        Toolbar(title = account?.title ?: stringResource(R.string.digital_account), onNavigationClick = onBackClick, showInfoIcon = false)
    }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val number = account?.number ?: state.creditResult?.number
            val iban = account?.iban ?: state.creditResult?.sheba
            listOfNotNull(number, iban, card?.cardNumber?.chunked(4)?.joinToString("-")).forEach {
                Text(text = "\u200E$it", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primaryText)
            }
            CircularProgressBar(
                isLoading = userState.isDigitalCardLoading,
                isFailed = userState.isDigitalCardError,
                onRetry = { userViewModel.getDigitalCard(true) }
            )
            if (!userState.isDigitalCardLoading && card?.cardNumber.isNullOrEmpty()) {
                DigitalCardRequestComponent(
                    isEnabled = state.showRequestDigitalCardAsInteractive,
                    state = userState,
                    onClick = { digitalAccountViewModel.requestDigitalCard(true) }
                )
            }
            DigitalCardActivationComponent(state = userState, onClick = { showDigitalActivation = true })
            PhysicalCardActivationComponent(state = userState, onCardActivation = {
                if (clientConfigurationViewModel.state.value.configuration?.cardConfig?.deliveryCodeEnable == true) {
                    showDeliveryCode = true
                } else {
                    activationTimeOut = 0
                }
            })
            if (card?.requestPhysicalCardAllowed == true) {
                PhysicalCardRequestComponent(state = userState, onRequestClick = onCardRequestClick)
            }
            if (!card?.cardNumber.isNullOrEmpty()) {
                ButtonSimple(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.change_physical_card_pin), onClick = onChangePinClick)
                ButtonSimple(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.card_change_second_pin), onClick = onChangeSecondPinClick)
            }
            if (card?.rePrintCardRequestEnabled == true || card?.secondaryCardRequestEnabled == true) {
                ButtonSimple(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.physical_card_re_print), onClick = { showReprintTypes = true })
            }
            if (card?.physicalCardStatus != null && card.physicalCardStatus != 0) {
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.block_physical_card),
                    loading = state.isLoadingBlockCard,
                    enabled = state.showBlockCardAsInteractive,
                    onClick = {
                        showYesOrNoMessageDialog(
                            title = resources.getString(R.string.block_physical_card),
                            subtitle = resources.getString(R.string.block_card_confirm_title),
                            subtitleImage = if (isDark) R.drawable.ic_block_card_dark else R.drawable.ic_block_card,
                            yesButtonTitle = resources.getString(R.string.confirm),
                            noButtonTitle = resources.getString(R.string.close),
                            onYesClick = { digitalAccountViewModel.blockCard(true) }
                        )
                    }
                )
            }
            userState.sayyahFlowStateResult?.let { sayyah ->
                val flowState = SayyahFlowState.fromCode(sayyah.state)
                listOfNotNull(sayyah.title, sayyah.message).forEach {
                    Text(text = it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.secondaryText)
                }
                if (flowState?.isActionable == true || flowState == SayyahFlowState.SAYYAH_FAILED) {
                    ButtonSimple(
                        modifier = Modifier.fillMaxWidth(),
                        text = sayyah.title ?: stringResource(R.string.confirm),
                        onClick = {
                            if (flowState == SayyahFlowState.SAYYAH_FAILED) userViewModel.processSayyahFailedState()
                            else onSayyahAccountClick()
                        }
                    )
                }
            }
        }
    }

    if (showReprintTypes) {
        SelectRePrintTypeBottomSheetScreenKt.SelectRePrintTypeBottomSheetScreen(
            isDark,
            card?.rePrintCardRequestEnabled == true,
            card?.secondaryCardRequestEnabled == true,
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            { showReprintTypes = false },
            { type: Int? ->
                showReprintTypes = false
                reprintReasonType = type ?: 0
            },
            { showReprintTypes = false },
            currentComposer, 0, 0
        )
    }
    if (showDigitalActivation) {
        DigitalCardActivationOtpBottomSheetScreen(
            isDark = isDark,
            activationOtpViewModel = hiltViewModel<DigitalCardActivationOtpViewModel>(),
            smsHandlerViewModel = smsHandlerViewModel,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            cardNumber = card?.cardNumber.orEmpty(),
            onDismissRequest = { showDigitalActivation = false },
            navigateToAddressFlow = {
                showDigitalActivation = false
                onCardRequestClick()
            },
            dismissAbility = false
        )
    }
    if (showDeliveryCode) {
        PhysicalCardActivationDeliveryCodeBottomSheetScreen(
            isDarkTheme = isDark,
            physicalCardDeliveryCodeViewModel = hiltViewModel<PhysicalCardActivationDeliveryCodeViewModel>(),
            cardNumber = card?.cardNumber.orEmpty(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismiss = { showDeliveryCode = false },
            navigateToPhysicalCardActivation = { expiryInSeconds, _ ->
                showDeliveryCode = false
                activationTimeOut = expiryInSeconds
            }
        )
    }
    activationTimeOut?.let { timeOut ->
        PhysicalCardActivationOtpBottomSheetScreen(
            isDarkTheme = isDark,
            viewModel = hiltViewModel<PhysicalCardActivationOtpViewModel>(),
            smsHandlerViewModel = smsHandlerViewModel,
            cardNumber = card?.cardNumber.orEmpty(),
            requestOnStart = timeOut == 0,
            otpTimeOut = timeOut,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismiss = { activationTimeOut = null },
            navigateToDigitalAccount = onRefresh,
            onBack = { activationTimeOut = null }
        )
    }
    if (reprintReasonType != 0) {
        RePrintReasonsBottomSheetScreen(
            viewModel = hiltViewModel<RePrintReasonsViewModel>(),
            reasonType = reprintReasonType,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismiss = { reprintReasonType = 0 },
            navigateToRequestSecondaryConfirmScreen = { flowType, cost, reason -> onReprintClick(flowType, cost, reason) }
        )
    }
}

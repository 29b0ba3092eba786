/*
 * Builds the step of a smart transfer where the user confirms a deposit number and its bank: the
 * number is read-only, the bank is picked on another screen, and Continue asks the view model to
 * convert the deposit into a sheba. SmartTransferEnterDepositInfoScreen owns the view model and
 * builds the callbacks, while ContentSection only renders from its parameters. The view model's
 * uiState is collected here and passed down, and a success state is turned into a
 * SmartTransferDestinationModel for the amount screen before the state is reset. Both
 * back-navigation callbacks receive the current deposit number.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.data.model.BankInfoResponse
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.components.filter.FilterItem
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferEnterDepositInfoViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * bankInfo and the lock flag come from the caller and are never changed here; choosing another
 * bank goes through popUpToSelectBankScreen, which is handed depositNumber.
 */
@Composable
fun SmartTransferEnterDepositInfoScreen(
    model: SmartTransferEnterDepositInfoViewModel = hiltViewModel(),
    isDarkTheme: Boolean = isAppDarkTheme(),
    depositNumber: String,
    isBankSelectLocked: Boolean = false,
    bankInfo: BankInfoResponse?,
    popUpToSelectBankScreen: (String) -> Unit,
    popUpToEnterDestScreen: (String) -> Unit,
    navigateToEnterAmountScreen: (SmartTransferDestinationModel) -> Unit
) {
    val context = LocalContext.current
    // Reading value during composition recomposes the screen for every new DepositInfoScreenState
    // that uiState emits.
    val state = model.uiState.collectAsState().value

    // Once the deposit has been converted to a sheba, move on to the amount screen
    LaunchedEffect(state) {
        // Keyed on the whole state, the effect reruns on each new state, but any state with
        // isSuccess false does nothing here.
        if (state.isSuccess) {
            // data can be null even on success; then destinationOwners is null and the null
            // response is passed on as it is.
            val depositToSheba = state.data
            // isBankChangeable is the inverse of the lock, e.g. isBankSelectLocked true is passed
            // on as false.
            navigateToEnterAmountScreen.invoke(
                SmartTransferDestinationModel(
                    destinationNumber = depositNumber,
                    destinationType = SmartTransferInputType.DEPOSIT.get(),
                    destinationOwners = depositToSheba?.depositOwners,
                    depositToShebaResponse = depositToSheba,
                    bankInfo = bankInfo,
                    isBankChangeable = !isBankSelectLocked
                )
            )
            // resetState is called only after the navigation call, so the destination model is
            // built from the success state first.
            model.resetState()
        }
    }

    // remember keyed on depositNumber and the callback keeps one lambda instance across
    // recompositions, so ContentSection is not handed a new onSelectBankClick each time; a changed
    // key rebuilds it with current values.
    val popUpToSelectBank: () -> Unit = remember(depositNumber, popUpToSelectBankScreen) {
        {
            popUpToSelectBankScreen.invoke(depositNumber)
        }
    }

    // The dialog navigates only on its positive action, so cancelling leaves the screen unchanged;
    // context is a key because the strings are resolved from it each time the dialog is shown.
    val showChangeDestinationWarning: () -> Unit = remember(context, popUpToEnterDestScreen, depositNumber) {
        {
            showAlertDialogWithDefaults(
                icon = R.drawable.ic_warning_circle,
                message = context.getString(R.string.smart_transfer_change_dest_warning_msg),
                positiveCaption = context.getString(R.string.confirm),
                negativeCaption = context.getString(R.string.physical_card_reset_pin_cancel),
                positiveAction = {
                    popUpToEnterDestScreen.invoke(depositNumber)
                }
            )
        }
    }

    val submitDepositInfo: () -> Unit = remember(model, depositNumber, bankInfo) {
        {
            // If bankInfo is null an empty bank code is sent, though ContentSection keeps the
            // button disabled in that case.
            model.convertDepositToSheba(
                depositNumber,
                bankInfo?.code ?: "",
                true
            )
        }
    }

    // Only plain values and callbacks go down, so ContentSection holds no view model reference.
    ContentSection(
        isDarkTheme = isDarkTheme,
        depositNumber = depositNumber,
        isBankSelectLocked = isBankSelectLocked,
        depositToShebaState = state,
        bankInfo = bankInfo,
        onEditClick = showChangeDestinationWarning,
        onSelectBankClick = popUpToSelectBank,
        onConfirmClick = submitDepositInfo
    )
}

/**
 * Lays out a weighted scrolling column with the deposit field and bank picker, and the Continue
 * button below it outside the scroll.
 */
@Composable
fun ContentSection(
    isDarkTheme: Boolean,
    depositNumber: String,
    isBankSelectLocked: Boolean = false,
    depositToShebaState: SmartTransferEnterDepositInfoViewModel.DepositInfoScreenState,
    bankInfo: BankInfoResponse?,
    onEditClick: () -> Unit,
    onSelectBankClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    ScreenScaffold(
        toolbarContent = {}
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the scroll area all the height left after the button, so the button
            // stays at the bottom however short or long the fields are.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(state = rememberScrollState())
            ) {
                // The field is disabled and onValueChange ignores input, so the number can only be
                // changed through the edit icon and its confirmation dialog.
                TextFieldNumberWithCaption(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    caption = stringResource(R.string.transaction_destionation_account),
                    text = depositNumber,
                    enabled = false,
                    captionStyle = MaterialTheme.typography.titleLarge.copy(
                        textAlign = TextAlign.Center
                    ),
                    isClearable = false,
                    trailingContent = {
                        EditIconContent(
                            isBankSelectLocked,
                            onEditClick
                        )
                    },
                    onValueChange = {}
                )
                // The picker is disabled while the conversion is loading or when the bank is
                // locked; e.g. unlocked and idle gives isEnabled true, and a tap pops back to bank
                // selection. title is null until a bank is chosen.
                FilterItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    caption = stringResource(R.string.transactionDestinationBank),
                    title = bankInfo?.name,
                    placeholder = stringResource(R.string.select_bank),
                    isEnabled = !depositToShebaState.isLoading && !isBankSelectLocked,
                    endIcon = if (isBankSelectLocked) {
                        // A locked bank also drops the dropdown arrow, matching the disabled
                        // picker.
                        null
                    } else {
                        painterResource(id = R.drawable.ic_down_arrow_gray)
                    },
                    endIconSize = 18.dp,
                    endIconTint = MaterialTheme.colorScheme.iconTint(),
                    onItemClick = onSelectBankClick,
                    startIcon = {
                        BankLogoContent(
                            bankInfo,
                            isDarkTheme
                        )
                    }
                )
            }

            // The caption follows the same isLoading flag that the button receives, so text and
            // spinner switch together.
            val btnText = if (depositToShebaState.isLoading) {
                stringResource(id = R.string.please_wait)
            } else stringResource(
                id = R.string.continueStr
            )
            // Continue needs a chosen bank and no request in flight, e.g. bankInfo present and
            // isLoading false enables it; disabling it while loading also blocks repeat
            // submissions during a conversion.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = btnText,
                textStyle = MaterialTheme.typography.headlineSmall,
                isLoading = depositToShebaState.isLoading,
                isEnabled = !depositToShebaState.isLoading && bankInfo != null,
                elevation = 0.dp,
                onClick = onConfirmClick
            )
        }
    }
}

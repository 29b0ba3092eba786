/*
 * Shows a read-only destination deposit number and the chosen bank, and on confirm asks the view
 * model to convert the deposit into a sheba; when the state reports SUCCESS, the screen navigates
 * on with the result. SmartTransferEnterDepositInfoScreen owns the view model, the dialog and
 * navigation wiring, while ContentSection draws only from its parameters and callbacks, so the
 * preview can render it without a view model. Every navigation helper targets the same fragment id
 * and differs only in the argument bundle built by SmartTransferDepositNavArgs. The bank must
 * already be chosen before the confirm button turns on.
 */
package com.evridor.wepod.ui.screens.smarttransfer.deposit

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.screens.transferdestination.enum_.SelectDestinationBankFlowType
import com.evridor.wepod.ui.screens.transferdestination.viewModel.ConvertDepositToShebaViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.showDialog
import com.evridor.wepod.view.fragments.smarttransfer.deposit.SmartTransferDepositNavArgs
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType

/**
 * depositNumber and bankInfo come in from the caller; the screen never edits them itself, and
 * changing either goes through navigation to the select-bank form.
 */
@Composable
fun SmartTransferEnterDepositInfoScreen(
    model: ConvertDepositToShebaViewModel = viewModel(),
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    depositNumber: String,
    bankInfo: BankInfoResponse?,
) {
    // Read once during composition and captured by the callbacks below, which use it for dialog
    // strings and for every navigation call.
    val context = LocalContext.current
    val state = model.state

    // Restarts whenever the state value changes; only a SUCCESS status acts, so LOADING or any
    // other status passes through without side effects. For example, a LOADING to SUCCESS change
    // after confirm runs the block once.
    LaunchedEffect(key1 = state) {
        if (state.status == CallStatus.SUCCESS) {
            // The result may be null even on SUCCESS; the safe call then leaves depositOwners null
            // while the rest of the model is still built.
            val shebaResponse = state.result
            val navArgs =
                SmartTransferDestinationModel(
                    depositNumber = depositNumber,
                    inputType = SmartTransferInputType.DEPOSIT.get(),
                    depositOwners = shebaResponse?.depositOwners,
                    shebaResponse = shebaResponse,
                    bankInfo = bankInfo,
                )
            // Navigation happens before reset, and it uses the depositNumber and bankInfo captured
            // in this composition, not values read after the reset.
            navigateToSelectBankForm(context, navArgs)
            model.reset()
        }
    }

    // All user actions are passed down as lambdas, so ContentSection stays free of the view model,
    // Context and NavigationHelper.
    ContentSection(
        isDarkTheme = isDarkTheme,
        depositNumber = depositNumber,
        depositToShebaState = state,
        bankInfo = bankInfo,
        onEditClick = {
            // Changing the destination deposit asks for confirmation first
            showDialog(
                icon = R.drawable.ic_warning_circle,
                message = context.getString(R.string.smart_transfer_change_dest_warning_msg),
                positiveText = context.getString(R.string.confirm),
                negativeText = context.getString(R.string.physical_card_reset_pin_cancel),
                onPositiveClick = { navigateToDepositBankForm(context, depositNumber) },
            )
        },
        onSelectBankClick = { navigateToSmartTransferBankFlow(context, depositNumber) },
        onConfirmClick = {
            val bankCode = bankInfo?.code.orEmpty()
            model.call(depositNumber, bankCode, true)
        },
    )
}

/**
 * Stateless body of the screen. The layout is a scrollable form over a full-width button, and the
 * call status decides which controls accept input.
 */
@Composable
fun ContentSection(
    isDarkTheme: Boolean,
    depositNumber: String,
    depositToShebaState: ConvertDepositToShebaViewModel.ConvertDepositToShebaScreenState,
    bankInfo: BankInfoResponse?,
    onEditClick: () -> Unit,
    onSelectBankClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // A single read of the status gates the bank filter, the button's enabled flag and its label,
    // so all three change together while a call is running.
    val status = depositToShebaState.status
    Scaffold(
        content = { _ ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colors.backgroundColor),
            ) {
                // weight(1f) gives the scrolling form all height left after the button, which
                // keeps the button pinned to the bottom even when the form is short.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                ) {
                    // The field is disabled and its onValueChange does nothing, so the deposit
                    // number can only be changed through the edit icon and its confirmation
                    // dialog.
                    TextFieldNumberWithCaption(
                        modifier =
                            Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                        title = stringResource(R.string.transaction_destionation_account),
                        value = depositNumber,
                        enabled = false,
                        style =
                            MaterialTheme.typography.h4.copy(
                                textAlign = TextAlign.Center,
                            ),
                        showClearButton = false,
                        rightIcon = {
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .clickable { onEditClick() },
                                contentAlignment = Alignment.Center,
                            ) {
                                // contentDescription is null; the clickable Box around it carries
                                // the edit action.
                                Icon(
                                    painterResource(R.drawable.ic_mode_edit_black_24dp),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = MaterialTheme.colors.contentColor,
                                )
                            }
                        },
                        onValueChange = {},
                    )
                    // Disabled only while LOADING. When bankInfo is null, selectedItem is null and
                    // the hint text is shown in its place.
                    FilterSimple(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .fillMaxWidth(),
                        title = stringResource(R.string.transactionDestinationBank),
                        selectedItem = bankInfo?.name,
                        hintText = stringResource(R.string.select_bank),
                        enabled = (status != CallStatus.LOADING),
                        rightIcon = painterResource(id = R.drawable.ic_down_arrow_gray),
                        rightIconTint = MaterialTheme.colors.contentColor,
                        rightIconSize = 18.dp,
                        icon = {
                            bankInfo?.let {
                                // Drawn only when a bank is selected, because of the let on
                                // bankInfo. The placeholder is swapped by theme: a dark theme gets
                                // ic_bank_inquiry and a light theme gets ic_bank_inquiry_dark.
                                ImageLoader(
                                    modifier =
                                        Modifier
                                            .padding(start = 8.dp)
                                            .padding(vertical = 8.dp)
                                            .size(32.dp),
                                    data = bankInfo.logoUrl,
                                    contentDescription = null,
                                    placeholder =
                                        if (isDarkTheme) {
                                            painterResource(R.drawable.ic_bank_inquiry)
                                        } else {
                                            painterResource(R.drawable.ic_bank_inquiry_dark)
                                        },
                                    applyMask = true,
                                )
                            }
                        },
                        onClick = onSelectBankClick,
                    )
                }
                // Needs both a non-LOADING status and a selected bank. For example, status SUCCESS
                // with bankInfo null gives false, and status IDLE-like values with a bank give
                // true.
                ButtonSimple(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp),
                    enabled = ((status != CallStatus.LOADING) && (bankInfo != null)),
                    style = MaterialTheme.typography.h3,
                    cornerRadius = 0.dp,
                    onClick = onConfirmClick,
                    text =
                        if (depositToShebaState.status == CallStatus.LOADING) {
                            // The label follows the same LOADING check as the enabled flag, so a
                            // disabled button during a call reads as waiting, not as continue.
                            stringResource(R.string.please_wait)
                        } else {
                            stringResource(R.string.continueStr)
                        },
                )
            }
        },
        topBar = { SmartTransferEnterDepositInfoToolbar() },
    )
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFBFBFB,
    showSystemUi = true,
    device = Devices.PIXEL_5,
)
/**
 * Renders the dark theme with a SUCCESS state and no bank, so the preview shows the bank hint and
 * a disabled continue button. The state and callbacks are passed by position, which matches
 * ContentSection's parameter order.
 */
private fun Preview() {
    WepodTheme(true) {
        Column(Modifier.fillMaxSize()) {
            ContentSection(
                isDarkTheme = true,
                depositNumber = "233232323",
                ConvertDepositToShebaViewModel.ConvertDepositToShebaScreenState(
                    status = CallStatus.SUCCESS,
                ),
                bankInfo = null,
                {},
                {},
                {},
            )
        }
    }
}

/**
 * Forwards the full destination model, including the sheba response and owners, to the select-bank
 * form after a successful conversion.
 */
private fun navigateToSelectBankForm(
    context: Context,
    model: SmartTransferDestinationModel,
) {
    NavigationHelper.navigate(
        context = context,
        destinationId = R.id.smartTransferSelectBankFormFragment,
        args = SmartTransferDepositNavArgs.createDestinationArgs(model),
    )
}

/**
 * Reached only from the dialog's positive button. It rebuilds a minimal model holding just the
 * deposit number and the DEPOSIT input type, with isFromScan false, so no earlier sheba result or
 * bank is carried along.
 */
private fun navigateToDepositBankForm(
    context: Context,
    depositNumber: String,
) {
    NavigationHelper.navigate(
        context = context,
        destinationId = R.id.smartTransferSelectBankFormFragment,
        args =
            SmartTransferDepositNavArgs.createDepositArgs(
                isFromScan = false,
                navArgs =
                    SmartTransferDestinationModel(
                        depositNumber = depositNumber,
                        inputType = SmartTransferInputType.DEPOSIT.get(),
                    ),
            ),
    )
}

/**
 * Opens the same fragment in the SMART_TRANSFER bank-selection flow, passing only the deposit
 * number so a bank can be chosen for it.
 */
private fun navigateToSmartTransferBankFlow(
    context: Context,
    depositNumber: String,
) {
    NavigationHelper.navigate(
        context = context,
        destinationId = R.id.smartTransferSelectBankFormFragment,
        args =
            SmartTransferDepositNavArgs.createBankFlowArgs(
                flowType = SelectDestinationBankFlowType.SMART_TRANSFER.get(),
                depositNumber = depositNumber,
            ),
    )
}

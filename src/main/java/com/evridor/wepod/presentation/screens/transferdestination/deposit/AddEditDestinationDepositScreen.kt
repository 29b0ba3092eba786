/*
 * Runs a two-step Compose form for adding or editing a deposit-account destination. On the first
 * submit, the entered deposit number and the chosen bank code go to
 * ConvertDepositToShebaViewModel; a successful result fills in the owner names and marks the
 * deposit as inquired. The next submit goes to either the add or the edit view model. A bank
 * chosen on the bank-selection screen comes back through DestinationViewModel's state, and
 * choosing a different bank cancels any earlier inquiry. When add or edit succeeds, the screen
 * shows a toast, sends RefreshDestinations, navigates back and then resets that view model.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.components.util.ActionButton
import colors.descriptionText
import colors.iconTint
import colors.logoBackground
import colors.logoBorder
import colors.screenBackground
import colors.shimmerBackground
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.BankInfoResponse
import com.evridor.wepod.presentation.components.filter.SelectionField
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.AddDestinationDepositViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.ConvertDepositToShebaViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.DestinationViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.EditDestinationDepositViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.LaunchedOnceEffect
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.roundedShape

/**
 * isEdit picks between add and edit mode. bankCode, destinationNumber and destinationOwners are
 * read only in edit mode, to seed the form. destinationId is passed only to the edit call, which
 * receives 0L when it is null.
 */
@Composable
fun AddEditDestinationDepositScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    appViewModel: AppViewModel,
    addDestinationDepositViewModel: AddDestinationDepositViewModel = hiltViewModel(),
    editDestinationDepositViewModel: EditDestinationDepositViewModel = hiltViewModel(),
    convertDepositToShebaViewModel: ConvertDepositToShebaViewModel = hiltViewModel(),
    destinationViewModel: DestinationViewModel = hiltViewModel(),
    isEdit: Boolean,
    bankCode: String?,
    destinationId: Long?,
    destinationNumber: String?,
    destinationOwners: String?,
    navigateToSelectBankScreen: () -> Unit,
    onGoBack: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // rememberUpdatedState lets the DisposableEffect below key on the current lifecycle owner.
    // clearState runs when the effect leaves composition or that owner changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    var depositNumber by rememberSaveable { mutableStateOf("") }
    var depositNumberLength by rememberSaveable { mutableIntStateOf(0) }
    var depositOwners by rememberSaveable { mutableStateOf("") }
    var selectedBank by rememberSaveable {
        mutableStateOf<BankInfoResponse?>(null)
    }
    // The owner field is shown once the deposit has been inquired; an edited deposit starts inquired
    var isDepositInquired by rememberSaveable { mutableStateOf(isEdit) }

    // This flag uses plain remember rather than rememberSaveable, because the effect keyed on the
    // form fields recomputes it from the saved values.
    var isButtonEnabled by remember {
        mutableStateOf(false)
    }

    // All three screen states are collected here. formState holds the inquiry result, and
    // addFormState and editFormState hold the final submit results.
    val addFormState = addDestinationDepositViewModel.screenState.collectAsState().value
    val editFormState = editDestinationDepositViewModel.screenState.collectAsState().value
    val formState = convertDepositToShebaViewModel.screenState.collectAsState().value
    // The effect below reruns whenever this value is no longer equal to the previous one.
    val destinationState = destinationViewModel.state

    DisposableEffect(lifecycleOwner) {
        onDispose {
            destinationViewModel.clearState()
        }
    }

    // Fills the form with the destination being edited
    LaunchedOnceEffect {
        // The form is seeded only in edit mode. A null bankCode is passed on as an empty string.
        if (isEdit) {
            depositNumber = destinationNumber ?: ""
            depositOwners = destinationOwners ?: ""
            selectedBank = BankInfoHandler.findBankByCode(bankCode ?: "")
            // This is set after depositNumber is assigned, so it reads the seeded number's length.
            depositNumberLength = depositNumber.length
        }
    }

    // An inquiry belongs to one bank, so the form reacts only when the returned bank's code
    // differs from the current one. Example: an edit that starts with bank code A and gets A back
    // changes nothing; getting B instead replaces the bank, clears the owners and returns the
    // button to the confirm step.
    LaunchedEffect(destinationState) {
        val bank = destinationState.selectedBank
        if (bank != null && bank.code != selectedBank?.code) {
            coroutineScope.launch {
                selectedBank = bank
                depositOwners = ""
                isDepositInquired = false
            }
        }
    }

    // Before inquiry, the button needs a bank and at least three digits; for example, "12" keeps
    // it disabled and "123" with a bank enables it. After inquiry, the owners text must also be
    // non-empty, so clearing the owner field disables the button again.
    LaunchedEffect(depositNumber, depositOwners, selectedBank, isDepositInquired) {
        isButtonEnabled = if (isDepositInquired) {
            selectedBank != null && depositNumber.length >= 3 && depositOwners.isNotEmpty()
        } else {
            selectedBank != null && depositNumber.length >= 3
        }
    }

    // On success, the owners come from the response, and the current text is kept if the response
    // or its owners field is null. On failure, the inquiry is undone and the owners are cleared. A
    // state that is neither, such as loading, leaves the form unchanged.
    LaunchedEffect(formState) {
        if (formState.isSuccess) {
            depositOwners = formState.response?.depositOwners ?: depositOwners
            isDepositInquired = true
        } else if (formState.isFailure) {
            isDepositInquired = false
            depositOwners = ""
        }
    }

    // resetState is called last. Until then, ContentSection counts addState.isSuccess as loading,
    // so the form stays locked while the screen closes.
    LaunchedEffect(addFormState) {
        if (addFormState.isSuccess) {
            ToastHelper.show(context.getString(R.string.add_deposit_success_message), ToastType.SUCCESS)
            appViewModel.sendEvent(UiEvent.RefreshDestinations)
            onGoBack()
            addDestinationDepositViewModel.resetState()
        }
    }

    // This mirrors the add branch. Here editState.isSuccess keeps the form locked until the reset.
    LaunchedEffect(editFormState) {
        if (editFormState.isSuccess) {
            ToastHelper.show(context.getString(R.string.edit_deposit_success_message), ToastType.SUCCESS)
            appViewModel.sendEvent(UiEvent.RefreshDestinations)
            onGoBack()
            editDestinationDepositViewModel.resetState()
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        isEdit = isEdit,
        depositNumber = depositNumber,
        depositOwners = depositOwners,
        response = selectedBank,
        isButtonEnabled = isButtonEnabled,
        isDepositInquired = isDepositInquired,
        destinationState = formState,
        addState = addFormState,
        editState = editFormState,
        onNumberChange = { newDest ->
            coroutineScope.launch {
                // The length update runs in a launched coroutine on the composition scope. The
                // number itself is written directly, and only when it differs from the current
                // value.
                depositNumberLength = newDest.length
            }
            if (depositNumber != newDest) {
                depositNumber = newDest
            }
        },
        onOwnersChange = {
            depositOwners = it
        },
        onBankClick = {
            navigateToSelectBankScreen()
        },
        onEditNumberClick = {
            convertDepositToShebaViewModel.resetState()
            depositOwners = ""
            isDepositInquired = false
        },
        onSubmitClick = {
            if (!isDepositInquired) {
                // An empty code is sent when no bank is selected. The enablement rule above
                // already requires a bank, though.
                val code = selectedBank?.code ?: ""
                convertDepositToShebaViewModel.convertDepositToSheba(depositNumber, code, true)
            } else if (isEdit) {
                editDestinationDepositViewModel.editDestinationDeposit(
                    destinationId ?: 0L,
                    depositNumber,
                    depositOwners,
                    selectedBank?.code ?: "",
                    true,
                )
            } else {
                addDestinationDepositViewModel.addDestinationDepositCard(
                    depositNumber,
                    depositOwners,
                    selectedBank?.code ?: "",
                    true,
                )
            }
        },
    )
}

/**
 * The only state kept here is isLoading. Everything else arrives as values and callbacks from the
 * screen, which owns the form state.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isEdit: Boolean,
    depositNumber: String,
    depositOwners: String,
    response: BankInfoResponse?,
    isButtonEnabled: Boolean,
    isDepositInquired: Boolean,
    destinationState: ConvertDepositToShebaViewModel.ScreenState,
    addState: AddDestinationDepositViewModel.ScreenState,
    editState: EditDestinationDepositViewModel.ScreenState,
    onNumberChange: (String) -> Unit,
    onOwnersChange: (String) -> Unit,
    onBankClick: () -> Unit,
    onEditNumberClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    var isLoading by remember { mutableStateOf(false) }

    // A successful add or edit keeps the form locked until the screen closes
    LaunchedEffect(destinationState, addState, editState) {
        isLoading = if (isEdit) {
            destinationState.isLoading || editState.isLoading || editState.isSuccess
        } else {
            destinationState.isLoading || addState.isLoading || addState.isSuccess
        }
    }

    ScreenScaffold(
        topBar = {
            val tag = FeatureInfoTags.AddEditDestinationDepositScreen.tag
            AppToolbar(
                title = stringResource(
                    id = if (isEdit) R.string.editDepositTitle else R.string.addDepositToBook
                ),
                featureInfoTag = tag,
            )
        },
    ) { _ ->
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
        ) {
            // weight(1f) gives this scrolling column the height the action button leaves free, so
            // the button stays pinned to the bottom.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                DepositInfoSection(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    isEdit = isEdit,
                    logo = response?.logoUrl ?: "",
                    description = depositOwners,
                    state = destinationState,
                )
                EnterDepositNumberSection(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = depositNumber,
                    isDepositInquired = isDepositInquired,
                    isLoading = isLoading,
                    onNumberChange = onNumberChange,
                    onClick = onEditNumberClick,
                )
                // enter destination info
                EnterDepositInfoSection(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    depositOwners = depositOwners,
                    response = response,
                    isDepositInquired = isDepositInquired,
                    isLoading = isLoading,
                    onOwnersChange = onOwnersChange,
                    onBankClick = onBankClick,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            // The label is chosen in priority order. Loading wins first, then an uninquired
            // deposit shows confirm, and after that the mode decides. Example: in edit mode, once
            // inquired and not loading, the label is edit.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = when {
                    isLoading -> stringResource(id = R.string.please_wait)
                    !isDepositInquired -> stringResource(id = R.string.confirm)
                    isEdit -> stringResource(id = R.string.edit)
                    else -> stringResource(id = R.string.add_deposit)
                },
                textStyle = MaterialTheme.typography.headlineSmall,
                cornerRadius = 0.dp,
                enabled = isButtonEnabled && !isLoading,
                isLoading = isLoading,
                onClick = onSubmitClick,
            )
        }
    }
}

/**
 * Shows the selected bank's logo, with a theme-dependent placeholder drawable, above a caption.
 * While the inquiry loads, a shimmer box takes the caption's place.
 */
@Composable
private fun DepositInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    isEdit: Boolean,
    logo: String,
    description: String?,
    state: ConvertDepositToShebaViewModel.ScreenState,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .clip(roundedShape(8.dp))
                .border(0.5.dp, MaterialTheme.colorScheme.logoBorder)
                .background(MaterialTheme.colorScheme.logoBackground)
                .padding(4.dp),
        ) {
            ContractImage(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .size(55.dp, 40.dp),
                url = logo,
                contentDescription = null,
                painter = painterResource(
                    id = if (isDarkTheme) R.drawable.ic_add_edit_deposit_dark
                    else R.drawable.ic_add_edit_deposit
                ),
                isPlaceHolder = true,
            )
        }
        // Only the inquiry's loading state swaps in the shimmer. Add and edit requests leave the
        // caption visible.
        if (!state.isLoading) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = when {
                    // Once owners are known, they replace the mode-specific prompt. An empty
                    // owners string, as in add mode before inquiry, falls through to the prompt.
                    !description.isNullOrEmpty() ->
                        description

                    isEdit ->
                        stringResource(id = R.string.edit_deposit_description)

                    else ->
                        stringResource(id = R.string.add_deposit_description)
                },
                color = MaterialTheme.colorScheme.descriptionText,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            Box(
                Modifier
                    .padding(top = 8.dp)
                    .size(150.dp, 20.dp)
                    .clip(roundedShape(4.dp))
                    .background(MaterialTheme.colorScheme.shimmerBackground)
            )
        }
    }
}

/**
 * The bank selector is always shown but disabled while loading. The owner field appears only after
 * inquiry, and animateContentSize animates the resulting change in height.
 */
@Composable
private fun EnterDepositInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    depositOwners: String,
    response: BankInfoResponse? = null,
    isDepositInquired: Boolean,
    isLoading: Boolean,
    onOwnersChange: (String) -> Unit,
    onBankClick: () -> Unit,
) {
    Column(
        modifier
            .animateContentSize(),
    ) {
        SelectionField(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.transactionDestinationBank),
            value = response?.name,
            hint = stringResource(R.string.select_bank),
            enabled = !isLoading,
            endIcon = painterResource(R.drawable.ic_down_arrow_gray),
            startContent = {
                if (response != null) {
                    ContractImage(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 8.dp)
                            .size(32.dp),
                        url = response.logoUrl,
                        contentDescription = null,
                        painter = painterResource(
                            id = if (isDarkTheme) R.drawable.ic_bank_inquiry_dark
                            else R.drawable.ic_bank_inquiry
                        ),
                        isPlaceHolder = true,
                    )
                }
            },
            onClick = onBankClick,
        )

        // The owner names stay editable after inquiry, and every edit goes back through
        // onOwnersChange.
        if (isDepositInquired) {
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                label = stringResource(R.string.cardTitle),
                text = depositOwners,
                enabled = !isLoading,
                onValueChange = { newDest ->
                    onOwnersChange(newDest)
                },
            )
        }
    }
}

/**
 * The number field is locked once the deposit is inquired or a request is loading. Every keystroke
 * passes through DigitUtils.convertToEnglishNumber before it reaches onNumberChange.
 */
@Composable
private fun EnterDepositNumberSection(
    modifier: Modifier,
    text: String,
    isDepositInquired: Boolean,
    isLoading: Boolean,
    onNumberChange: ((String) -> Unit),
    onClick: () -> Unit,
) {
    TextFieldNumberWithCaption(
        modifier = modifier,
        label = stringResource(id = R.string.transaction_destionation_account),
        text = text,
        enabled = !isLoading && !isDepositInquired,
        isError = false,
        trailingIcon = if (isDepositInquired) {
            {
                // The trailing icon appears only after inquiry. The clickable Box fills the icon
                // slot so the whole area triggers onClick, which unlocks the number.
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable { onClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_mode_edit_black_24dp),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.iconTint,
                    )
                }
            }
        } else null,
        onValueChange = { newDest ->
            onNumberChange(DigitUtils.convertToEnglishNumber(newDest))
        },
    )
}

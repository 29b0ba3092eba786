/*
 * The screen adds a new destination deposit or edits an existing one in two phases. First an
 * inquiry through ConvertDepositToShebaViewModel looks up the deposit owner's name, then a save
 * goes through the add or edit view model. The top-level composable owns the form state, works out
 * whether the button is enabled, and reacts to each view model's state with keyed LaunchedEffects.
 * ContentSection and its sections only render that state and report user actions back as
 * AddEditDestinationDepositScreenEvents. A successful save shows a toast, sends a list-update
 * event, navigates back and clears the view model that saved.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.AddDestinationDepositViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.ConvertDepositToShebaViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.EditDestinationDepositViewModel
import com.evridor.feature.transferdestination.common.presentation.viewmodel.SelectBankViewModel
import kotlinx.coroutines.launch

/**
 * Wires four view models to the stateless ContentSection. One confirm button serves both phases:
 * while isDepositInquirySuccessful is false it starts the inquiry, and once it is true it saves
 * through the edit or add view model depending on isEditMode.
 */
@Composable
fun AddEditDestinationDepositScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    addDepositViewModel: AddDestinationDepositViewModel = hiltViewModel(),
    editDepositViewModel: EditDestinationDepositViewModel = hiltViewModel(),
    convertDepositViewModel: ConvertDepositToShebaViewModel = hiltViewModel(),
    selectBankViewModel: SelectBankViewModel = viewModel(),
    isEditMode: Boolean,
    bankCode: String?,
    depositId: Long?,
    cardNumber: String?,
    cardHolderName: String?,
    onNavigate: () -> Unit,
    onGoBack: () -> Unit
) {
    val resources = LocalResources.current
    val coroutineScope = rememberCoroutineScope()
    // The DisposableEffect below is keyed on this owner, so the bank filter is reset both when the
    // effect leaves composition and when the owner value changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // The number, name, bank and phase flag use rememberSaveable so the form survives activity
    // recreation.
    var currentDepositNumber by rememberSaveable { mutableStateOf("") }
    var depositNumberChangeCount by rememberSaveable { mutableIntStateOf(0) }
    var currentDepositName by rememberSaveable { mutableStateOf("") }
    var currentBank by rememberSaveable { mutableStateOf<BankInfoResponse?>(null) }
    // In edit mode the deposit is already known, so the inquiry step counts as done
    var isDepositInquirySuccessful by rememberSaveable { mutableStateOf(isEditMode) }
    // Not saveable because the effect keyed on the four form values recomputes it whenever any of
    // them changes.
    var isContinueEnabled by remember { mutableStateOf(false) }

    // Reading .value on collectAsState recomposes on every emission; the effects below are keyed
    // on these state objects, so each new state value re-runs its effect.
    val addDepositState = addDepositViewModel.state.collectAsState().value
    val editDepositState = editDepositViewModel.state.collectAsState().value
    val getDepositInfoState = convertDepositViewModel.state.collectAsState().value
    // Read on each recomposition; the LaunchedEffect keyed on it sees a new selection as soon as
    // the filter object changes.
    val selectBankFilter = selectBankViewModel.filter

    // Clears the bank selection held by SelectBankViewModel so a later visit does not start with a
    // stale bank.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            selectBankViewModel.reset()
        }
    }

    // In edit mode, prefills the number and name from the navigation arguments; in add mode both
    // fields stay at their empty defaults.
    OnCreate {
        if (isEditMode) {
            currentDepositNumber = cardNumber.orEmpty()
            currentDepositName = cardHolderName.orEmpty()
        }
    }

    // Acts only when a bank is selected whose code differs from the current one. For example,
    // current code "X" and selected "Y" replaces the bank, while selecting "X" again keeps the
    // name and the inquiry result. A changed bank clears the name and returns the form to the
    // inquiry phase, so the owner has to be looked up again for the new bank.
    LaunchedEffect(selectBankFilter) {
        if (selectBankFilter.selectedBank != null && selectBankFilter.selectedBank?.code != currentBank?.code) {
            coroutineScope.launch {
                currentBank = selectBankFilter.selectedBank
                currentDepositName = ""
                isDepositInquirySuccessful = false
            }
        }
    }

    // Both phases need a bank and a number of at least 3 characters; the save phase also needs a
    // non-empty name. For example, with a bank set, "12" disables the button and "123" enables the
    // inquiry; after the inquiry, clearing the name disables saving.
    LaunchedEffect(currentDepositNumber, currentDepositName, currentBank, isDepositInquirySuccessful) {
        isContinueEnabled = if (isDepositInquirySuccessful) {
            currentBank != null && currentDepositNumber.length >= 3 && currentDepositName.isNotEmpty()
        } else {
            currentBank != null && currentDepositNumber.length >= 3
        }
    }

    // On success, the name comes from depositOwners, falling back to the current name when the
    // result or owners is null, and the form moves to the save phase. On error, the name is
    // cleared and the form stays in the inquiry phase.
    LaunchedEffect(getDepositInfoState) {
        if (getDepositInfoState.isSuccess) {
            currentDepositName = getDepositInfoState.result?.depositOwners ?: currentDepositName
            isDepositInquirySuccessful = true
        } else if (getDepositInfoState.isError) {
            isDepositInquirySuccessful = false
            currentDepositName = ""
        }
    }

    // addDepositState exposes isSuccess() as a function, while the edit state uses a property. The
    // order is toast, DepositUpdateListEvent through the shared AppViewModel, onGoBack, and
    // finally clear() on the add view model.
    LaunchedEffect(addDepositState) {
        if (addDepositState.isSuccess()) {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.add_deposit_success_message),
                ToastType.SUCCESS
            )
            appViewModel.sendEvent(AppEvent.DepositUpdateListEvent)
            onGoBack()
            addDepositViewModel.clear()
        }
    }

    // Same sequence as the add case, driven by the edit view model's state.
    LaunchedEffect(editDepositState) {
        if (editDepositState.isSuccess) {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.edit_deposit_success_message),
                ToastType.SUCCESS
            )
            appViewModel.sendEvent(AppEvent.DepositUpdateListEvent)
            onGoBack()
            editDepositViewModel.clear()
        }
    }

    // All form state flows down as plain values and every user action comes back through this
    // lambda, so ContentSection never writes state itself.
    ContentSection(
        isDarkTheme,
        isEditMode, currentDepositNumber, currentDepositName, currentBank, isContinueEnabled,
        isDepositInquirySuccessful, getDepositInfoState, addDepositState, editDepositState
    ) { event ->
        when (event) {
            is AddEditDestinationDepositScreenEvents.OnDepositNumberChange -> {
                // The value arrives already converted by PersianUtil in EnterDepositNumberSection;
                // the assignment is skipped when the text is unchanged.
                val value = event.value
                coroutineScope.launch {
                    depositNumberChangeCount++
                }
                if (currentDepositNumber != value) {
                    currentDepositNumber = value
                }
            }

            is AddEditDestinationDepositScreenEvents.OnDepositNameChange -> {
                // The name field is only shown after a successful inquiry, so this event only
                // occurs in the save phase.
                currentDepositName = event.value
            }

            is AddEditDestinationDepositScreenEvents.OnChangeBankClick -> {
                // Bank choice is handed to the onNavigate callback; any bank picked there is
                // applied by the effect on selectBankFilter.
                onNavigate()
            }

            is AddEditDestinationDepositScreenEvents.OnEditClick -> {
                // Returns to the inquiry phase. The inquiry state, the looked-up name and the
                // phase flag are all reset, which re-enables the number field because that field
                // is disabled while the inquiry is successful.
                convertDepositViewModel.clear()
                currentDepositName = ""
                isDepositInquirySuccessful = false
            }

            is AddEditDestinationDepositScreenEvents.OnConfirmClick -> {
                // Falls back to an empty code when no bank is set, though the button stays
                // disabled without a bank because isContinueEnabled requires one.
                val bankCode = currentBank?.code.orEmpty()
                // Before a successful inquiry, the number and bank are sent for lookup; the result
                // is handled by the effect on getDepositInfoState.
                if (!isDepositInquirySuccessful) {
                    convertDepositViewModel.convertDepositToSheba(
                        currentDepositNumber,
                        bankCode,
                        true
                    )
                } else {
                    if (isEditMode) {
                        // A null depositId is sent as 0L.
                        editDepositViewModel.editDestinationDeposit(
                            depositId ?: 0L,
                            currentDepositNumber,
                            currentDepositName,
                            bankCode,
                            true
                        )
                    } else {
                        addDepositViewModel.addDestinationDepositCard(
                            currentDepositNumber,
                            currentDepositName,
                            bankCode,
                            true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the header, the number field, the bank and name section and a bottom button, deriving a
 * loading flag that disables input and changes the button label.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isEditMode: Boolean,
    depositNumber: String,
    cardName: String,
    bank: BankInfoResponse?,
    isContinueEnabled: Boolean,
    isDepositInquirySuccessful: Boolean,
    getDepositInfoState: ConvertDepositToShebaViewModel.ScreenState,
    addDepositState: AddDestinationDepositViewModel.ScreenState,
    editDepositState: EditDestinationDepositViewModel.ScreenState,
    onEvent: (AddEditDestinationDepositScreenEvents) -> Unit
) {
    var isLoading by remember { mutableStateOf(false) }
    // Only the view models for the current mode count: edit mode ignores the add state and add
    // mode ignores the edit state. The inquiry's loading counts in both modes.
    LaunchedEffect(getDepositInfoState, addDepositState, editDepositState) {
        // A successful save also keeps the form locked until the screen closes
        isLoading = if (isEditMode) {
            getDepositInfoState.isLoading || editDepositState.isLoading || editDepositState.isSuccess
        } else {
            getDepositInfoState.isLoading || addDepositState.isLoading || addDepositState.isSuccess()
        }
    }
    AppScaffold(
        topBar = {
            Toolbar(
                helpTarget = ScreenTags.AddEditDestinationDepositScreen.tag,
                title = stringResource(if (isEditMode) R.string.editDepositTitle else R.string.addDepositToBook)
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundLight)
            ) {
                // weight(1f) lets the scrollable form take the remaining height, so the button
                // below stays at the bottom of the screen instead of scrolling away.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    DepositInfoSection(
                        isDarkTheme,
                        modifier = Modifier
                            .padding(vertical = 24.dp, horizontal = 16.dp)
                            .fillMaxWidth(),
                        isEditMode = isEditMode,
                        logo = bank?.logo.orEmpty(),
                        depositName = cardName,
                        getDepositInfoState = getDepositInfoState
                    )
                    EnterDepositNumberSection(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        depositNumber = depositNumber,
                        isDepositInquirySuccessful = isDepositInquirySuccessful,
                        isLoading = isLoading,
                        onNumberChange = {
                            onEvent(AddEditDestinationDepositScreenEvents.OnDepositNumberChange(it))
                        },
                        onEditClick = {
                            onEvent(AddEditDestinationDepositScreenEvents.OnEditClick)
                        }
                    )
                    EnterDepositInfoSection(
                        isDarkTheme,
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        depositName = cardName,
                        bank = bank,
                        isDepositInquirySuccessful = isDepositInquirySuccessful,
                        isLoading = isLoading,
                        onNameChange = {
                            onEvent(AddEditDestinationDepositScreenEvents.OnDepositNameChange(it))
                        },
                        onBankClick = {
                            onEvent(AddEditDestinationDepositScreenEvents.OnChangeBankClick)
                        },
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Enabled only when the form is valid and nothing is loading; while loading it
                // shows its loading state.
                ButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp),
                    elevation = 0.dp,
                    enabled = isContinueEnabled && !isLoading,
                    loading = isLoading,
                    text = when {
                        // Loading wins over everything else, then the phase, then the mode. For
                        // example, in add mode after a successful inquiry and not loading, the
                        // label is add_deposit.
                        isLoading -> stringResource(R.string.please_wait)
                        !isDepositInquirySuccessful -> stringResource(R.string.confirm)
                        isEditMode -> stringResource(R.string.edit)
                        else -> stringResource(R.string.add_deposit)
                    },
                    textStyle = MaterialTheme.typography.headlineSmall,
                    contentDescription = "add_edit_destination_deposit_button",
                    onClick = {
                        onEvent(AddEditDestinationDepositScreenEvents.OnConfirmClick)
                    }
                )
            }
        }
    )
}

/**
 * Shows the bank logo with a theme-dependent placeholder, then the owner name or a mode-specific
 * description. Only the inquiry's loading replaces that text with a shimmer block; save loading
 * does not.
 */
@Composable
private fun DepositInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    isEditMode: Boolean,
    logo: String,
    depositName: String,
    getDepositInfoState: ConvertDepositToShebaViewModel.ScreenState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(0.5.dp, MaterialTheme.colorScheme.divider3)
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(4.dp)
        ) {
            ImageLoader(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .size(height = 40.dp, width = 55.dp),
                identifier = logo,
                contentDescription = null,
                placeHolderImage = if (isDarkTheme) {
                    painterResource(R.drawable.ic_add_edit_deposit_dark)
                } else {
                    painterResource(R.drawable.ic_add_edit_deposit)
                },
                showPlaceHolder = true
            )
        }
        if (!getDepositInfoState.isLoading) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = when {
                    // depositName is a non-null String, so this check is effectively isNotEmpty;
                    // any looked-up or typed name takes priority over the descriptions.
                    !depositName.isNullOrEmpty() -> depositName
                    isEditMode -> stringResource(R.string.edit_deposit_description)
                    else -> stringResource(R.string.add_deposit_description)
                },
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryText
            )
        } else {
            // Placeholder shown while the deposit owner is being looked up
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(150.dp, 20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor)
            )
        }
    }
}

/**
 * The number field is disabled while loading or after a successful inquiry. In that second case
 * the trailing edit icon is the only way to make the number editable again, through onEditClick.
 */
@Composable
private fun EnterDepositNumberSection(
    modifier: Modifier,
    depositNumber: String,
    isDepositInquirySuccessful: Boolean,
    isLoading: Boolean,
    onNumberChange: (String) -> Unit,
    onEditClick: () -> Unit
) {
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = stringResource(R.string.transaction_destionation_account),
        value = depositNumber,
        enabled = !isLoading && !isDepositInquirySuccessful,
        trailingIcon = if (isDepositInquirySuccessful) {
            {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .contentDesc("select_bank_button", true)
                        .clickable { onEditClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primaryButtonBackground,
                        painter = painterResource(R.drawable.ic_mode_edit_black_24dp),
                        contentDescription = null
                    )
                }
            }
        } else {
            // Before a successful inquiry there is no trailing icon, since the field is already
            // editable.
            null
        },
        onValueChange = {
            onNumberChange(PersianUtil.convertToEnglishNumber(it))
        }
    )
}

/**
 * Holds the bank picker and, only after a successful inquiry, the editable owner name field;
 * animateContentSize animates the height change when that field appears or disappears.
 */
@Composable
private fun EnterDepositInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    depositName: String,
    bank: BankInfoResponse? = null,
    isDepositInquirySuccessful: Boolean,
    isLoading: Boolean,
    onNameChange: (String) -> Unit,
    onBankClick: () -> Unit,
) {
    Column(modifier = modifier.animateContentSize()) {
        FilterSimple(
            modifier = Modifier.fillMaxWidth(),
            title = bank?.name,
            hint = stringResource(R.string.select_bank),
            caption = stringResource(R.string.transactionDestinationBank),
            icon = painterResource(R.drawable.ic_down_arrow_gray),
            topSlot = {
                if (bank != null) {
                    // The bank logo appears in the picker only once a bank is chosen, with a
                    // placeholder picked by theme.
                    ImageLoader(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 8.dp)
                            .size(32.dp),
                        identifier = bank.logo,
                        contentDescription = null,
                        placeHolderImage = if (isDarkTheme) {
                            painterResource(R.drawable.ic_bank_inquiry_dark)
                        } else {
                            painterResource(R.drawable.ic_bank_inquiry)
                        },
                        showPlaceHolder = true
                    )
                }
            },
            onClick = onBankClick.takeIf { !isLoading },
        )
        // The name field appears only in the save phase, where the user can still correct the
        // looked-up owner name before saving.
        if (isDepositInquirySuccessful) {
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                caption = stringResource(R.string.cardTitle),
                value = depositName,
                enabled = !isLoading,
                onValueChange = { onNameChange(it) }
            )
        }
    }
}

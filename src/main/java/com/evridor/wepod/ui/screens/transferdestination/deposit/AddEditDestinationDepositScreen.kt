/*
 * Builds a Compose form for adding or editing a deposit destination: the user picks a bank, types
 * a deposit number, runs an owner inquiry, then saves. The top-level screen keeps the form values
 * in Compose state and reacts to four view-model states through LaunchedEffect blocks.
 * ContentSection and its three section composables only render those values and report user input
 * back through callbacks. The single action button works in two phases: until the inquiry succeeds
 * it calls the deposit-to-sheba conversion, and after that it calls add or edit. A successful add
 * or edit shows a notification, posts an event, navigates back and resets its view model.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.model.DepositToShebaResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationDepositViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.ConvertDepositToShebaViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.EditDestinationDepositViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectBankViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.descriptionText
import com.evridor.wepod.ui.theme.editIconTint
import com.evridor.wepod.ui.theme.logoBackground
import com.evridor.wepod.ui.theme.logoBorder
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.shimmerPlaceholder
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.transferdestination.deposit.AddEditDepositDirections
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Owns all form state and wires the view models to ContentSection. destinationNumber and
 * destinationOwners seed the number and owner fields only when isEditMode is true. Each view model
 * defaults to viewModel(), so it is scoped to the current ViewModelStoreOwner. Because
 * isDepositInquirySuccessful starts as isEditMode, an edit opens as if already inquired: the
 * number field is locked, the owner field is shown, and the button reads edit instead of confirm.
 */
@Composable
fun AddEditDestinationDepositScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    addViewModel: AddDestinationDepositViewModel = viewModel(),
    editViewModel: EditDestinationDepositViewModel = viewModel(),
    convertDepositToShebaViewModel: ConvertDepositToShebaViewModel = viewModel(),
    selectBankViewModel: SelectBankViewModel = viewModel(),
    isEditMode: Boolean,
    destinationNumber: String,
    destinationId: Long?,
    bankCode: String,
    destinationOwners: String
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This flag is saveable, so the seeding effect below runs its body only on the first
    // composition. After a configuration change the flag is restored as false, which keeps the
    // original destination values from overwriting what the user has typed.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var currentDepositNumber by rememberSaveable { mutableStateOf("") }
    var tempDepositLength by rememberSaveable { mutableIntStateOf(0) }
    var currentDepositName by rememberSaveable { mutableStateOf("") }
    var currentBank by rememberSaveable { mutableStateOf<BankInfoResponse?>(null) }
    var isDepositInquirySuccessful by rememberSaveable { mutableStateOf(isEditMode) }
    // This uses plain remember because its value is always derived. The completeness effect runs
    // again on first composition and recomputes it after recreation.
    var isFormComplete by remember { mutableStateOf(false) }
    val addState = addViewModel.state
    val editState = editViewModel.state
    val convertDepositToShebaState = convertDepositToShebaViewModel.state
    val selectBankState = selectBankViewModel.state

    // Fills the form once from the given destination when editing
    LaunchedEffect(onCreate) {
        if (onCreate) {
            if (isEditMode) {
                currentDepositNumber = destinationNumber
                tempDepositLength = destinationNumber.length
                currentDepositName = destinationOwners
            }
            onCreate = false
        }
    }

    // The effect is keyed on the whole state object, so it runs on every change to it. It compares
    // only bank codes, so reselecting the same bank keeps the owner name and the inquiry result.
    // For example, if currentBank has code A and code B is selected, the owner is cleared and the
    // user must confirm again. In edit mode this also clears the seeded owner. currentBank is
    // assigned nowhere else.
    LaunchedEffect(selectBankState) {
        if (selectBankState.selectedBank != null) {
            if (selectBankState.selectedBank?.code != currentBank?.code) {
                // A different bank invalidates the previous inquiry
                scope.launch {
                    currentBank = selectBankState.selectedBank
                    currentDepositName = ""
                    isDepositInquirySuccessful = false
                }
            }
        }
    }

    // Before the inquiry, a bank and a number of at least three characters are enough. After it, a
    // non-empty owner is also required. With a bank selected, the number "12" gives false and
    // "123" gives true; after a successful inquiry, "123" with an empty owner gives false.
    LaunchedEffect(currentDepositNumber, currentDepositName, currentBank, isDepositInquirySuccessful) {
        isFormComplete = if (isDepositInquirySuccessful) {
            currentBank != null && currentDepositNumber.length >= 3 && currentDepositName.isNotEmpty()
        } else {
            currentBank != null && currentDepositNumber.length >= 3
        }
    }

    // On SUCCESS the owner comes from the result. If the result or its depositOwners is null, the
    // current name is kept, but the inquiry still counts as successful. On FAILURE the name is
    // cleared and the form returns to the confirm phase. Any other status leaves both values as
    // they are.
    LaunchedEffect(convertDepositToShebaState) {
        if (convertDepositToShebaState.status == CallStatus.SUCCESS) {
            currentDepositName = convertDepositToShebaState.result?.depositOwners ?: currentDepositName
            isDepositInquirySuccessful = true
        } else if (convertDepositToShebaState.status == CallStatus.FAILURE) {
            isDepositInquirySuccessful = false
            currentDepositName = ""
        }
    }

    // The success branch reports the result, posts an event, pops the screen through the back
    // dispatcher and then resets the view model. ContentSection treats add SUCCESS as loading, so
    // the button stays disabled and shows please wait until the screen leaves.
    LaunchedEffect(addState) {
        if (addState.status == CallStatus.SUCCESS) {
            NotificationUtil.showNotification(
                context.getString(R.string.add_deposit_success_message),
                R.drawable.circle_green
            )
            org.greenrobot.eventbus.EventBus.getDefault().post(n6.c())
            val activity = ActivityUtils.findActivity(context)
            // If no activity is found, the safe calls skip navigation and the screen stays open.
            activity?.onBackPressedDispatcher?.onBackPressed()
            addViewModel.reset()
        }
    }

    // This is the same success sequence as for add, driven by the edit view model and using the
    // edit success message.
    LaunchedEffect(editState) {
        if (editState.status == CallStatus.SUCCESS) {
            NotificationUtil.showNotification(
                context.getString(R.string.edit_deposit_success_message),
                R.drawable.circle_green
            )
            org.greenrobot.eventbus.EventBus.getDefault().post(n6.c())
            val activity = ActivityUtils.findActivity(context)
            activity?.onBackPressedDispatcher?.onBackPressed()
            editViewModel.reset()
        }
    }

    // The arguments are positional and must follow ContentSection's parameter order. The five
    // lambdas are, in order, number change, owner change, bank click, inquiry reset and the action
    // button.
    ContentSection(
        isDarkTheme,
        isEditMode,
        currentDepositNumber,
        currentDepositName,
        currentBank,
        isFormComplete,
        isDepositInquirySuccessful,
        convertDepositToShebaState,
        addState,
        editState,
        { newDest ->
            scope.launch {
                // Keeps the length of the last entered number
                tempDepositLength = newDest.length
            }
            // The state is written only when the text actually differs, so an identical value does
            // not replace it.
            if (currentDepositNumber != newDest) {
                currentDepositNumber = newDest
            }
        },
        { currentDepositName = it },
        {
            // This opens the bank picker. The chosen bank comes back only through selectBankState
            // and is applied by the bank effect above.
            navigateToAddEditDeposit(context)
        },
        {
            // reset
            convertDepositToShebaViewModel.reset()
            // Clearing the owner and the flag unlocks the number field and hides the owner field.
            // The button also returns to confirm, so the changed number must be inquired again
            // before saving.
            currentDepositName = ""
            isDepositInquirySuccessful = false
        },
        {
            // This is the first phase: the inquiry runs with the current number and bank code. An
            // empty code is sent if no bank is set, although the button is disabled in that case.
            if (!isDepositInquirySuccessful) {
                // اگر استعلام سپرده هنوز موفق نبوده
                convertDepositToShebaViewModel.call(
                    currentDepositNumber,
                    currentBank?.code.orEmpty(),
                    true
                )
            } else {
                // حالت اضافه یا ویرایش
                if (isEditMode) {
                    // A null destinationId is sent as 0L.
                    editViewModel.call(
                        destinationId ?: 0L,
                        currentDepositNumber,
                        currentDepositName,
                        currentBank?.code.orEmpty(),
                        true
                    )
                } else {
                    addViewModel.call(
                        currentDepositNumber,
                        currentDepositName,
                        currentBank?.code.orEmpty(),
                        true
                    )
                }
            }
        }
    )
}

/**
 * Navigates from the addEditDepositFragment destination along its generated action to the bank
 * selection.
 */
private fun navigateToAddEditDeposit(context: Context) {
    NavigationHelper.navigate(
        context, R.id.addEditDepositFragment,
        AddEditDepositDirections.actionToSelectBank()
    )
}

/**
 * Lays out the scrollable form above a bottom action button. Its only local state is isLoading,
 * which is derived from the three call states. Every user action is passed up through the
 * callbacks unchanged.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isEditMode: Boolean,
    depositNumber: String,
    depositOwner: String,
    selectedBankState: BankInfoResponse?,
    isFormComplete: Boolean,
    isDepositInquirySuccessful: Boolean,
    convertDepositToShebaViewModelState: ConvertDepositToShebaViewModel.ConvertDepositToShebaScreenState,
    addViewModel: AddDestinationDepositViewModel.DepositScreenState,
    editViewModel: EditDestinationDepositViewModel.DepositScreenState,
    onDepositNumberChange: (String) -> Unit,
    onDepositOwnerChange: (String) -> Unit,
    onBankClick: () -> Unit,
    onResetInquiry: () -> Unit,
    onActionClick: () -> Unit,
) {
    var isLoading by remember { mutableStateOf(false) }

    // مدیریت بار صفحه بر اساس حالت ویرایش یا حالت معمول
    LaunchedEffect(convertDepositToShebaViewModelState, addViewModel, editViewModel) {
        // Only the view model for the current mode counts, along with the inquiry state. SUCCESS
        // is counted as loading on purpose. For example, after an add succeeds, isLoading is true
        // in add mode, so the fields and button stay disabled while the screen navigates back.
        isLoading = if (isEditMode) {
            convertDepositToShebaViewModelState.status == CallStatus.LOADING ||
                editViewModel.status == CallStatus.LOADING || editViewModel.status == CallStatus.SUCCESS
        } else {
            convertDepositToShebaViewModelState.status == CallStatus.LOADING ||
                addViewModel.status == CallStatus.LOADING || addViewModel.status == CallStatus.SUCCESS
        }
    }

    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(
                    if (isEditMode) R.string.editDepositTitle
                    else R.string.addDepositToBook
                )
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // With weight(1f), this scrolling column takes all the height left over. The action
            // button below therefore stays pinned to the bottom however long the form is.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                DepositInfoSection(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    isEditMode = isEditMode,
                    bankLogoUrl = selectedBankState?.logoUrl ?: "",
                    depositOwner = depositOwner,
                    convertDepositToShebaState = convertDepositToShebaViewModelState
                )

                EnterDepositNumberSection(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    depositNumber = depositNumber,
                    isDepositInquirySuccessful = isDepositInquirySuccessful,
                    isLoading = isLoading,
                    onValueChange = onDepositNumberChange,
                    onEditClick = onResetInquiry
                )

                EnterDepositInfoSection(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    depositOwner = depositOwner,
                    selectedBankState = selectedBankState,
                    isDepositInquirySuccessful = isDepositInquirySuccessful,
                    isLoading = isLoading,
                    onDepositOwnerChange = onDepositOwnerChange,
                    onBankClick = onBankClick
                )

                Spacer(modifier = Modifier.weight(1f))
            }

            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = when {
                    isLoading -> stringResource(R.string.please_wait)
                    !isDepositInquirySuccessful -> stringResource(R.string.confirm)
                    isEditMode -> stringResource(R.string.edit)
                    else -> stringResource(R.string.add_deposit)
                },
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                enabled = isFormComplete && !isLoading,
                onClick = onActionClick
            )
        }
    }
}

/**
 * Shows the bank logo in a bordered box and, under it, either the owner name, a mode-specific
 * description, or a placeholder bar while the inquiry is LOADING.
 */
@Composable
private fun DepositInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    isEditMode: Boolean,
    bankLogoUrl: String,
    depositOwner: String,
    convertDepositToShebaState: ConvertDepositToShebaViewModel.ConvertDepositToShebaScreenState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(0.5.dp, MaterialTheme.colors.logoBorder)
                .background(MaterialTheme.colors.logoBackground)
                .padding(4.dp)
        ) {
            // bankLogoUrl is an empty string when no bank is selected. The theme-dependent
            // drawable is always passed as well.
            ImageLoader(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .size(55.dp, 40.dp),
                logoUrl = bankLogoUrl,
                contentDescription = null,
                painter = painterResource(
                    if (isDarkTheme) R.drawable.ic_add_edit_deposit_dark
                    else R.drawable.ic_add_edit_deposit
                ),
                crossfade = true
            )
        }

        // A non-empty owner name takes priority over the descriptive text. So once the inquiry
        // fills the name, or edit mode seeds it, the name replaces the add or edit description.
        if (convertDepositToShebaState.status != CallStatus.LOADING) {
            Text(
                text = if (depositOwner.isNotEmpty()) depositOwner
                else if (isEditMode) stringResource(R.string.edit_deposit_description)
                else stringResource(R.string.add_deposit_description),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.descriptionText,
                style = MaterialTheme.typography.body1
            )
        } else {
            // Placeholder while the owner inquiry is loading
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(150.dp, 20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colors.shimmerPlaceholder)
            )
        }
    }
}

/**
 * The bank picker is always shown and is disabled while loading. The owner field appears only
 * after a successful inquiry. animateContentSize animates the column's height when that field
 * appears or disappears.
 */
@Composable
private fun EnterDepositInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    depositOwner: String,
    selectedBankState: BankInfoResponse? = null,
    isDepositInquirySuccessful: Boolean,
    isLoading: Boolean,
    onDepositOwnerChange: (String) -> Unit,
    onBankClick: () -> Unit
) {
    Column(modifier = modifier.animateContentSize()) {
        FilterSimple(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.transactionDestinationBank),
            subtitle = selectedBankState?.name,
            hint = stringResource(R.string.select_bank),
            enabled = !isLoading,
            icon = painterResource(R.drawable.ic_down_arrow_gray),
            leadingContent = {
                if (selectedBankState != null) {
                    // The logo is drawn only once a bank is chosen, so no empty URL reaches this
                    // loader.
                    ImageLoader(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 8.dp)
                            .size(32.dp),
                        logoUrl = selectedBankState.logoUrl,
                        contentDescription = null,
                        painter = painterResource(
                            if (isDarkTheme) R.drawable.ic_bank_inquiry_dark
                            else R.drawable.ic_bank_inquiry
                        ),
                        crossfade = true
                    )
                }
            },
            onClick = onBankClick
        )
        // The owner field stays editable after the inquiry. Edits go straight to
        // currentDepositName, and clearing it makes the form incomplete.
        if (isDepositInquirySuccessful) {
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                label = stringResource(R.string.cardTitle),
                value = depositOwner,
                enabled = !isLoading,
                onValueChange = { newDest -> onDepositOwnerChange(newDest) }
            )
        }
    }
}

/**
 * Renders the deposit number field. The number can be typed only before a successful inquiry and
 * while nothing is loading. After the inquiry, a trailing edit icon replaces typing as the way to
 * change the number.
 */
@Composable
private fun EnterDepositNumberSection(
    modifier: Modifier,
    depositNumber: String,
    isDepositInquirySuccessful: Boolean,
    isLoading: Boolean,
    onValueChange: (String) -> Unit,
    onEditClick: () -> Unit,
) {
    val caption = stringResource(R.string.transaction_destionation_account)
    // After a successful inquiry the number is locked and an edit icon is shown instead
    val editIcon: (@Composable () -> Unit)? = if (isDepositInquirySuccessful) {
        {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onEditClick() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_mode_edit_black_24dp),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colors.editIconTint
                )
            }
        }
    } else {
        null
    }
    // isError is always false, so this field never shows an error state.
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = caption,
        value = depositNumber,
        enabled = !isLoading && !isDepositInquirySuccessful,
        isError = false,
        trailingIcon = editIcon,
        onValueChange = { newDest -> onValueChange(newDest) }
    )
}

/**
 * Renders ContentSection in dark theme and add mode with a completed inquiry and no bank selected.
 * It uses a conversion result parsed from a JSON asset, with a Guava TypeToken supplying the Type
 * that Gson needs. The add and edit states use their default constructors, and all callbacks do
 * nothing.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val type = object : TypeToken<DepositToShebaResponseModel>() {}.type
    val result: DepositToShebaResponseModel = Gson().fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/convert_deposit_to_sheba_mock.json"
            )
        },
        type
    )
    AppTheme(darkTheme = true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // The positional values are: dark theme, add mode, a deposit number, an owner name, no
            // bank, form complete, inquiry successful, then the call states and five empty
            // callbacks.
            ContentSection(
                true,
                false,
                "3214214214124",
                "\u0645\u06cc\u0646\u0627 \u0631\u062d\u06cc\u0645\u06cc",
                null,
                true,
                true,
                ConvertDepositToShebaViewModel.ConvertDepositToShebaScreenState(result, CallStatus.SUCCESS),
                AddDestinationDepositViewModel.DepositScreenState(),
                EditDestinationDepositViewModel.DepositScreenState(),
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
}

/*
 * Lets the user add a new sheba destination or edit an existing one by entering a 24-character
 * sheba number and an owner name. AddEditDestinationShebaScreen holds all form state and connects
 * three view models. A complete number starts an info lookup, and a successful lookup fills in the
 * owner and enables the bank logo. Saving calls add or update, depending on whether a
 * ShebaDestination was passed in. When either save succeeds, the screen shows a toast, sends
 * DestinationShebaChanged to the AppViewModel, navigates back and resets that view model.
 * ContentSection derives a loading flag from the three states and lays out the stateless info,
 * number and owner sections plus the save button.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.LoadingButton
import colors.cardBackground
import colors.cardBorder
import colors.primaryText
import colors.screenBackground
import colors.shimmerBackground
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.AddDestinationShebaViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.GetDestinationShebaInfoViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.UpdateDestinationShebaViewModel
import com.evridor.wepod.presentation.util.AppEvent
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import destination.ShebaDestination
import kotlinx.coroutines.launch
import tracker.ShebaTracker

/**
 * A non-null shebaBook puts the screen in edit mode and prefills the fields once; a null shebaBook
 * means a new sheba is being added.
 */
@Suppress("LongMethod")
@Composable
fun AddEditDestinationShebaScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    addDestinationViewModel: AddDestinationShebaViewModel = hiltViewModel(),
    updateBottomShebaViewModel: UpdateDestinationShebaViewModel = hiltViewModel(),
    getDestinationShebaInfoViewModel: GetDestinationShebaInfoViewModel = hiltViewModel(),
    shebaBook: ShebaDestination?,
    appViewModel: AppViewModel,
    onGoBack: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Decided at first composition only, because remember has no key, so a later switch of
    // shebaBook between null and non-null does not change the mode.
    var isEditMode by remember { mutableStateOf(shebaBook != null) }
    // Kept as a State object rather than a delegated var. Like the owner and bank values below, it
    // survives configuration changes through rememberSaveable.
    val sebaState = rememberSaveable { mutableStateOf("") }
    var shebaIsInCorrect by rememberSaveable { mutableIntStateOf(0) }
    var sheBaOwner by rememberSaveable { mutableStateOf("") }
    // Holds the result of BankInfoHandler.getBankLogo, which ContentSection passes on as the logo
    // image URL; an empty value hides the small transfer icon.
    var bankName by rememberSaveable { mutableStateOf("") }
    // Set once the owner of the entered sheba has been found
    var isShebaVerified by remember { mutableStateOf(isEditMode) }
    // Written only by the effect below, never directly during composition.
    val shebaEntryEnabled = remember { mutableStateOf(false) }
    val addDestinationShebaScreenState = addDestinationViewModel.screenState.collectAsState().value
    val editScreenState = updateBottomShebaViewModel.screenState.collectAsState().value
    val shabaNumberInformationScreenState = getDestinationShebaInfoViewModel.state.collectAsState().value

    // Runs again whenever the number or the verification flag changes. A logo is looked up only
    // for a verified number longer than 5 characters. For example, a 3-character input, or an
    // unverified 24-character one, yields an empty string and no logo.
    LaunchedEffect(sebaState.value, isShebaVerified) {
        bankName = if (sebaState.value.length > 5 && isShebaVerified) {
            BankInfoHandler.getBankLogo(sebaState.value)
        } else {
            ""
        }
    }

    // Enabling needs exactly 24 characters, a non-empty owner, verification and no lookup error.
    // The lookup state is read here but is not a key, so this recomputes only when one of the
    // three keys changes.
    LaunchedEffect(sebaState.value, sheBaOwner, isShebaVerified) {
        shebaEntryEnabled.value = sebaState.value.length == 24 &&
            sheBaOwner.isNotEmpty() &&
            isShebaVerified &&
            !shabaNumberInformationScreenState.isError
    }

    // Saveable, so after recreation the fields keep what the user typed instead of being reset to
    // shebaBook's values again.
    var isPrefilled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(shebaBook) {
        if (shebaBook != null && !isPrefilled) {
            isPrefilled = true
            sebaState.value = shebaBook.shebaNumber
            sheBaOwner = shebaBook.ownerName
            shebaIsInCorrect = sebaState.value.length
        }
    }

    // Reacts to each new lookup state. On success it copies the returned owner names, keeping the
    // current owner if data or ownerNames is null, and marks the number verified. On error it
    // clears both the owner and verification. A loading state changes neither.
    LaunchedEffect(shabaNumberInformationScreenState) {
        if (shabaNumberInformationScreenState.isSuccess) {
            sheBaOwner = shabaNumberInformationScreenState.data?.ownerNames ?: sheBaOwner
            isShebaVerified = true
        } else if (shabaNumberInformationScreenState.isError) {
            isShebaVerified = false
            sheBaOwner = ""
        }
    }

    // Falls back to the entered number when the response carries no data. The steps run in order:
    // track, toast, notify the app, leave, and reset the add view model last.
    LaunchedEffect(addDestinationShebaScreenState) {
        if (addDestinationShebaScreenState.isSuccess) {
            val shebaNumber = addDestinationShebaScreenState.data?.shebaNumber ?: sebaState.value
            ShebaTracker.onShebaAdded(shebaNumber)
            ToastHelper.showToast(context.getString(R.string.add_sheba_successful), ToastType.SUCCESS)
            appViewModel.sendEvent(AppEvent.DestinationShebaChanged)
            onGoBack()
            addDestinationViewModel.resetState()
        }
    }

    // Same sequence as adding, but without tracking.
    LaunchedEffect(editScreenState) {
        if (editScreenState.isSuccess) {
            ToastHelper.showToast(context.getString(R.string.edit_sheba_successful), ToastType.SUCCESS)
            appViewModel.sendEvent(AppEvent.DestinationShebaChanged)
            onGoBack()
            updateBottomShebaViewModel.resetState()
        }
    }

    // All displayed values and the button state come from this composable; ContentSection only
    // renders them and reports edits back through the callbacks.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isEditMode = isEditMode,
        sheba = sebaState.value,
        owner = sheBaOwner,
        bankLogo = bankName,
        isButtonEnabled = shebaEntryEnabled.value,
        bankShebaInfo = shabaNumberInformationScreenState,
        addShebaState = addDestinationShebaScreenState,
        updateShebaState = editScreenState,
        onShebaChanged = { newDest ->
            scope.launch {
                shebaIsInCorrect = newDest.length
            }
            if (sebaState.value != newDest) {
                sebaState.value = DigitUtils.convertToEnglishNumber(newDest)
                // A complete sheba number is looked up to find its owner
                if (sebaState.value.length == 24) {
                    getDestinationShebaInfoViewModel.getShebaInfo(sebaState.value, true)
                } else {
                    // Any length other than 24 clears the owner, which on its own disables saving.
                    // Verification is left unchanged, so the bank logo can still show for a
                    // partial number.
                    sheBaOwner = ""
                }
            }
        },
        onOwnerChanged = { sheBaOwner = it },
        onSaveClick = {
            if (isEditMode) {
                // Uses the id of the passed destination to identify the record; a null shebaBook
                // sends 0L.
                updateBottomShebaViewModel.updateSheba(shebaBook?.id ?: 0L, sebaState.value, sheBaOwner)
            } else {
                addDestinationViewModel.addSheba(sebaState.value, sheBaOwner)
            }
        }
    )
}

/**
 * Stateless layout that renders the given values and forwards edits and the save click to the
 * caller; only the loading flag is kept locally.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isEditMode: Boolean,
    sheba: String,
    owner: String,
    bankLogo: String,
    isButtonEnabled: Boolean,
    bankShebaInfo: GetDestinationShebaInfoViewModel.ScreenState,
    addShebaState: AddDestinationShebaViewModel.ScreenState,
    updateShebaState: UpdateDestinationShebaViewModel.ScreenState,
    onShebaChanged: (String) -> Unit,
    onOwnerChanged: (String) -> Unit,
    onSaveClick: () -> Unit
) {
    var isLoading by remember { mutableStateOf(false) }

    // Loading covers the lookup and the save request for the current mode, and it stays true after
    // a save succeeds, so the fields and button remain disabled until the screen leaves. For
    // example, in edit mode a loading add state is ignored.
    LaunchedEffect(bankShebaInfo, addShebaState, updateShebaState) {
        isLoading = if (isEditMode) {
            bankShebaInfo.isLoading || updateShebaState.isLoading || updateShebaState.isSuccess
        } else {
            bankShebaInfo.isLoading || addShebaState.isLoading || addShebaState.isSuccess
        }
    }

    ScreenScaffold(
        topBar = {
            val tag = FeatureInfoTags.AddEditDestinationShebaScreen.tag
            AppToolbar(
                title = stringResource(if (isEditMode) R.string.editShebaTitle else R.string.addShebaToBook),
                featureInfoTag = tag
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
                .verticalScroll(rememberScrollState())
        ) {
            ShebaInfoSection(
                isDarkTheme = isDarkTheme,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth(),
                isEditMode = isEditMode,
                bankLogo = bankLogo,
                owner = owner,
                shebaInfo = bankShebaInfo
            )
            EnterShebaNumberSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                sheba = sheba,
                isLoading = isLoading,
                onShebaChanged = onShebaChanged
            )
            EnterShebaInfoSection(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                owner = owner,
                isLoading = isLoading,
                onOwnerChanged = onOwnerChanged
            )
            Spacer(modifier = Modifier.weight(1f))
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = when {
                    // The waiting label takes priority over the mode-specific label.
                    isLoading -> stringResource(R.string.please_wait)
                    isEditMode -> stringResource(R.string.editSheba)
                    else -> stringResource(R.string.addDestSheba)
                },
                textStyle = MaterialTheme.typography.headlineSmall,
                elevation = 0.dp,
                enabled = isButtonEnabled && !isLoading,
                isLoading = isLoading,
                onClick = onSaveClick
            )
        }
    }
}

@Composable
private fun ShebaInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    isEditMode: Boolean,
    bankLogo: String,
    owner: String,
    shebaInfo: GetDestinationShebaInfoViewModel.ScreenState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(0.5.dp, MaterialTheme.colorScheme.cardBorder())
                .background(MaterialTheme.colorScheme.cardBackground())
                .padding(4.dp)
        ) {
            // The small transfer icon is drawn at the bottom start only when a logo value exists,
            // which means a verified number longer than 5 characters.
            if (bankLogo.isNotEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_smart_transfer_with_sheba),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(14.dp),
                    tint = MaterialTheme.colorScheme.primaryText()
                )
            }
            // The theme-matching sheba image serves as the placeholder, and with
            // showPlaceholderOnError it is also shown when the logo fails to load.
            val placeholder: Painter = if (isDarkTheme) {
                painterResource(R.drawable.ic_sheba_dark)
            } else {
                painterResource(R.drawable.ic_sheba)
            }
            ContractImage(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .size(55.dp, 40.dp),
                imageUrl = bankLogo,
                contentDescription = null,
                placeholder = placeholder,
                showPlaceholderOnError = true
            )
        }
        // A placeholder bar is shown while the owner is being looked up
        if (!shebaInfo.isLoading) {
            // Because owner is a non-null String, isNullOrEmpty works as isEmpty here. Without an
            // owner, the hint text differs between edit and add mode.
            val text = if (!owner.isNullOrEmpty()) {
                owner
            } else if (isEditMode) {
                stringResource(R.string.edit_sheba_enter_info_title)
            } else {
                stringResource(R.string.shebaOwnerPlaceHolder)
            }
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.primaryText(),
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(150.dp, 20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.shimmerBackground())
            )
        }
    }
}

@Composable
private fun EnterShebaNumberSection(
    modifier: Modifier,
    sheba: String,
    isLoading: Boolean,
    onShebaChanged: (String) -> Unit
) {
    // The maxLength of 24 matches the length the screen checks before looking up and before
    // enabling save. The IR text is leading content, outside the edited value.
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = stringResource(R.string.shebaNumber),
        text = sheba,
        enabled = !isLoading,
        maxLength = 24,
        showCounter = false,
        leadingContent = { Text(text = "IR") },
        onValueChange = { newDest -> onShebaChanged(newDest) }
    )
}

@Composable
private fun EnterShebaInfoSection(
    modifier: Modifier,
    owner: String,
    isLoading: Boolean,
    onOwnerChanged: (String) -> Unit
) {
    // Disabled during lookup and saving, so the owner cannot be changed while a request is
    // running.
    TextFieldSimpleWithCaption(
        modifier = modifier,
        caption = stringResource(R.string.shebaTitle),
        text = owner,
        enabled = !isLoading,
        onValueChange = { newDest -> onOwnerChanged(newDest) }
    )
}

/*
 * Builds a Compose screen that adds a Sheba destination to the book or edits an existing one. The
 * stateful entry point keeps the number, owner name and logo in saveable state. It asks the info
 * view model for the owner once a 24-character number is typed, and on submit it calls the add or
 * update view model. Keyed effects react to each view model's state. On a successful add or update
 * it shows a notification, posts a ShebaBookChangedEvent, goes back and resets that view model.
 * ContentSection and the smaller sections only get values and callbacks, and derive just a busy
 * flag that locks the inputs and relabels the button.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.ShebaOwnerResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationShebaViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.GetDestinationShebaInfoViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.UpdateDestinationShebaViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.placeholderColor
import com.evridor.wepod.ui.theme.primaryContentColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import event.ShebaBookChangedEvent
import holder.AddedShebaHolder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Edit mode is chosen by passing a non-null selectedSheba. A null selectedSheba means add mode,
 * and submit then goes to addViewModel instead of updateViewModel.
 */
@Composable
fun AddEditDestinationShebaScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    addViewModel: AddDestinationShebaViewModel = viewModel(),
    updateViewModel: UpdateDestinationShebaViewModel = viewModel(),
    getInfoViewModel: GetDestinationShebaInfoViewModel = viewModel(),
    selectedSheba: ShebaBookResponse?
) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Holds the record in saveable state so it survives recreation. It is never reassigned
    // afterwards, so later changes to the selectedSheba argument are ignored.
    val selectedDestinationSheba by rememberSaveable {
        mutableStateOf(selectedSheba)
    }

    // Derived from the saveable record, so it comes out the same after recreation even though it
    // uses plain remember.
    val isEditMode by remember {
        mutableStateOf(selectedDestinationSheba != null)
    }

    var currentShebaNumber by rememberSaveable {
        mutableStateOf("")
    }

    var tempShebaLength by rememberSaveable {
        mutableIntStateOf(0)
    }

    var currentShebaName by rememberSaveable {
        mutableStateOf("")
    }

    var currentBankLogo by rememberSaveable {
        mutableStateOf("")
    }

    // Acts as a verified-owner flag, not a progress flag. It starts equal to isEditMode, becomes
    // true after a successful owner lookup and false after a failed one. The logo and button
    // effects below both require it.
    var isLoading by remember {
        mutableStateOf(isEditMode)
    }

    var buttonEnabled by remember {
        mutableStateOf(false)
    }

    val addScreenState = addViewModel.state
    val updateScreenState = updateViewModel.state
    val getInfoScreenState = getInfoViewModel.state

    // Fetches the bank icon URI once the number is longer than 5 characters and the owner is
    // verified. Otherwise the logo is cleared. For example, after a failed lookup isLoading is
    // false, so even a full 24-character number shows no logo.
    LaunchedEffect(currentShebaNumber, isLoading) {
        currentBankLogo =
            if (currentShebaNumber.length > 5 && isLoading) BankInfoHandler.getIconURI(
                currentShebaNumber
            ) else ""
    }

    // getInfoScreenState is read here but is not a key, so its status is taken whenever one of the
    // three keys changes. An edit-mode record with a 24-character number and a name enables the
    // button at once, because isLoading starts true.
    LaunchedEffect(currentShebaNumber, currentShebaName, isLoading) {
        buttonEnabled = currentShebaNumber.length == 24 &&
                currentShebaName.isNotEmpty() &&
                isLoading && getInfoScreenState.status != CallStatus.FAILURE
    }

    // In edit mode, pre-fills number and name from the stored record. This runs once, not again
    // when the screen is recreated.
    var isPrefilled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(selectedDestinationSheba) {
        if (selectedDestinationSheba != null && !isPrefilled) {
            isPrefilled = true
            // Missing fields become empty strings. A stored record without a name therefore keeps
            // the button disabled until a name is typed or fetched.
            currentShebaNumber = selectedDestinationSheba?.shebaNumber ?: ""
            currentShebaName = selectedDestinationSheba?.name ?: ""

            tempShebaLength = currentShebaNumber.length
        }
    }


    // Only SUCCESS and FAILURE change anything; other statuses leave the fields alone. On success
    // the fetched owner name replaces the current one only when it is non-null. On failure the
    // name is cleared and the verified flag drops, which disables both the logo and the button.
    LaunchedEffect(getInfoScreenState) {
        if (getInfoScreenState.status == CallStatus.SUCCESS) {
            currentShebaName = getInfoScreenState.result?.ownerNames ?: currentShebaName
            isLoading = true
        } else if (getInfoScreenState.status == CallStatus.FAILURE) {
            isLoading = false
            currentShebaName = ""
        }
    }

    LaunchedEffect(addScreenState) {
        if (addScreenState.status == CallStatus.SUCCESS) {
            // Uses the typed number when the response has no number, so the holder is always given
            // a value.
            val addedShebaNumber = addScreenState.result?.shebaNumber ?: currentShebaNumber
            AddedShebaHolder.onShebaAdded(addedShebaNumber)
            NotificationUtil.show(
                context.getString(R.string.add_sheba_successful),
                R.drawable.green_circle
            )
            // Notifies any subscriber to ShebaBookChangedEvent that the book has changed.
            EventBus.getDefault().post(ShebaBookChangedEvent())

            // Goes back only if the context resolves to an activity. If it does not, the screen
            // stays and only the reset runs.
            val activity = ActivityUtils.getActivityFromContext(context)
            activity?.onBackPressedDispatcher?.onBackPressed()

            // The reset runs last, after the notification, event and back press.
            addViewModel.reset()
        }
    }

    // Mirrors the add-success path, except that no holder is updated.
    LaunchedEffect(updateScreenState) {
        if (updateScreenState.status == CallStatus.SUCCESS) {
            NotificationUtil.show(
                context.getString(R.string.edit_sheba_successful),
                R.drawable.green_circle
            )
            EventBus.getDefault().post(ShebaBookChangedEvent())

            val activity = ActivityUtils.getActivityFromContext(context)
            activity?.onBackPressedDispatcher?.onBackPressed()

            updateViewModel.reset()
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        isEditMode = isEditMode,
        shebaNumber = currentShebaNumber,
        shebaName = currentShebaName,
        bankLogo = currentBankLogo,
        isButtonEnabled = buttonEnabled,
        infoState = getInfoScreenState,
        addState = addScreenState,
        updateState = updateScreenState,
        onShebaNumberChange = { newDest ->
            coroutineScope.launch {
                tempShebaLength = newDest.length
            }
            if (currentShebaNumber != newDest) {
                currentShebaNumber = newDest
                // The lookup fires only at exactly 24 characters. Any other length clears the
                // name, so deleting one character from a fetched 24-character number removes the
                // owner name.
                if (currentShebaNumber.length == 24) {
                    getInfoViewModel.call(destination = currentShebaNumber, isSheba = true)
                } else {
                    currentShebaName = ""
                }
            }
        },
        onShebaNameChange = {
            currentShebaName = it
        },
        onSubmit = {
            if (isEditMode) {
                // Falls back to id 0 when no record exists. Edit mode only applies when a record
                // was given.
                updateViewModel.call(
                    selectedDestinationSheba?.id ?: 0L,
                    shebaNumber = currentShebaNumber,
                    shebaName = currentShebaName
                )
            } else {
                addViewModel.call(
                    shebaNumber = currentShebaNumber,
                    shebaName = currentShebaName
                )
            }
        }
    )

}

/**
 * Stateless except for a local busy flag computed from the three view-model states. It lays out
 * the header, both inputs and the submit button.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isEditMode: Boolean,
    shebaNumber: String,
    shebaName: String,
    bankLogo: String,
    isButtonEnabled: Boolean,
    infoState: GetDestinationShebaInfoViewModel.ScreenState,
    addState: AddDestinationShebaViewModel.AddDestinationShebaScreenState,
    updateState: UpdateDestinationShebaViewModel.UpdateDestinationShebaScreenState,
    onShebaNumberChange: (String) -> Unit,
    onShebaNameChange: (String) -> Unit,
    onSubmit: () -> Unit
) {
    var isLoading by remember {
        mutableStateOf(false)
    }

    // Each mode only watches its own submit call. SUCCESS counts as busy, so after a successful
    // submit the inputs stay locked and the button keeps showing please wait until the screen goes
    // back.
    LaunchedEffect(infoState, addState, updateState) {
        isLoading = if (isEditMode) {
            infoState.status == CallStatus.LOADING ||
                    updateState.status == CallStatus.LOADING ||
                    updateState.status == CallStatus.SUCCESS
        } else {
            infoState.status == CallStatus.LOADING ||
                    addState.status == CallStatus.LOADING ||
                    addState.status == CallStatus.SUCCESS
        }
    }

    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = if (isEditMode) R.string.editShebaTitle else R.string.addShebaToBook)
            )
        }
    )
    {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            ShebaInfoSection(
                isDarkTheme = isDarkTheme,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth(),
                isEditMode = isEditMode,
                bankLogo = bankLogo,
                ownerName = shebaName,
                infoState = infoState
            )

            // Both input sections receive the busy flag as enabled, and each section passes the
            // negation to its text field.
            EnterShebaNumberSection(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = shebaNumber,
                enabled = isLoading,
                onValueChange = onShebaNumberChange
            )

            EnterShebaInfoSection(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                value = shebaName,
                enabled = isLoading,
                onValueChange = onShebaNameChange
            )

            Spacer(modifier = Modifier.weight(1f))

            // The button needs the parent's enable rule and must also not be busy.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = stringResource(
                    id = when {
                        // The busy label takes priority over both mode labels.
                        isLoading -> R.string.please_wait
                        isEditMode -> R.string.editSheba
                        else -> R.string.addDestSheba
                    }
                ),
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                enabled = isButtonEnabled && !isLoading,
                onClick = onSubmit
            )
        }
    }
}


@Composable
private fun EnterShebaInfoSection(
    modifier: Modifier,
    value: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    // isEnabled is the negation of the incoming flag, so the name field is editable only while
    // nothing is busy.
    TextFieldSimpleWithCaption(
        modifier = modifier,
        caption = stringResource(id = R.string.shebaTitle),
        text = value,
        isEnabled = !enabled,
        onValueChange = { newDest -> onValueChange(newDest) }
    )
}

@Composable
private fun EnterShebaNumberSection(
    modifier: Modifier,
    value: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {
    // The 24-character cap matches the exact length that triggers the owner lookup. The "IR"
    // prefix is drawn as a separate element, so only the typed value counts toward the cap and the
    // length checks.
    TextFieldNumberWithCaption(
        modifier = modifier,
        caption = stringResource(id = R.string.shebaNumber),
        text = value,
        isEnabled = !enabled,
        maxLength = 24,
        prefix = { Text(text = "IR") },
        onValueChange = { newDest -> onValueChange(newDest) }
    )
}

/**
 * Shows the bank logo card and, under it, either the owner text or a skeleton bar, depending on
 * the info call status.
 */
@Composable
private fun ShebaInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    isEditMode: Boolean,
    bankLogo: String,
    ownerName: String,
    infoState: GetDestinationShebaInfoViewModel.ScreenState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(0.5.dp, MaterialTheme.colors.borderColor)
                .background(MaterialTheme.colors.cardBackground)
                .padding(4.dp)
        ) {
            // The small transfer badge appears only when a logo URL is set, which requires a
            // verified owner.
            if (bankLogo.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_smart_transfer_with_sheba),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .size(14.dp),
                    tint = MaterialTheme.colors.primaryContentColor
                )
            }
            // The placeholder drawable is picked by theme and is passed even when the URL is
            // empty.
            ImageLoader(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .size(55.dp, 40.dp),
                url = bankLogo,
                contentDescription = null,
                placeholder = if (isDarkTheme) painterResource(id = R.drawable.ic_sheba_dark) else painterResource(
                    id = R.drawable.ic_sheba
                ),
                crossfade = true
            )
        }
        // While the owner lookup is loading, a fixed-size placeholder bar replaces the text.
        if (infoState.status != CallStatus.LOADING) {
            // Falls back in order: the owner name, then the edit-mode prompt, then the add-mode
            // placeholder.
            Text(
                text = if (!ownerName.isNullOrEmpty()) ownerName else if (isEditMode) stringResource(id = R.string.edit_sheba_enter_info_title) else stringResource(
                    id = R.string.shebaOwnerPlaceHolder
                ),
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.primaryContentColor,
                style = MaterialTheme.typography.body1
            )
        } else {
            // Placeholder shown while the owner name is being fetched
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(150.dp, 20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colors.placeholderColor)
            )
        }
    }
}

/**
 * Renders ContentSection in edit mode with empty fields and an info state marked SUCCESS.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The owner response is parsed from a mock JSON asset using an explicit type token.
    val ownersType = object : TypeToken<ShebaOwnerResponse>() {}.type
    val response = Gson().fromJson<ShebaOwnerResponse>(
        context.assets?.let { AssetReader.readFile(it, "mock/get_destination_sheba_info_mock.json") },
        ownersType
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // Empty values with a SUCCESS info state show the edit-mode prompt under the card. The
            // add and update states use their default values.
            ContentSection(
                isDarkTheme = false,
                isEditMode = true,
                shebaNumber = "",
                shebaName = "",
                bankLogo = "",
                isButtonEnabled = true,
                infoState = GetDestinationShebaInfoViewModel.ScreenState(response, CallStatus.SUCCESS),
                addState = AddDestinationShebaViewModel.AddDestinationShebaScreenState(),
                updateState = UpdateDestinationShebaViewModel.UpdateDestinationShebaScreenState(),
                onShebaNumberChange = {},
                onShebaNameChange = {},
                onSubmit = {}
            )
        }
    }
}

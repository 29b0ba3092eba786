/*
 * Shows a form for adding a contact, submits it through AddContactViewModel and reacts once the
 * view model reports success. AddContactScreen passes the view model's state to ContentSection,
 * which holds the first name, last name and mobile inputs and emits OnAddButtonClicked on confirm.
 * onEvent turns that event into model.call. A LaunchedEffect keyed on the state watches for
 * isSuccess, resolves the linked user's id, stores the contact in contactViewModel, shows a toast,
 * optionally broadcasts completion and then leaves through onBack.
 */
package com.evridor.feature.contacts.common.presentation.screens.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.ValidationUtil
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider5
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.events.ContactAddedEvent
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.AddContactViewModel
import app.fetch.ContactResourceIds
import app.fetch.ScreenTags
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the add-contact flow. The init values only seed the form fields. needFireCompleteEvent
 * decides whether the completion events are broadcast after a successful add.
 */
@Composable
fun AddContactScreen(
    initFirstName: String?,
    initLastName: String?,
    initPhoneNumber: String?,
    initUsername: String?,
    isMobileEditable: Boolean?,
    needFireCompleteEvent: Boolean?,
    addContactViewModel: AddContactViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel,
    appViewModel: AppViewModel,
    onBack: () -> Unit
) {

    // Captured during composition so the effect below can read strings outside the composable
    // scope.
    val resources = LocalResources.current
    val state = addContactViewModel.state

    // The effect is cancelled and relaunched only when the state value differs from the previous
    // key. A success result is handled once for each new state value.
    LaunchedEffect(state) {
        if (addContactViewModel.state.isSuccess) {
            // A successful state with a null result does nothing, so the screen stays open.
            addContactViewModel.state.result?.let { result ->
                result.linkedUser?.let { linkedUser ->
                    // Fall back to the linked user's id when no core user id is set
                    val adminCoreId: Long? = linkedUser.coreUserId
                    // Examples: coreUserId 7 keeps 7; coreUserId 0 with id 42 gives 42; coreUserId
                    // null with id null gives 0.
                    val linkedUser2: Long? = linkedUser.id
                    val adminCoreUserId =
                        if (adminCoreId != null && adminCoreId != 0L) {
                            adminCoreId
                        } else linkedUser2 ?: 0L
                    // Mutates the result in place before addContact, so the stored contact and
                    // both events carry the resolved id.
                    result.linkedUser.coreUserId = adminCoreUserId
                }

                // The order is store, toast, optional events, then onBack. Navigation happens only
                // after everything else has run.
                contactViewModel.addContact(result)
                NotificationUtil.customMessageToast(
                    resources.getString(ContactResourceIds.ContactStrings.new_contact_added),
                    ToastType.SUCCESS
                )
                // Compared with true, so a null flag counts as false and no events are sent.
                if (needFireCompleteEvent == true) {
                    // The same result object goes to both the app-level event stream and the
                    // EventBus subscribers.
                    appViewModel.sendEvent(AppEvent.ContactAddedEvent(result))
                    EventBus.getDefault().post(ContactAddedEvent(result))
                }
                onBack.invoke()
            }
        }
    }

    ContentSection(
        initFirstName,
        initLastName,
        initPhoneNumber,
        initUsername,
        isMobileEditable,
        state,
        onEvent = { event -> onEvent(addContactViewModel, initUsername, event) }
    )
}

/**
 * Converts UI events into view model calls. A null first or last name becomes an empty string. The
 * phone number is forwarded as is and may be null when a username was given.
 */
private fun onEvent(
    model: AddContactViewModel,
    initUsername: String?,
    event: AddContactScreenEvents
) {
    // Only one event type exists, so this when has a single branch.
    when (event) {
        is AddContactScreenEvents.OnAddButtonClicked ->
            model.call(
                true,
                initUsername,
                event.phoneNumber,
                event.firstName ?: "",
                event.lastName ?: ""
            )
    }
}

/**
 * Stateful form. It reads the loading flag from state and sends the entered values upward only
 * through onEvent.
 */
@Composable
private fun ContentSection(
    initFirstName: String?,
    initLastName: String?,
    initPhoneNumber: String?,
    initUsername: String?,
    isMobileEditable: Boolean?,
    state: AddContactViewModel.ScreenState,
    onEvent: (AddContactScreenEvents) -> Unit
) {
    // The theme colours are read once here and shared by all three text fields.
    val resources = LocalResources.current
    val secondaryText = MaterialTheme.colorScheme.secondaryText
    val divider5 = MaterialTheme.colorScheme.divider5
    val grayInputsBackground = MaterialTheme.colorScheme.grayInputsBackground
    val primaryText = MaterialTheme.colorScheme.primaryText
    // remember has no key, so the init values are used only on first composition. Later changes to
    // them do not reset what the user typed.
    val firstName = remember { mutableStateOf<String?>(initFirstName) }
    val lastName = remember { mutableStateOf<String?>(initLastName) }
    val mobile = remember { mutableStateOf<String?>(initPhoneNumber) }
    // The scaffold's paddingValues are not applied to the column.
    AppScaffold(
        topBar = {
            Toolbar(
                title = resources.getString(ContactResourceIds.ContactStrings.addNewContact)
            )
        }
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(MaterialTheme.colorScheme.backgroundLight)
        ) {
            // weight(1f) lets the field column take the height left over, which pushes the confirm
            // button to the bottom.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .weight(1f)
            ) {
                // The first name is the only field the enabled check requires, whether or not a
                // username was given.
                TextFieldSimpleWithCaption(
                    placeholder = stringResource(ContactResourceIds.ContactStrings.firstNameTitle),
                    value = firstName.value,
                    onValueChange = { firstName.value = it },
                    modifier = Modifier.padding(top = 8.dp),
                    backgroundColor = grayInputsBackground,
                    textColor = primaryText,
                    dividerColor = divider5,
                    hintColor = secondaryText,
                    testTag = "first_name_input"
                )
                // The caption marks the last name as optional. An empty or null value is allowed
                // through.
                TextFieldSimpleWithCaption(
                    placeholder = stringResource(ContactResourceIds.ContactStrings.lastNameTitle),
                    caption = stringResource(ContactResourceIds.ContactStrings.notRequired),
                    value = lastName.value,
                    onValueChange = { lastName.value = it },
                    modifier = Modifier.padding(top = 8.dp),
                    backgroundColor = grayInputsBackground,
                    textColor = primaryText,
                    dividerColor = divider5,
                    hintColor = secondaryText,
                    testTag = "last_name_input"
                )

                // The mobile input is only shown when no username was given
                if (initUsername.isNullOrEmpty()) {
                    // Every keystroke is passed through convertToEnglishNumber before it is
                    // stored. Both the validation and the submitted number therefore see the
                    // converted digits.
                    TextFieldSimpleWithCaption(
                        placeholder = stringResource(ContactResourceIds.ContactStrings.mobile_phone_title),
                        value = mobile.value,
                        keyboardType = KeyboardType.Phone,
                        onValueChange = {
                            mobile.value = PersianUtil.convertToEnglishNumber(it)
                        },
                        modifier = Modifier.padding(top = 8.dp),
                        backgroundColor = grayInputsBackground,
                        textColor = primaryText,
                        dividerColor = divider5,
                        hintColor = secondaryText,
                        testTag = "mobile_input"
                    )
                }
            }
            // The button is enabled only when nothing is loading, the first name is non-empty and
            // the mobile passes ValidationUtil.isMobileNumber. The mobile check is skipped when a
            // username was given, since the mobile field is hidden in that case.
            ButtonOutline(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(50.dp),
                text = if (state.isLoading) {
                    // While a request is in flight the label changes and the button is disabled,
                    // which blocks duplicate submissions.
                    stringResource(ContactResourceIds.ContactStrings.please_wait)
                } else {
                    stringResource(ContactResourceIds.ContactStrings.confirm)
                },
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = !(
                        state.isLoading ||
                                firstName.value.isNullOrEmpty() ||
                                (initUsername.isNullOrEmpty() && !ValidationUtil.isMobileNumber(mobile.value))
                        ),
                onClick = {
                    if (!initUsername.isNullOrEmpty() || mobile.value != null) {
                        // This is sent when a username was given or the mobile is non-null. The last name may still
                        // be null and is turned into an empty string in onEvent.
                        onEvent(
                            AddContactScreenEvents.OnAddButtonClicked(
                                phoneNumber = mobile.value,
                                firstName = firstName.value,
                                lastName = lastName.value
                            )
                        )
                    }
                },
                tag = "confirm_button"
            )
        }
    }
}

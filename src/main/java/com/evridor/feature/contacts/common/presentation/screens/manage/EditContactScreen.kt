/*
 * Shows a form for editing a contact's first name, last name and mobile number, pre-filled from
 * the values passed in, and submits the changes through EditContactViewModel. EditContactScreen
 * owns the view models and turns the form's single event into a call, while ContentSection holds
 * the three field values as local state and renders the fields, a mandatory-number caption and a
 * confirm button. When the edit view model's state reaches SUCCESS with a result, the screen
 * adjusts the linked user's coreUserId, passes the contact to the shared ContactViewModel, shows a
 * success toast and then calls onBack. While the call is LOADING, the confirm button is disabled
 * and shows a waiting label.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ContactResourceIds
import app.fetch.ScreenTags
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.ValidationUtil
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getGrayInputsBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getWhite000
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.EditContactViewModel

/**
 * Entry point for the edit screen. The id identifies the contact being edited and is sent with
 * every edit call, while the three strings only seed the form. The caller supplies
 * contactViewModel, whereas editContactViewModel defaults to a Hilt-provided instance.
 */
@Composable
fun EditContactScreen(
    id: Long,
    firstName: String,
    lastName: String,
    phoneNumber: String,
    contactViewModel: ContactViewModel,
    editContactViewModel: EditContactViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // Resources are read here because the effect below runs outside composition, where
    // stringResource cannot be called.
    val resource = LocalResources.current
    // The effect restarts whenever the state value changes, so each new state is checked once.
    // Only SUCCESS with a non-null result does anything; LOADING and other statuses fall through.
    LaunchedEffect(editContactViewModel.state) {
        if (editContactViewModel.state.status == CallStatus.SUCCESS) {
            editContactViewModel.state.result?.let {
                // Contacts without a linked user skip the id adjustment and are passed on
                // unchanged.
                if (it.linkedUser != null) {
                    val coreUserId = it.linkedUser?.coreUserId
                    val linkedUserId = it.linkedUser?.id
                    // Prefer the linked core user id; without a linked user id fall back to 0, else to the screen's id
                    val userId = if (coreUserId != null && coreUserId != 0L)
                        coreUserId
                    else if (linkedUserId == null)
                        0L
                    else id
                    // Example: coreUserId 0, linked id 5 and screen id 42 give 42. A null
                    // coreUserId with a null linked id gives 0. A coreUserId of 7 gives 7 whatever
                    // the other ids are. The chosen value is written back onto the result before
                    // it is passed on.
                    it.linkedUser.coreUserId = userId
                }
                // The contact goes to the caller's ContactViewModel before the toast and
                // navigation, so it is updated before this screen is left.
                contactViewModel.editContact(it)
                NotificationUtil.customMessageToast(
                    resource.getString(ContactResourceIds.ContactStrings.actionSuccess),
                    ToastType.SUCCESS
                )
                // The screen is left only on success; any other status keeps the user on the form
                // with their edits.
                onBack()
            }
        }
    }

    ContentSection(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        state = editContactViewModel.state,
        onEvent = {
            when (it) {
                is EditContactScreenEvents.OnEditButtonClicked -> {
                    // The id comes from the screen argument, not from the event, and ignoreCache
                    // is always true for edits.
                    editContactViewModel.call(
                        ignoreCache = true,
                        id = id,
                        cellPhoneNumber = it.phoneNumber,
                        firstName = it.firstName.orEmpty(),
                        lastName = it.lastName.orEmpty()
                    )
                }
            }
        })
}

/**
 * Reads the view model state only to style the button for loading and reports clicks through
 * onEvent, without calling the view model itself.
 */
@Composable
private fun ContentSection(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    state: EditContactViewModel.ScreenState,
    onEvent: (EditContactScreenEvents) -> Unit
) {
    // Theme colours are looked up once per composition and shared by all three fields.
    val resource = LocalResources.current
    val secondaryTextColor = getSecondaryText(MaterialTheme.colorScheme)
    val borderColor = getDivider5(MaterialTheme.colorScheme)
    val grayInputsBackground = getGrayInputsBackground(MaterialTheme.colorScheme)
    val textColor = getPrimaryText(MaterialTheme.colorScheme)
    // remember has no key, so these hold the values from the first composition. Later changes to
    // the firstName, lastName or phoneNumber arguments do not reset what the user typed.
    val firstNameState = remember { mutableStateOf(firstName) }
    val lastNameState = remember { mutableStateOf(lastName) }
    val mobileNumberState = remember { mutableStateOf(phoneNumber) }
    val mobileNumberHasError = remember {
        mutableStateOf(
            !ValidationUtil.isMobileNumber(mobileNumberState.value)
        )
    }
    AppScaffold(
        topBar = {
            Toolbar(
                title = resource.getString(ContactResourceIds.ContactStrings.editContact)
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .background(getBackgroundLight(MaterialTheme.colorScheme)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets the fields column take the remaining height, so the confirm
                // button sits at the bottom of the screen.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each field writes straight into its own state, which recomposes the field
                    // with the new text.
                    TextFieldSimpleWithCaption(
                        modifier = Modifier.padding(top = 8.dp),
                        placeholder = stringResource(ContactResourceIds.ContactStrings.firstNameTitle),
                        value = firstNameState.value,
                        textColor = textColor,
                        dividerColor = borderColor,
                        captionColor = secondaryTextColor,
                        backgroundColor = grayInputsBackground,
                        onValueChange = { value ->
                            firstNameState.value = value
                        },
                        testTag = "first_name_input"
                    )
                    // Only the last-name field carries the not-required caption.
                    TextFieldSimpleWithCaption(
                        modifier = Modifier.padding(top = 8.dp),
                        placeholder = stringResource(ContactResourceIds.ContactStrings.lastNameTitle),
                        caption = stringResource(ContactResourceIds.ContactStrings.notRequired),
                        value = lastNameState.value,
                        textColor = textColor,
                        dividerColor = borderColor,
                        captionColor = secondaryTextColor,
                        backgroundColor = grayInputsBackground,
                        onValueChange = { value ->
                            lastNameState.value = value
                        },
                        testTag = "last_name_input"
                    )
                    // Every change here also re-evaluates the mandatory caption below on the next
                    // recomposition.
                    TextFieldSimpleWithCaption(
                        modifier = Modifier.padding(top = 8.dp),
                        placeholder = stringResource(ContactResourceIds.ContactStrings.mobile_phone_title),
                        value = mobileNumberState.value,
                        textColor = textColor,
                        dividerColor = borderColor,
                        captionColor = secondaryTextColor,
                        backgroundColor = grayInputsBackground,
                        onValueChange = { value ->
                            mobileNumberState.value = value
                        },
                        testTag = "mobile_input"
                    )

                    // The mandatory caption shows while the field is empty or holds an invalid
                    // mobile number. It hides once a valid number is typed.
                    mobileNumberState.value.let { phone ->
                        if (phone.isEmpty() || !ValidationUtil.isMobileNumber(phone)) {
                            Text(
                                text = stringResource(ContactResourceIds.ContactStrings.mandatory_mobile),
                                modifier = Modifier.padding(top = 12.dp),
                                color = getWhite000(),
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
                // During LOADING the label switches to the waiting text and the button is
                // disabled, so a second tap cannot start another call while one is running. Any
                // other status shows the confirm label.
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(50.dp),
                    text = if (state.status == CallStatus.LOADING) stringResource(
                        ContactResourceIds.ContactStrings.please_wait
                    ) else stringResource(ContactResourceIds.ContactStrings.confirm),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    enabled = state.status != CallStatus.LOADING,
                    tag = "confirm_button"
                ) {
                    // The click packs the current values of all three fields into one
                    // OnEditButtonClicked event and hands it to onEvent.
                    mobileNumberState.value?.let { phone ->
                        onEvent.invoke(
                            EditContactScreenEvents.OnEditButtonClicked(
                                firstName = firstNameState.value,
                                lastName = lastNameState.value,
                                phoneNumber = phone
                            )
                        )
                    }
                }
            }
        }
    )
}

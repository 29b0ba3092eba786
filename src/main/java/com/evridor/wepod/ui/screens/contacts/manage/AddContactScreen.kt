/*
 * Compose screen for adding a contact from a first name, an optional last name and a phone number.
 * AddContactScreen owns the view model and reacts to its state, while ContentSection holds the
 * editable field values and hands them back through onSubmit. A submit calls model.addContact, and
 * the state it publishes flows back into both functions. When that state reports SUCCESS with a
 * contact, the screen saves the contact through ContactManager, shows a notification, may post a
 * ContactEvent, and then leaves the screen.
 */
package com.evridor.wepod.ui.screens.contacts.manage

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.ValidationUtil
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.textfield.textFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contacts.viewmodel.AddContactViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.textFieldBorder
import com.evridor.wepod.ui.theme.textFieldCaption
import com.evridor.wepod.ui.theme.textFieldFocusedBorder
import com.evridor.wepod.ui.theme.textFieldText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.getActivity
import com.evridor.wepod.view.fragments.contacts.ContactManager
import events.ContactEvent

/**
 * The four string arguments only seed the form. contactId is also sent to the view model as
 * userId, and it decides whether the phone field is shown.
 */
@Composable
fun AddContactScreen(
    firstName: String?,
    lastName: String?,
    phone: String?,
    contactId: String?,
    isPhoneLocked: Boolean?,
    sendEvent: Boolean?,
    contactManager: ContactManager,
    model: AddContactViewModel = viewModel()
) {
    val context = LocalContext.current
    val state = model.state

    // The effect restarts whenever state no longer equals its previous value. Most states do
    // nothing here; only SUCCESS with a non-null contact runs the save-and-leave steps.
    LaunchedEffect(key1 = state) {
        if (model.state.status == CallStatus.SUCCESS) {
            model.state.contact?.let { contact ->

                // set contact core user id
                contact.linkedUser?.let { user ->

                    val coreUserId = user.coreUserId
                    val linkedId = user.id

                    // A coreUserId of null or 0 is replaced by the linked user's id. For example,
                    // coreUserId 0 with id 42 stores 42, and if both are null the result is 0. The
                    // contact is patched in place before it is handed to ContactManager.
                    contact.linkedUser.coreUserId =
                        if (coreUserId == null || coreUserId == 0L) {

                            // if coreId is missing fall back to the linked user id
                            linkedId ?: 0L

                        } else coreUserId
                }

                // The contact is stored before the notification, the event and the back
                // navigation, so it is saved even if the activity lookup below fails.
                contactManager.addContact(contact)

                NotificationUtil.show(context.getString(R.string.new_contact_added), R.drawable.circle_green)

                // sendEvent is a nullable Boolean, so null behaves like false and no event is
                // posted.
                if (sendEvent == true) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ContactEvent(contact))
                }

                // at last go back to the previous screen
                val activity = context.getActivity()
                // If no activity can be found, the chain stops at null and the screen stays open
                // after the save.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    // Every submit sends regContact = true. A null first or last name is sent as an empty string,
    // and a null or empty contactId is passed through unchanged as userId.
    ContentSection(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        contactId = contactId,
        isPhoneLocked = isPhoneLocked,
        state = state,
        onSubmit = { fName, lName, phoneNumber ->
            model.addContact(
                regContact = true,
                userId = contactId,
                phone = phoneNumber,
                firstName = fName ?: "",
                lastName = lName ?: ""
            )
        }
    )

}

/**
 * Keeps its own text state for the three fields and reports them through onSubmit. It reads state
 * only to show loading and to disable the button.
 */
@Composable
private fun ContentSection(
    firstName: String?,
    lastName: String?,
    phone: String?,
    contactId: String?,
    isPhoneLocked: Boolean?,
    state: AddContactViewModel.State,
    onSubmit: (
        firstname: String?, lastName: String?, phone: String?
    ) -> Unit
) {
    val context = LocalContext.current
    val focusedBorderColor = MaterialTheme.colors.textFieldFocusedBorder
    val borderColor = MaterialTheme.colors.textFieldBorder
    val textColor = MaterialTheme.colors.textFieldText
    val captionColor = MaterialTheme.colors.textFieldCaption

    // remember has no keys, so the arguments set only the first values. Later recompositions with
    // different arguments do not reset what the user typed.
    val firstNameState = remember { mutableStateOf(firstName) }
    val lastNameState = remember { mutableStateOf(lastName) }
    val phoneState = remember { mutableStateOf(phone) }

    Scaffold(
        topBar = { Toolbar(title = context.getString(R.string.addNewContact)) },
        backgroundColor = MaterialTheme.colors.screenBackground
    ) {

        Column {

            // main fields section
            Column(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .weight(1f)) {

                textFieldSimpleWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    text = firstNameState.value,
                    caption = stringResource(id = R.string.firstNameTitle),
                    enabled = true,
                    textColor = textColor,
                    captionColor = captionColor,
                    borderColor = borderColor,
                    focusedBorderColor = focusedBorderColor,
                    onValueChange = {
                        firstNameState.value = it
                    })

                textFieldSimpleWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    text = lastNameState.value,
                    caption = stringResource(id = R.string.lastNameTitle),
                    hint = stringResource(id = R.string.notRequired),
                    textColor = textColor,
                    captionColor = captionColor,
                    borderColor = borderColor,
                    focusedBorderColor = focusedBorderColor,
                    onValueChange = {
                        lastNameState.value = it
                    })

                // With a contactId present, the phone field is hidden, but phoneState still holds
                // the passed phone. That value is still validated and submitted.
                if (contactId.isNullOrEmpty()) {
                    // The field is editable only when isPhoneLocked is exactly false; null locks
                    // it just as true does.
                    textFieldSimpleWithCaption(
                        modifier = Modifier.padding(top = 8.dp),
                        text = phoneState.value,
                        caption = stringResource(id = R.string.mobile_phone_title),
                        enabled = isPhoneLocked == false,
                        keyboardType = KeyboardType.Phone,
                        textColor = textColor,
                        captionColor = captionColor,
                        borderColor = borderColor,
                        focusedBorderColor = focusedBorderColor,
                        onValueChange = {
                            phoneState.value = it
                        })
                }

            }

            // confirm button
            val loading = state.status == CallStatus.LOADING
            // The button is disabled while a call is loading, when the first name is empty, or
            // when ValidationUtil rejects the phone. The last name is not checked.
            ButtonOutline(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(50.dp),
                text = if (loading) stringResource(id = R.string.please_wait)
                else stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.h3,
                enabled = state.status != CallStatus.LOADING
                        && !firstNameState.value.isNullOrEmpty() && ValidationUtil.isValidPhone(
                        phoneState.value
                    ),
                onClick = {
                    if (phoneState.value != null) {
                        // Submission is skipped when the phone is null, even if the button is
                        // enabled.
                        onSubmit(
                            firstNameState.value, lastNameState.value, phoneState.value
                        )
                    }
                }
            )

        }
    }
}

/**
 * The preview passes an empty contactId, so the phone field is shown but locked. It builds a
 * ContactManager from the preview's context.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        AddContactScreen(
            "",
            "",
            "",
            "",
            isPhoneLocked = true,
            sendEvent = false,
            contactManager = ContactManager(LocalContext.current)
        )
    }
}

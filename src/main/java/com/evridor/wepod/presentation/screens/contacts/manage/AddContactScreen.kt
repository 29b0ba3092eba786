/*
 * Compose screen that collects a first name, an optional last name and a phone number, and asks
 * AddContactViewModel to create the contact. ContentSection keeps the field values in local state
 * and hands them up through onConfirm. AddContactScreen then watches the view model's uiState.
 * Once isSuccess is set, it fixes up the returned contact, stores it through ContactViewModel,
 * shows a toast and may broadcast the new contact. Only after those steps does it call onBack.
 */
package com.evridor.wepod.presentation.screens.contacts.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import buttons.Button

import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ToastUtil
import com.evridor.wepod.common.util.isValidPhoneNumber
import com.evridor.wepod.common.util.normalizeInput
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.screens.contacts.viewmodel.AddContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppEvent
import com.evridor.wepod.presentation.util.AppViewModel

import events.NewContactEvent

import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textFieldBorder
import com.evridor.wepod.presentation.theme.textFieldCaption
import com.evridor.wepod.presentation.theme.textFieldContainer
import com.evridor.wepod.presentation.theme.textFieldText

import org.greenrobot.eventbus.EventBus

/**
 * The success toast is shown on every success whatever the flag says. showSuccessToast only
 * decides whether the ContactAdded app event and the NewContactEvent bus post are sent, and null
 * counts as false.
 */
@Composable
fun AddContactScreen(
    firstName: String?,
    lastName: String?,
    phone: String?,
    sequence: String?,
    isPhoneRequired: Boolean?,
    showSuccessToast: Boolean?,
    viewModel: AddContactViewModel = hiltViewModel(),
    contactViewModel: ContactViewModel,
    appViewModel: AppViewModel,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val state = viewModel.uiState

    // Keyed on the uiState value, so the block runs again each time the view model publishes a new
    // state. It reads viewModel.uiState afresh rather than the captured copy, and does nothing
    // until isSuccess is true and a contact is present.
    LaunchedEffect(state) {
        if (viewModel.uiState.isSuccess) {
            viewModel.uiState.contact?.apply {
                // Worked cases: coreUserId 0 with id 42 gives 42; coreUserId 7 stays 7; a null or
                // 0 coreUserId with a null id gives 0.
                if (linkedUser != null) {
                    // Fall back to the linked user's id when no core user id is set
                    linkedUser.coreUserId = linkedUser.coreUserId.takeIf { it != null && it != 0L }
                        ?: linkedUser.id.takeIf { it != null }
                        ?: 0L
                }
                // The contact is mutated above before it is inserted, so the stored contact
                // carries the resolved coreUserId.
                contactViewModel.insertContact(this)
                ToastUtil.show(
                    context.getString(com.evridor.wepod.R.string.new_contact_added),
                    ToastType.SUCCESS
                )
                if (showSuccessToast == true) {
                    appViewModel.sendEvent(AppEvent.ContactAdded(this))
                    // this@apply is the same contact that was just inserted, so app listeners and
                    // bus subscribers both receive the stored object.
                    EventBus.getDefault().post(NewContactEvent(this@apply))
                }
                // Navigation happens last, after storage, the toast and any events have been
                // dispatched from this effect.
                onBack()
            }
        }
    }

    // In onConfirm, null names become empty strings, while sequence and the phone are passed
    // through unchanged. The leading true is forwarded as is.
    ContentSection(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        sequence = sequence,
        isPhoneRequired = isPhoneRequired,
        state = viewModel.uiState,
        onConfirm = { mFirstName, mLastName, mPhone ->
            viewModel.addContact(
                true,
                sequence,
                mPhone,
                mFirstName ?: "",
                mLastName ?: ""
            )
        }
    )
}

/**
 * Draws the name and phone fields and a confirm button. From state it reads only isLoading, which
 * swaps the button label and blocks repeat taps while a request runs.
 */
@Composable
private fun ContentSection(
    firstName: String?,
    lastName: String?,
    phone: String?,
    sequence: String?,
    isPhoneRequired: Boolean?,
    state: AddContactViewModel.UiState,
    onConfirm: (
        firstName: String?,
        lastName: String?,
        uniqueId: String?
    ) -> Unit
) {
    //region Constants
    val context = LocalContext.current
    // Theme colours are read once here and shared by every text field below, so they all look the
    // same.
    val captionColor = MaterialTheme.colorScheme.textFieldCaption
    val textColor = MaterialTheme.colorScheme.textFieldText
    val containerColor = MaterialTheme.colorScheme.textFieldContainer
    val borderColor = MaterialTheme.colorScheme.textFieldBorder
    //endregion

    //region States
    var mFirstNameValue by remember { mutableStateOf(firstName) }
    // remember has no keys, so the arguments only seed the fields on first composition. Later
    // changes to firstName, lastName or phone do not reset what the user typed.
    var mLastNameValue by remember { mutableStateOf(lastName) }
    var mPhoneValue by remember { mutableStateOf(phone) }
    //endregion

    AppScaffold(
        topBar = {
            AppTopBar(
                title = context.getString(R.string.addNewContact),
                featureInfoTag = FeatureInfoTags.AddContactScreen.tag
            )
        }
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // weight(1f) gives this column all the height left over, which pins the confirm button
            // to the bottom of the outer column.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .weight(1f)
            ) {
                // First Name Text Field
                TextFieldSimpleWithCaption(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    title = stringResource(id = R.string.firstNameTitle),
                    value = mFirstNameValue,
                    enable = true,
                    containerColor = containerColor,
                    borderColor = borderColor,
                    textColor = textColor,
                    captionColor = captionColor,
                    onChange = { mFirstNameValue = it }
                )

                // Last Name Text Field
                TextFieldSimpleWithCaption(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    title = stringResource(id = R.string.lastNameTitle),
                    subTitle = stringResource(id = R.string.notRequired),
                    value = mLastNameValue,
                    containerColor = containerColor,
                    borderColor = borderColor,
                    textColor = textColor,
                    captionColor = captionColor,
                    onChange = { mLastNameValue = it }
                )

                // Phone Text Field
                if (sequence.isNullOrEmpty()) {
                    // Shown only when sequence is null or empty. It is editable only when
                    // isPhoneRequired is exactly false; true or null leaves it read-only with the
                    // passed phone. Input goes through normalizeInput before it is stored. When
                    // the field is hidden, mPhoneValue keeps the phone argument, so the button's
                    // isValidPhoneNumber check still depends on that value.
                    TextFieldSimpleWithCaption(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        title = stringResource(id = R.string.mobile_phone_title),
                        value = mPhoneValue,
                        enable = isPhoneRequired == false,
                        keyboardType = KeyboardType.Phone,
                        containerColor = containerColor,
                        borderColor = borderColor,
                        textColor = textColor,
                        captionColor = captionColor,
                        onChange = { mPhoneValue = normalizeInput(it) }
                    )
                }
            }

            // Confirm Button
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(50.dp),
                text = if (state.isLoading) stringResource(
                    id = com.evridor.wepod.R.string.please_wait
                ) else stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                enable = !state.isLoading && (mFirstNameValue?.isNotEmpty() ?: false) && (isValidPhoneNumber(
                    mPhoneValue
                )),
                onClick = {
                    if (mPhoneValue != null) {
                        // The button is enabled only when nothing is loading, the first name is
                        // non-empty and the phone passes isValidPhoneNumber. The null check here
                        // additionally skips the callback when there is no phone, so the view
                        // model never receives a null phone from this screen.
                        onConfirm(
                            mFirstNameValue,
                            mLastNameValue,
                            mPhoneValue
                        )
                    }
                }
            )
        }
    }
}

/*
 * Compose screen for editing a contact's first name, last name and mobile number.
 * EditContactScreen draws ContentSection with the starting values, and its confirm callback calls
 * viewModel.saveContact. It also watches the view model's uiState. When that state reaches SUCCESS
 * with a contact, it adjusts the linked user's coreUserId, passes the contact to
 * ContactManager.updateContact, shows a success notification and goes back. ContentSection keeps
 * the edited text in remembered state, marks empty or invalid fields and disables the confirm
 * button while the status is LOADING.
 */
package com.evridor.wepod.ui.screens.contacts.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.Validator
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.textfield.textFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contacts.viewmodel.EditContactViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonColor
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryColor
import com.evridor.wepod.ui.theme.toolbarColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.contacts.ContactManager

/**
 * Entry point of the screen; contactId is used both for the save call and as the fallback
 * coreUserId of a linked user.
 */
@Composable
fun EditContactScreen(
    contactId: Long,
    firstName: String?,
    lastName: String?,
    mobilePhone: String?,
    contactManager: ContactManager,
    viewModel: EditContactViewModel = viewModel()
) {
    val context = LocalContext.current
    // Captured once per composition so it can key the effect below.
    val state = viewModel.uiState
    // The effect restarts whenever a recomposition sees a different uiState object, so each state
    // change is checked once rather than on every recomposition.
    LaunchedEffect(state) {
        // Only a SUCCESS status with a non-null contact leads to the update; LOADING and other
        // statuses do nothing here.
        if (viewModel.uiState.status == CallStatus.SUCCESS) {
            viewModel.uiState.contact?.let {
                if (it.linkedUser != null) {
                    // Both ids are read before coreUserId is overwritten. For example, coreUserId
                    // 0 with linked id 5 and contactId 12 gives 12, coreUserId 42 stays 42, and a
                    // null coreUserId with a null linked id gives 0.
                    val coreUserId = it.linkedUser?.coreUserId
                    val linkedUserId = it.linkedUser?.id
                    // fall back to the contact id, or 0 when the linked user has no id
                    it.linkedUser.coreUserId =
                        if (coreUserId != null && coreUserId != 0L) coreUserId
                        else if (linkedUserId != null) contactId
                        else 0L
                }
                // The contact manager is updated before the notification and back navigation, so
                // the previous screen sees the edited contact.
                contactManager.updateContact(it)
                NotificationUtil.show(context.getString(R.string.actionSuccess), R.drawable.circle_green)
                // If no activity can be resolved from the context, the chain yields null and the
                // screen stays open.
                ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
    // Null first or last names become empty strings before saving; the phone value is passed
    // unchanged, and the fixed true and contactId come from this call site.
    ContentSection(firstName, lastName, mobilePhone, viewModel.uiState) { fName, lName, mPhone ->
        viewModel.saveContact(true, contactId, mPhone, fName ?: "", lName ?: "")
    }
}

/**
 * Stateless with respect to the view model: it reads uiState only for the button label and enabled
 * flag, and it reports edits through onConfirm.
 */
@Composable
private fun ContentSection(
    firstName: String?,
    lastName: String?,
    mobilePhone: String?,
    uiState: EditContactViewModel.UiState,
    onConfirm: (firstName: String?, lastName: String?, mobilePhone: String?) -> Unit
) {
    // Used only for the toolbar title string.
    val context = LocalContext.current

    // Colors are resolved from the current MaterialTheme on each recomposition, so a theme change
    // restyles the fields.
    val primaryColor = primaryColor(MaterialTheme.colors)
    val secondaryColor = secondaryColor(MaterialTheme.colors)
    val toolbarColor = toolbarColor(MaterialTheme.colors)
    val buttonColor = buttonColor(MaterialTheme.colors)

    // remember has no key, so the parameters only seed these states on first composition; later
    // parameter changes do not reset user edits.
    val firstNamePhone = remember { mutableStateOf(firstName) }
    val lastNamePhone = remember { mutableStateOf(lastName) }
    val mobilePhonePhone = remember { mutableStateOf(mobilePhone) }
    // Starts as an error when the initial number fails Validator.isValid, so a prefilled invalid
    // number is flagged before any typing.
    val mobilePhoneIsError =
        remember(mobilePhonePhone.value) {
            // Keyed on the number, so typing in the field recomputes the error flag.
            mutableStateOf(!Validator.isValid(mobilePhonePhone.value))
        }

    // The Scaffold supplies the toolbar slot and the screen background color from the theme.
    Scaffold(
        topBar = {
            /**
             * set toolbar parameters
             * */
            Toolbar(title = context.getString(R.string.editContact))
        },
        backgroundColor = screenBackground(MaterialTheme.colors)
    ) {
        // The inner column takes weight 1f, which pushes the confirm button to the bottom of the
        // screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {

                        /**
                         * first name field
                         * */
                        textFieldSimpleWithCaption(
                            modifier = Modifier.padding(top = 8.dp),
                            title = stringResource(id = R.string.firstNameTitle),
                            text = firstNamePhone.value,
                            isError = firstNamePhone.value.isNullOrEmpty(),
                            cursorColor = toolbarColor,
                            hintColor = buttonColor,
                            onValueChange = { firstNamePhone.value = it },
                            borderColor = secondaryColor,
                            borderColorOnFocused = primaryColor
                        )

                        /**
                         * last name field
                         * */
                        textFieldSimpleWithCaption(
                            modifier = Modifier.padding(top = 8.dp),
                            title = stringResource(id = R.string.lastNameTitle),
                            caption = stringResource(id = R.string.notRequired),
                            text = lastNamePhone.value,
                            cursorColor = toolbarColor,
                            hintColor = buttonColor,
                            borderColor = secondaryColor,
                            borderColorOnFocused = primaryColor,
                            onValueChange = { lastNamePhone.value = it }
                        )

                        /**
                         * mobile phone field
                         * */
                        textFieldSimpleWithCaption(
                            modifier = Modifier.padding(top = 8.dp),
                            title = stringResource(id = R.string.mobile_phone_title),
                            text = mobilePhonePhone.value,
                            isError = mobilePhoneIsError.value,
                            cursorColor = toolbarColor,
                            hintColor = buttonColor,
                            borderColor = secondaryColor,
                            borderColorOnFocused = primaryColor,
                            onValueChange = { mobilePhonePhone.value = it }
                        )

                        if (!mobilePhonePhone.value.isNullOrEmpty()) {
                            // A non-empty number shows the message only when Validator rejects it.
                            if (!Validator.isValid(mobilePhonePhone.value)) {
                                Text(
                                    modifier = Modifier.padding(top = 12.dp),
                                    text = stringResource(id = R.string.mandatory_mobile),
                                    color = AppColors.error,
                                    style = MaterialTheme.typography.caption,
                                )
                            }
                        } else {
                            // A null or empty number always shows the same mandatory-mobile
                            // message, matching the red border the field gets from
                            // mobilePhoneIsError.
                            Text(
                                modifier = Modifier.padding(top = 12.dp),
                                text = stringResource(id = R.string.mandatory_mobile),
                                color = AppColors.error,
                                style = MaterialTheme.typography.caption,
                            )
                        }
                    }
                )

                /**
                 * Confirm button
                 * */
                val buttonText =
                    if (uiState.status == CallStatus.LOADING)
                        stringResource(id = R.string.please_wait)
                    else
                        stringResource(id = R.string.confirm)
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(50.dp),
                    text = buttonText,
                    textStyle = MaterialTheme.typography.h3,
                    enabled = (uiState.status != CallStatus.LOADING),
                    onClick = {
                        if (mobilePhonePhone.value != null) {
                            // Reached whenever the number is non-null, including an empty string.
                            // The names may still be null here and are defaulted by the caller's
                            // lambda.
                            onConfirm(
                                firstNamePhone.value, lastNamePhone.value,
                                mobilePhonePhone.value
                            )
                        }
                    }
                )
            }
        )
    }
}

/**
 * Renders the form without a view model by passing a hand-built UiState.
 */
@Preview(showBackground = true, device = Devices.NEXUS_5)
@Composable
private fun Preview() {
    // The false argument is passed as the first parameter of WepodTheme.
    WepodTheme(false) {
        // With empty strings, the first-name and mobile fields show their error styling, and a
        // SUCCESS status keeps the button enabled with the confirm label.
        ContentSection(
            "", "", "",
            EditContactViewModel.UiState(
                contact = null,
                status = CallStatus.SUCCESS,
                type = EditContactViewModel.UiState.Type.NONE,
                throwable = null
            )
        ) { _, _, _ -> }
    }
}

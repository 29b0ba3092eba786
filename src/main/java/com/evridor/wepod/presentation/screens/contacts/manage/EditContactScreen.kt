/*
 * Shows a form for editing a contact's first name, last name and mobile number, prefilled from the
 * caller's arguments, and submits it through EditContactViewModel. EditContactScreen passes the
 * view model's state to ContentSection, which uses it for the button's loading state, and turns
 * the form's confirm callback into a submitContact call. ContentSection keeps the field values in
 * local Compose state and checks the mobile number as it changes. When the state reports SUCCESS
 * with contact data, an effect in EditContactScreen resolves the linked user's core id, hands the
 * contact to the shared ContactViewModel, shows a success toast and navigates back.
 */
package com.evridor.wepod.presentation.screens.contacts.manage

import com.evridor.wepod.ui.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.PhoneValidator
import com.evridor.wepod.presentation.components.textfield.SimpleTextFieldWithCaption
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ScreenTopBar
import com.evridor.wepod.presentation.screens.contacts.viewmodel.ContactViewModel
import com.evridor.wepod.presentation.screens.contacts.viewmodel.EditContactViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.buttonContentTint
import com.evridor.wepod.presentation.theme.buttonTint
import com.evridor.wepod.presentation.theme.lineTint
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textTint
import com.evridor.wepod.presentation.theme.warningTextColor

/**
 * Holds the form state and renders the fields, the mobile warning and the confirm button. Input
 * leaves this composable only through onConfirm, as raw values that may be null; the caller
 * decides how nulls are sent.
 */
@Composable
private fun ContentSection(
    firstNameTitle: String?,
    lastNameTitle: String?,
    mobileTitle: String?,
    model: EditContactViewModel.AppColors,
    onConfirm: (String?, String?, String?) -> Unit
) {
    val ctx = LocalContext.current

    // Colours come from theme helpers applied to the current Material colour scheme, so they
    // follow that scheme.
    val buttonColor = buttonTint(MaterialTheme.colorScheme)
    val buttonTextColor = buttonContentTint(MaterialTheme.colorScheme)
    val textColor = textTint(MaterialTheme.colorScheme)
    val lineColor = lineTint(MaterialTheme.colorScheme)

    // Plain remember with no key captures the initial arguments once, so a later change to
    // firstNameTitle, lastNameTitle or mobileTitle does not reset text the user has typed.
    var firstName by remember { mutableStateOf(firstNameTitle) }
    var lastName by remember { mutableStateOf(lastNameTitle) }
    var mobile by remember { mutableStateOf(mobileTitle) }

    // This is evaluated against the current mobile value. Because remember is keyed on mobile, typing
    // in the field recomputes it.
    var isError by remember(mobile) {
        mutableStateOf(!PhoneValidator.isValid(mobile))
    }

    ScreenScaffold(
        title = {
            ScreenTopBar(
                title = ctx.getString(StringRes.editContact),
                featureInfoTag = FeatureInfoTags.EditContactScreen.tag
            )
        },
    ) {
        Column(
            modifier = Modifier
                .background(screenBackground(MaterialTheme.colorScheme)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column the height left after the button, which keeps the
            // button pinned under the fields.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first name is flagged as an error while it is null or empty, but this does
                // not block submission.
                SimpleTextFieldWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    value = firstName,
                    label = stringResource(id = StringRes.firstNameTitle),
                    isError = firstName.isNullOrEmpty(),
                    textColor = textColor,
                    lineColor = lineColor,
                    captionColor = buttonTextColor,
                    labelColor = buttonColor,
                    onValueChange = { firstName = it }
                )
                // The last name has no error state; its caption marks it as optional.
                SimpleTextFieldWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    value = lastName,
                    label = stringResource(id = StringRes.lastNameTitle),
                    caption = stringResource(id = StringRes.notRequired),
                    textColor = textColor,
                    lineColor = lineColor,
                    captionColor = buttonTextColor,
                    labelColor = buttonColor,
                    onValueChange = { lastName = it }
                )
                SimpleTextFieldWithCaption(
                    modifier = Modifier.padding(top = 8.dp),
                    value = mobile,
                    label = stringResource(id = StringRes.mobile_phone_title),
                    isError = isError,
                    textColor = textColor,
                    lineColor = lineColor,
                    captionColor = buttonTextColor,
                    labelColor = buttonColor,
                    onValueChange = { mobile = it }
                )
                // The warning appears when the mobile value is null, empty or rejected by
                // PhoneValidator, so it tracks each edit of the field.
                if (mobile.isNullOrEmpty() || !PhoneValidator.isValid(mobile))
                    Text(
                        text = stringResource(StringRes.mandatory_mobile),
                        modifier = Modifier.padding(top = 12.dp),
                        style = MaterialTheme.typography.labelMedium,
                        color = warningTextColor
                    )
            }
            // While the call is LOADING the button is disabled and shows the please-wait text, so
            // another submit cannot start until the status changes.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(50.dp),
                text = if (model.status == CallStatus.LOADING)
                    stringResource(StringRes.please_wait)
                else
                    stringResource(id = StringRes.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = model.status != CallStatus.LOADING,
                onClick = {
                    // Submitting is only possible once a mobile number is present
                    if (mobile != null) {
                        // Names go out exactly as typed, including null; the caller in
                        // EditContactScreen converts null names to empty strings.
                        onConfirm(
                            firstName,
                            lastName,
                            mobile,
                        )
                    }
                }
            )
        }
    }
}


/**
 * Entry point for the edit screen. contactId identifies the contact being edited, and the name and
 * mobile arguments only seed the form. contactViewModel receives the edited contact once the save
 * succeeds.
 */
@Composable
fun EditContactScreen(
    contactId: Long,
    firstName: String?,
    lastName: String?,
    mobile: String?,
    contactViewModel: ContactViewModel,
    model: EditContactViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val ctx = LocalContext.current

    // The effect is keyed on the state object, so it restarts whenever a new state is published.
    // It acts only on SUCCESS with non-null data.
    LaunchedEffect(model.state) {
        if (model.state.status == CallStatus.SUCCESS) {
            val contact = model.state.data
            if (contact != null) {
                // Prefer the linked user's core id; otherwise keep the given contact id,
                // or fall back to 0 when the linked user has no id
                val userId = when (contact.linkedUser) {
                    // Worked cases: a linkedUser with coreUserId 42 gives 42. A coreUserId of 0 or
                    // null with a non-null id gives contactId. A coreUserId of 0 or null with a
                    // null id gives 0.
                    null -> contactId
                    else -> {
                        val contactCoreUserId = contact.linkedUser?.coreUserId
                        val linkedUserId = contact.linkedUser?.id

                        if (contactCoreUserId != 0L && contactCoreUserId != null) {
                            contactCoreUserId
                        } else {
                            if (linkedUserId == null) {
                                0L
                            } else {
                                contactId
                            }
                        }
                    }
                }
                // When linkedUser is null the safe call skips this assignment, so the contactId
                // chosen above is not stored anywhere.
                contact.linkedUser?.coreUserId = userId
                // The shared ContactViewModel gets the edited contact before onBack runs, so it
                // holds the update by the time this screen is left.
                contactViewModel.editContact(contact)
                ToastHelper.show(
                    msg = ctx.getString(StringRes.actionSuccess),
                    toastType = ToastType.SUCCESS
                )
                onBack()
            }
        }
    }

    // The form's button reads only model.state. The confirm callback always passes true first,
    // then contactId and the mobile, with null names replaced by empty strings.
    ContentSection(
        firstNameTitle = firstName,
        lastNameTitle = lastName,
        mobileTitle = mobile,
        model = model.state,
        onConfirm = { firstNameInput, lastNameInput, mobileInput ->
            model.submitContact(
                true,
                contactId,
                mobileInput,
                firstNameInput ?: "",
                lastNameInput ?: "",
            )
        }
    )
}

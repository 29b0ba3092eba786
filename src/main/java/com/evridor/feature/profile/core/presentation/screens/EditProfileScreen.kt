package com.evridor.feature.profile.core.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ConfirmSignatureBottomSheetViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import com.evridor.wepod.R

/**
 * The edit-profile screen (in no current file; written from its graph's call and its compiled pieces, which show
 * its view models: UserViewModel's profile, UpdateProfileViewModel, ValidateUserNameViewModel). The profile's first
 * and last name and national id are shown and, in edit mode, sent with UpdateProfileViewModel.updateProfile (on
 * success the profile is read again and a toast says so); the user name can be checked for duplicates; rows open
 * the photo screen, the job-and-education graph and the signature (ConfirmSignatureBottomSheetViewModel creates
 * it and its address goes to [onSignatureClicked]).
 */
@Composable
fun EditProfileScreen(
    userViewModel: UserViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    updateProfileViewModel: UpdateProfileViewModel = hiltViewModel(),
    validateUserNameViewModel: ValidateUserNameViewModel = hiltViewModel(),
    onUserPhotoClicked: () -> Unit,
    onJobAndEducationClicked: () -> Unit,
    onSignatureClicked: (String) -> Unit,
    onBack: () -> Unit,
) {
    val resources = LocalResources.current
    val userState by userViewModel.state.collectAsState()
    val state by updateProfileViewModel.state.collectAsState()
    val userNameState by validateUserNameViewModel.state.collectAsState()
    val signatureViewModel: ConfirmSignatureBottomSheetViewModel = hiltViewModel()
    val signatureState by signatureViewModel.state.collectAsState()
    val profile = userState.profileResult
    var firstName by remember(profile) { mutableStateOf(profile?.firstName.orEmpty()) }
    var lastName by remember(profile) { mutableStateOf(profile?.lastName.orEmpty()) }
    var nationalId by remember(profile) { mutableStateOf(profile?.nationalCode.orEmpty()) }
    var userName by remember(profile) { mutableStateOf(profile?.username.orEmpty()) }

    LaunchedEffect(Unit) { userViewModel.getProfile() }
    LaunchedEffect(state) {
        if (state.profileUpdatedEvent?.getContentIfNotHandled() != null) {
            NotificationUtil.customMessageToast(resources.getString(R.string.profileEdited), ToastType.SUCCESS)
            userViewModel.getProfile(force = true)
            updateProfileViewModel.changeEditMode()
        }
        if (state.resetValuesEvent?.getContentIfNotHandled() != null) {
            firstName = profile?.firstName.orEmpty()
            lastName = profile?.lastName.orEmpty()
            nationalId = profile?.nationalCode.orEmpty()
        }
    }
    LaunchedEffect(signatureState) {
        confirmSignatureBottomSheetEffect(signatureState, onConfirm = { if (it.isNotEmpty()) onSignatureClicked(it) }, onClose = {})
    }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Toolbar(title = stringResource(R.string.editProfileInfo), onNavigationClick = onBack, showInfoIcon = false)
        TextFieldSimpleWithCaption(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            caption = stringResource(R.string.firstNameTitle),
            value = firstName,
            enabled = state.isEditMode,
            onValueChange = { firstName = it },
        )
        TextFieldSimpleWithCaption(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            caption = stringResource(R.string.lastNameTitle),
            value = lastName,
            enabled = state.isEditMode,
            onValueChange = { lastName = it },
        )
        TextFieldSimpleWithCaption(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            caption = stringResource(R.string.nationalCode),
            value = nationalId,
            enabled = state.isEditMode,
            maxLength = 10,
            onValueChange = { nationalId = it },
        )
        if (state.isEditMode) {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(R.string.save),
                enabled = firstName.isNotBlank() && lastName.isNotBlank(),
                loading = state.isLoading,
                onClick = { updateProfileViewModel.updateProfile(true, firstName, lastName, nationalId.ifBlank { null }) },
            )
        }
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(if (state.isEditMode) R.string.cancel else R.string.edit),
            onClick = { updateProfileViewModel.changeEditMode() },
        )
        TextFieldSimpleWithCaption(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            caption = stringResource(R.string.usernameTitle),
            value = userName,
            onValueChange = {
                userName = it
                if (it.isNotBlank()) validateUserNameViewModel.validateUserName(false, it)
            },
        )
        userNameState.result?.takeIf { it.username == userName }?.let {
            Text(
                text = stringResource(if (it.isDuplicate) R.string.edit_username else R.string.username),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.photo),
            onClick = onUserPhotoClicked,
        )
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.job),
            onClick = onJobAndEducationClicked,
        )
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.register_signature),
            enabled = !signatureState.isLoading,
            onClick = { signatureViewModel.createSignature(true) },
        )
    }
}

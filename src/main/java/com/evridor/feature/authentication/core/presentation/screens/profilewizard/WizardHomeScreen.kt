@file:JvmName("ProfileWizardHomeScreenKt")

package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AuthEvent
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.address.common.presentation.flows.addresses.manage.AddEditAddressScreen
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.Step
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel
import com.evridor.wepod.R
import kotlinx.coroutines.launch

/**
 * The profile wizard's home, the readable form of the split ProfileWizardHomeScreen pieces (ProfileWizardHomeScreen.2.kt,
 * .3.kt and ProfileWizardHomeScreenKt.2.kt, .3.kt: another version's events, steps and view-model members, in no file)
 * in the signature the graph calls. The step comes from [ProfileWizardViewModel]: national code and birth date,
 * national card serial, the video ([onVideoRecorderClicked] opens the recorder; its upload hash comes back as
 * AppEvent.AuthVideoRecordFinished and is verified), then the address (core's AddEditAddressScreen over the graph's
 * AddEditAddressViewModel, with [onProvincesClicked] / [onCitiesClicked] for the lists); once it is saved the session
 * goes on to the main screen. When the national code is refused, [onChangeMobileNumber] restarts the sign-in in the
 * duplicated-mobile flow with the stored number.
 */
@Composable
fun ProfileWizardHomeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    addEditAddressViewModel: AddEditAddressViewModel,
    chatViewModel: ChatViewModel,
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ProfileWizardViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    editJobAndEducationViewModel: EditJobAndEducationViewModel = hiltViewModel(),
    editJobViewModel: SelectJobTitleViewModel = hiltViewModel(),
    editEducationViewModel: SelectEducationTitleViewModel = hiltViewModel(),
    onVideoRecorderClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onProvincesClicked: () -> Unit,
    onCitiesClicked: (Address) -> Unit,
    onChangeMobileNumber: (String) -> Unit,
    clientConfigurationViewModel: ClientConfigurationViewModel,
) {
    val state by viewModel.state.collectAsState()
    val appState by appViewModel.state.collectAsState()
    val configuration = clientConfigurationViewModel.state.collectAsState().value.configuration
    val scope = rememberCoroutineScope()
    var nationalCode by remember { mutableStateOf("") }
    var birthDate by remember { mutableStateOf("") }
    var serial by remember { mutableStateOf("") }

    LaunchedEffect(appState.appEvent) {
        val event = appState.appEvent.peekContent()
        if (event is AppEvent.AuthVideoRecordFinished && appState.appEvent.getContentIfNotHandled() != null) {
            viewModel.verifyUserImage(event.hashCode)
        }
    }

    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = stringResource(R.string.national_code_and_birth_date),
            onNavigationClick = { authenticationViewModel.logout() },
            showInfoIcon = false,
        )
        if (state.financialStatus == null) {
            CircularProgressBar(status = state.financialStatusStatus, onRetry = viewModel::getUserFinancialStatus)
            return@Column
        }
        val loading = state.updateStatus == CallStatus.LOADING
        when (state.step) {
            Step.NATIONAL_CODE -> {
                TextFieldSimpleWithCaption(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    caption = stringResource(R.string.nationalCode),
                    value = nationalCode,
                    maxLength = 10,
                    onValueChange = { nationalCode = it },
                )
                TextFieldSimpleWithCaption(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    caption = stringResource(R.string.birth_date),
                    placeholder = "1370/01/01",
                    value = birthDate,
                    maxLength = 10,
                    onValueChange = { birthDate = it },
                )
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.next),
                    enabled = nationalCode.length == 10 && birthDate.isNotBlank(),
                    loading = loading,
                    onClick = { viewModel.updateNationalCode(nationalCode, birthDate) },
                )
                if (state.nationalCodeFailed) {
                    ButtonOutline(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        text = stringResource(R.string.change_mobile_number),
                        onClick = { scope.launch { onChangeMobileNumber(authenticationViewModel.storedMobileNumber().orEmpty()) } },
                    )
                }
            }
            Step.NATIONAL_CARD_SERIAL -> {
                TextFieldSimpleWithCaption(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    caption = stringResource(R.string.national_card_serial),
                    value = serial,
                    maxLength = 10,
                    onValueChange = { serial = it },
                )
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.next),
                    enabled = serial.isNotBlank(),
                    loading = loading,
                    onClick = { viewModel.updateNationalCardSerial(serial) },
                )
            }
            Step.VIDEO -> {
                Text(
                    text = stringResource(if (loading) R.string.validating_video_hint else R.string.profile_wizard_movie_center),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(16.dp),
                )
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.start_record),
                    loading = loading,
                    onClick = onVideoRecorderClicked,
                )
            }
            Step.ADDRESS -> AddEditAddressScreen(
                model = addEditAddressViewModel,
                address = null,
                navigateToStates = onProvincesClicked,
                navigateToCities = { address -> address?.let(onCitiesClicked) },
                showPostalCodeInquiryButton = configuration?.addressSettingConfig?.showPostalCodeInquiryButton ?: false,
                onSaved = { authenticationViewModel.onEvent(AuthEvent.SignIn) },
            )
        }
        if (state.updateStatus == CallStatus.FAILURE && !state.nationalCodeFailed) {
            Text(
                text = stringResource(R.string.retry),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.support),
            onClick = onSupportClicked,
        )
    }
}

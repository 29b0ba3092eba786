/*
 * Renders the profile wizard by picking one step screen from state.currentStep, which is compared
 * with the value of each RegistrationStep entry, and wiring that screen's callbacks to top-level
 * helpers that each receive the caller's onNavigate. State flows down as the shared ScreenState
 * and the passed view models, and user actions flow back up only through those helpers. The road
 * map and step content appear only after loading ends, and only if the financial status call
 * succeeded or the wizard is on the status page. The progress bar at the bottom is composed in
 * every case.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.components.ProfileWizardRoadMapWidget
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardAddressScreen
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardExtraInfoScreen
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardInquiryStatusScreen
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardIntroductionScreen
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardNationalCardSerialScreen
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardNationalCodeAndBirthDateScreen
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps.ProfileWizardVideoScreen
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel

import app.fetch.RegistrationStep

// Content of the profile wizard home screen: the road map and the screen of the
// current step, followed by the progress indicator of the financial status call.
@Composable
fun ContentSectionContent(
    isLoading: Boolean,
    state: ProfileWizardViewModel.ScreenState,
    showRoadmap: Boolean,
    onNavigate: (ProfileWizardDirections) -> Unit,
    appViewModel: AppViewModel,
    userViewModel: UserViewModel,
    editJobViewModel: EditJobAndEducationViewModel,
    jobTitleViewModel: SelectJobTitleViewModel,
    educationTitleViewModel: SelectEducationTitleViewModel,
    addressViewModel: AddEditAddressViewModel,
    isEditing: Boolean,
    paddingValues: PaddingValues,
) {
    // SpaceBetween puts the road map and step block at the top of the column and the progress bar
    // at the bottom, over the full-size default background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While isLoading is true, the road map and all step screens are left out of composition,
        // and the progress bar below is given LOADING instead.
        if (!isLoading) {
            // The status-page test lets step 5 render even when the financial status call has not
            // succeeded. For example, a non-SUCCESS status with currentStep equal to
            // S5_STATUS_PAGE.value still shows the road map and the inquiry status screen. The
            // same status with the S2 value shows nothing above the progress bar.
            if (state.financialStatusStatus == CallStatus.SUCCESS || state.currentStep == RegistrationStep.S5_STATUS_PAGE.value) {
                ProfileWizardRoadMapWidget(
                    modifier = Modifier.fillMaxWidth(),
                    showRoadMap = showRoadmap,
                    state = state,
                )

                // There is no else branch, so a currentStep value that matches none of the seven
                // entries leaves only the road map above the progress bar.
                when (state.currentStep) {
                    RegistrationStep.S1_INTRODUCTION.value -> {
                        // Keying remember on onNavigate keeps one lambda instance across
                        // recompositions, so the step screen gets a stable callback. When the
                        // caller passes a different onNavigate, the lambda is rebuilt, so the
                        // helper is never handed an outdated one.
                        val onNext = remember(onNavigate) {
                            { introductionNavigate(onNavigate) }
                        }
                        // The introduction screen takes no state; its only way out is onNext.
                        ProfileWizardIntroductionScreen(
                            modifier = Modifier.fillMaxSize(),
                            onNext = onNext,
                        )
                    }

                    RegistrationStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.value -> {
                        // The national code and birth date strings from the screen are forwarded
                        // unchanged, together with onNavigate, to nationalCodeBirthDateSubmit. The
                        // screen receives this as its onNext parameter.
                        val onSubmit = remember(onNavigate) {
                            { nationalCode: String, birthDate: String ->
                                nationalCodeBirthDateSubmit(onNavigate, nationalCode, birthDate)
                            }
                        }
                        // This step is the only one here with a separate back callback besides the
                        // address step.
                        val onBack = remember(onNavigate) {
                            { nationalCodeBirthDateBack(onNavigate) }
                        }
                        // Only this step adds top padding under the road map; the other full-size
                        // steps use fillMaxSize alone.
                        ProfileWizardNationalCodeAndBirthDateScreen(
                            modifier = Modifier.fillMaxSize().padding(top = 16.dp),
                            state = state,
                            onNext = onSubmit,
                            onBack = onBack,
                        )
                    }

                    RegistrationStep.S3_NATIONAL_CARD_SERIAL.value -> {
                        // The entered card serial string goes straight to cardSerialSubmit with
                        // onNavigate, keyed on onNavigate like the other callbacks.
                        val onNext = remember(onNavigate) {
                            { cardSerial: String ->
                                cardSerialSubmit(onNavigate, cardSerial)
                            }
                        }
                        ProfileWizardNationalCardSerialScreen(
                            modifier = Modifier.fillMaxSize(),
                            state = state,
                            onNext = onNext,
                        )
                    }

                    RegistrationStep.S4_VIDEO.value -> {
                        // The video step has two callbacks: onSubmit carries a String value to
                        // videoSubmit, while onNext below calls videoNext with no value.
                        val onSubmit = remember(onNavigate) {
                            { value: String ->
                                videoSubmit(onNavigate, value)
                            }
                        }
                        val onNext = remember(onNavigate) {
                            { videoNext(onNavigate) }
                        }
                        // appViewModel is handed only to the video and address steps.
                        ProfileWizardVideoScreen(
                            modifier = Modifier.fillMaxSize(),
                            appViewModel = appViewModel,
                            state = state,
                            onSubmit = onSubmit,
                            onNext = onNext,
                        )
                    }

                    RegistrationStep.S5_STATUS_PAGE.value -> {
                        // The two outcomes of the status screen go to different helpers: onSuccess
                        // to statusPageNext and onNext to inquiryStatusNext.
                        val onSuccess = remember(onNavigate) {
                            { statusPageNext(onNavigate) }
                        }
                        val onNext = remember(onNavigate) {
                            { inquiryStatusNext(onNavigate) }
                        }
                        // showRoadmap is passed to this screen as well as to the road map widget
                        // above.
                        ProfileWizardInquiryStatusScreen(
                            modifier = Modifier.fillMaxSize(),
                            showRoadMap = showRoadmap,
                            state = state,
                            onSuccess = onSuccess,
                            onNext = onNext,
                        )
                    }

                    // The extra info step receives neither state nor a modifier. It works from the
                    // four view models, and only onNext reaches onNavigate.
                    RegistrationStep.S6_EXTRA_PROFILE_INFO.value -> {
                        val onNext = remember(onNavigate) {
                            { extraInfoNext(onNavigate) }
                        }
                        ProfileWizardExtraInfoScreen(
                            userViewModel = userViewModel,
                            editViewModel = editJobViewModel,
                            jobTitleViewModel = jobTitleViewModel,
                            educationTitleViewModel = educationTitleViewModel,
                            onNext = onNext,
                        )
                    }

                    RegistrationStep.S7_ADDRESS.value -> {
                        // isEditing is used only by this step, where it becomes isEditMode.
                        val onBackClick = remember(onNavigate) {
                            { addressBack(onNavigate) }
                        }
                        // Choosing an address forwards the Address to addressSelected, separately
                        // from the final submit below.
                        val onSelectAddress = remember(onNavigate) {
                            { address: Address ->
                                addressSelected(onNavigate, address)
                            }
                        }
                        // Submit forwards both the Address and its addressSuid string to
                        // addressSubmit.
                        val onSubmit = remember(onNavigate) {
                            { address: Address, addressSuid: String ->
                                addressSubmit(onNavigate, address, addressSuid)
                            }
                        }
                        ProfileWizardAddressScreen(
                            modifier = Modifier.fillMaxSize(),
                            viewModel = addressViewModel,
                            appViewModel = appViewModel,
                            onBackClick = onBackClick,
                            isEditMode = isEditing,
                            selectAddress = onSelectAddress,
                            onSubmit = onSubmit,
                        )
                    }
                }
            }
        }

        // The progress bar sits outside the isLoading check, so it is always composed. With
        // isLoading true it gets LOADING whatever financialStatusStatus holds. With isLoading
        // false it gets financialStatusStatus as is, so a non-SUCCESS result is still reported
        // there while the step content is hidden. Dismissing it calls loadingDismiss with
        // onNavigate.
        CircularProgressBar(
            modifier = Modifier
                .padding(bottom = 40.dp),
            callStatus = if (isLoading) CallStatus.LOADING else state.financialStatusStatus,
            onDismiss = remember(onNavigate) {
                { loadingDismiss(onNavigate) }
            },
        )
    }
}

/*
 * Lets the user edit a profile's job, job description and education, then save them. The public
 * composable collects state from four optional view models, seeds the job and education selectors
 * from the stored profile once, and recomputes whether confirming is allowed. ContentSection draws
 * the fields, the button and two modal bottom sheets, and reports every user action as an
 * EditJobAndEducationComponentEvents value through one callback. The parent handles each event by
 * changing its own saveable state or calling a view model. The selections live in the selector
 * view models, while the description text and sheet visibility stay local to the parent.
 */
package com.evridor.feature.profile.common.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.GetEducationResponse
import com.evridor.core.data.model.GetJobsResponse
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.filter.FilterSimple
import com.evridor.core.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.wepod.R

/**
 * Every view model is nullable and defaults to null. A missing view model yields null state, so
 * its field shows the "choose" placeholder and its actions do nothing.
 */
@Composable
fun EditJobAndEducationComponent(
    userViewModel: UserViewModel? = null,
    editJobAndEducationViewModel: EditJobAndEducationViewModel? = null,
    selectJobViewModel: SelectJobTitleViewModel? = null,
    selectEducationViewModel: SelectEducationTitleViewModel? = null,
    confirmButtonText: String = stringResource(R.string.confirm),
    showSuccessToast: Boolean = true,
    callGetProfileOnSuccess: Boolean = true,
    onChangeSuccessful: () -> Unit
) {

    val resources = LocalResources.current
    // Each state is read through a null-safe collectAsState chain, so a missing view model leaves
    // its state null rather than failing.
    val state = editJobAndEducationViewModel?.state?.collectAsState()?.value
    val userState = userViewModel?.state?.collectAsState()?.value
    val selectJobState = selectJobViewModel?.state?.collectAsState()?.value
    val selectEducationState = selectEducationViewModel?.state?.collectAsState()?.value
    // These flags survive recreation because they are saveable. The confirm flag starts false
    // until the effect below computes it.
    var confirmButtonEnabled by rememberSaveable { mutableStateOf(false) }
    var showJobBottomSheet by rememberSaveable { mutableStateOf(false) }
    var showEducationBottomSheet by rememberSaveable { mutableStateOf(false) }
    // The description is kept here rather than in a view model. It starts empty and is filled from
    // the profile on first composition.
    var jobDescription by rememberSaveable { mutableStateOf("") }

    //region Side effect
    // Preselect job, description and education from the stored profile
    OnCreate {
        // The live profile from the user view model is preferred, with the UserDataHolder
        // singleton's profile as the fallback. If neither has a profile, nothing is preselected
        // and the confirm button stays disabled.
        val userProfile = userState?.profileResult ?: UserDataHolder.getInstance().getProfile()
        userProfile?.legalInfo?.customerJob?.let {
            // The mapped customer job is handed to the job selector, so its state's selectedJob
            // becomes non-null and drives the title and description field.
            selectJobViewModel?.onJobSelected(userProfile?.legalInfo?.customerJob?.map())
            // A null stored description becomes "", which keeps confirm disabled until the user
            // types.
            jobDescription = userProfile?.legalInfo?.customerJob?.jobDescription ?: ""
        }

        userProfile?.legalInfo?.customerEducation?.let {
            selectEducationViewModel?.onEducationSelected(userProfile?.legalInfo?.customerEducation?.map())
        }
    }

    // This effect is keyed on all three inputs, so it reruns whenever any of them changes. For
    // example, with a job and an education chosen and the description "", the flag is false;
    // typing "a" reruns it and sets it to true.
    LaunchedEffect(
        selectJobState?.selectedJob,
        jobDescription,
        selectEducationState?.selectedEducation
    ) {
        confirmButtonEnabled = selectJobState?.selectedJob != null &&
            jobDescription.isNotEmpty() &&
            selectEducationState?.selectedEducation != null
    }
    //endregion

    //region observers
    LaunchedEffect(state) {
        // This effect runs again for each new state value, and the success branch fires whenever
        // the emitted state has isSuccess true. The toast comes first, then the optional profile
        // refresh, and the caller's callback runs last.
        if (state?.isSuccess == true) {
            if (showSuccessToast) {
                NotificationUtil.customMessageToast(
                    resources.getString(R.string.profileEdited),
                    ToastType.SUCCESS
                )
            }
            if (callGetProfileOnSuccess) {
                // When the caller disables the refresh, the user view model's profile is left as
                // it was before the save.
                userViewModel?.getProfile(true)
            }
            onChangeSuccessful()
        }
    }
    //endregion

    //region Get model data
    val isLoading = state?.isLoading == true
    val selectedJob = selectJobState?.selectedJob
    val selectedEducation = selectEducationState?.selectedEducation
    //endregion

    ContentSection(
        selectedJob = selectedJob,
        selectedEducation = selectedEducation,
        confirmButtonText = confirmButtonText,
        isLoading = isLoading,
        isConfirmButtonEnabled = confirmButtonEnabled,
        description = jobDescription,
        showJobBottomSheet = showJobBottomSheet,
        showEducationBottomSheet = showEducationBottomSheet,
        selectJobTitleViewModel = selectJobViewModel,
        selectEducationTitleViewModel = selectEducationViewModel
    ) { event ->
        when (event) {
            is EditJobAndEducationComponentEvents.OnConfirmClicked -> {
                // A missing selection is sent as an empty id. The button that raises this event is
                // only enabled when both selections are non-null, so the empty ids are reached
                // only if the event arrives some other way.
                editJobAndEducationViewModel?.updateExtraProfileInfo(
                    selectJobState?.selectedJob?.id ?: "",
                    jobDescription,
                    selectEducationState?.selectedEducation?.id ?: "",
                    true
                )
            }

            is EditJobAndEducationComponentEvents.OnJobDescriptionChange -> {
                // Each keystroke replaces the saved text, which also retriggers the
                // confirm-enabled effect.
                jobDescription = event.value
            }

            is EditJobAndEducationComponentEvents.OnSelectJobClicked -> {
                // Opening a sheet only flips this flag, and ContentSection then composes the
                // sheet.
                showJobBottomSheet = true
            }

            is EditJobAndEducationComponentEvents.OnSelectJobTitleDismiss -> {
                // The sheet's dismiss callback clears the flag, which removes the sheet from
                // composition.
                showJobBottomSheet = false
            }


            is EditJobAndEducationComponentEvents.OnSelectEducationClicked -> {
                showEducationBottomSheet = true
            }

            is EditJobAndEducationComponentEvents.OnSelectEducationTitleDismiss -> {
                // This mirrors the job sheet: clearing the flag drops the education sheet from
                // composition.
                showEducationBottomSheet = false
            }
        }
    }

}

/**
 * This is a stateless renderer. Every change goes out through onEvent, and the parent feeds the
 * new values back in as parameters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    selectJobTitleViewModel: SelectJobTitleViewModel? = null,
    selectEducationTitleViewModel: SelectEducationTitleViewModel? = null,
    isLoading: Boolean,
    isConfirmButtonEnabled: Boolean,
    selectedJob: GetJobsResponse?,
    selectedEducation: GetEducationResponse?,
    showJobBottomSheet: Boolean,
    showEducationBottomSheet: Boolean,
    description: String,
    confirmButtonText: String,
    onEvent: (EditJobAndEducationComponentEvents) -> Unit
) {
    // Both sheet states are remembered on every composition, even while their sheets are hidden,
    // so each sheet reopens with a state that already exists.
    val selectJobSheetState = rememberModalBottomSheetState()
    val selectEducationSheetState = rememberModalBottomSheetState()

    // The sheet is composed only while the parent's flag is true.
    if (showJobBottomSheet) {
        SelectJobTitleBottomSheetScreen(
            viewModel = selectJobTitleViewModel,
            bottomSheetState = selectJobSheetState
        ) { onEvent(EditJobAndEducationComponentEvents.OnSelectJobTitleDismiss) }
    }

    if (showEducationBottomSheet) {
        SelectEducationBottomSheetScreen(
            vm = selectEducationTitleViewModel,
            sheetState = selectEducationSheetState
        ) { onEvent(EditJobAndEducationComponentEvents.OnSelectEducationTitleDismiss) }
    }

    // The outer column splits into a scrolling form area and the confirm button below it.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.backgroundDefault)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // Weight 1f gives the form all the height the button leaves free, so the button stays at
        // the bottom while the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title falls back to the "choose" string when no job is selected. isSelected
            // receives !isLoading, so it is false during a save.
            FilterSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                caption = stringResource(R.string.job),
                backgroundColor = MaterialTheme.colorScheme.backgroundLight,
                borderColor = MaterialTheme.colorScheme.backgroundLight,
                title = selectedJob?.name ?: stringResource(R.string.choose),
                isSelected = !isLoading,
                icon = painterResource(R.drawable.ic_down_arrow_gray),
                onClick = { onEvent(EditJobAndEducationComponentEvents.OnSelectJobClicked) },
            )
            // The description field is composed only once a job is selected. The text stays in the
            // parent even if the job later becomes null, and it still counts toward the confirm
            // check.
            selectedJob?.let {
                // The field is disabled while a save is loading, and its text is capped by the
                // maxLength passed here.
                TextFieldMultiLineWithCaption(
                    modifier = Modifier.padding(top = 16.dp),
                    caption = stringResource(R.string.description),
                    captionColor = MaterialTheme.colorScheme.secondaryText,
                    backgroundColor = MaterialTheme.colorScheme.backgroundLight,
                    hint = stringResource(R.string.write_here),
                    enabled = !isLoading,
                    text = description,
                    maxLength = 2000,
                    onValueChange = {
                        onEvent(EditJobAndEducationComponentEvents.OnJobDescriptionChange(it))
                    })
            }
            // This works the same way as the job filter, but reads the education selection and
            // opens the education sheet.
            FilterSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                caption = stringResource(R.string.education),
                backgroundColor = MaterialTheme.colorScheme.backgroundLight,
                borderColor = MaterialTheme.colorScheme.backgroundLight,
                title = selectedEducation?.name
                    ?: stringResource(R.string.choose),
                isSelected = !isLoading,
                icon = painterResource(R.drawable.ic_down_arrow_gray),
                onClick = { onEvent(EditJobAndEducationComponentEvents.OnSelectEducationClicked) },
            )
        }


        // Enabling requires both the parent's flag and no save in progress, so the button cannot
        // be pressed while loading. The label also switches to the please-wait string during that
        // time.
        ButtonSimple(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(52.dp)
                .fillMaxWidth(),
            enabled = isConfirmButtonEnabled && !isLoading,
            text = if (isLoading) stringResource(R.string.please_wait) else confirmButtonText,
            textStyle = MaterialTheme.typography.headlineSmall,
            loading = isLoading,
        ) {
            // Only the event is raised here; the parent reads the current selections and
            // description when it handles it.
            onEvent(EditJobAndEducationComponentEvents.OnConfirmClicked)
        }
    }
}

/*
 * Shows a screen for editing the job and education on a user's profile. It has a forced mode in
 * which the user cannot leave until both values are saved. The outer composable collects the
 * profile state from UserViewModel and keeps local flags for finished, back-pressed and
 * logging-out. It passes callbacks to ContentSection, which draws the toolbar and either the edit
 * component or a progress indicator with retry. In forced mode, a successful save reloads the
 * profile, and a LaunchedEffect inspects the result before deciding where to go. In forced mode,
 * the toolbar's back action offers logout instead of leaving.
 */
package com.evridor.feature.profile.core.presentation.screens.jobeducation

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationComponent
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel
import app.fetch.AuthEvent
import com.evridor.wepod.R
import app.fetch.ScreenTags

/**
 * The force flag chooses between the mandatory flow and a normal edit. The three nullable view
 * models default to Hilt instances and pass through unchanged to EditJobAndEducationComponent.
 */
@Composable
fun EditJobAndEducationScreen(
    force: Boolean,
    viewModel: UserViewModel,
    editJobAndEducationViewModel: EditJobAndEducationViewModel? = hiltViewModel(),
    authenticationViewModel: AuthenticationViewModel,
    selectJobTitleViewModel: SelectJobTitleViewModel? = hiltViewModel(),
    selectEducationTitleViewModel: SelectEducationTitleViewModel? = hiltViewModel(),
    navigateToJobAndEducation: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Captured here so the dialog strings can be read inside the non-composable navigateBack
    // lambda, where stringResource cannot be called.
    val resources: Resources = LocalResources.current

    // Once logout is confirmed, this stops later toolbar back clicks from opening the quit dialog
    // again.
    var isLoggingOut by remember { mutableStateOf(false) }

    // While the information is mandatory, the system back press is swallowed
    BackHandler(enabled = force) {}

    // Seeded from force on first composition only. After dismissal the sheet stays hidden while
    // this composition lives.
    var showForceUpdate by remember { mutableStateOf(force) }

    val userState = viewModel.state.collectAsState().value

    // rememberSaveable keeps these flags across activity recreation, so a finished forced save is
    // not lost.
    var isFinished by rememberSaveable { mutableStateOf(false) }
    // Guards the exits in the LaunchedEffect and in navigateBackToProfile so onBackClicked is not
    // called twice from them.
    var isBackPressed by rememberSaveable { mutableStateOf(false) }

    if (showForceUpdate) {
        JobAndEducationForceBottomSheetScreen(
            onDismiss = {
                showForceUpdate = false
            },
        )
    }

    // After a mandatory edit, leave only once the refreshed profile holds both job and education
    LaunchedEffect(userState) {
        // Non-forced edits leave directly from navigateBackToProfile, so this effect does nothing
        // for them.
        if (!force)
            return@LaunchedEffect

        // The effect restarts only when userState changes, not when isFinished changes. The check
        // therefore runs when the reload requested after saving publishes a new state.
        if (isFinished && userState.isProfileSuccess) {
            // For example, jobId "12" with educationId null or "" sends the user back into the
            // job-and-education flow. Only when both are non-empty does the screen close.
            if (userState.profileResult?.legalInfo?.customerJob?.jobId.isNullOrEmpty() ||
                userState.profileResult?.legalInfo?.customerEducation?.educationId.isNullOrEmpty()) {
                navigateToJobAndEducation()

            } else {
                if (!isBackPressed){
                    isBackPressed = true
                    onBackClicked()
                }
            }

        }

    }

    // loading receives force, so the toolbar chooses between the quit dialog and plain back from
    // the forced flag, not from the profile's loading state.
    ContentSection(
        loading = force,
        isInLoadingState = userState.isProfileLoading,
        isInFailedState = userState.isProfileError,
        onRetry = {
            viewModel.getProfile(true)
        },
        viewModel = viewModel,
        editJobAndEducationViewModel = editJobAndEducationViewModel,
        selectJobTitleViewModel = selectJobTitleViewModel,
        selectEducationTitleViewModel = selectEducationTitleViewModel,
        navigateBackToProfile = {
            if (force) {
                // In forced mode the screen does not close here. It asks for a fresh profile and
                // leaves the decision to the LaunchedEffect.
                viewModel.getProfile(true)
                isFinished = true
            } else if (!isBackPressed) {
                isBackPressed = true
                onBackClicked()
            }
        },
        navigateBack = {
            if (!isLoggingOut) {
                // The positive button reuses the quit title string as its label.
                val message: String = resources.getString(R.string.quit_app_description)
                val title: String = resources.getString(R.string.quit_app_title)
                val icon: Int = R.drawable.ic_logout
                val positiveText: String = resources.getString(R.string.quit_app_title)

                // Confirming sends the logout event, then sets isLoggingOut to block repeated
                // dialogs.
                showYesOrNoMessageDialog(
                    title = title,
                    subtitle = message,
                    subtitleImage = icon,
                    yesButtonTitle = positiveText,
                    onYesClick = {
                        authenticationViewModel.onEvent(AuthEvent.Logout)
                        isLoggingOut = true
                    },
                )
            }
        },
        navigateToProfile = {
            onBackClicked()
        }
    )
}

/**
 * A stateless layout that shows the edit component only when the profile is neither loading nor
 * failed, and a progress or retry indicator otherwise.
 */
@Composable
private fun ContentSection(
    loading: Boolean,
    isInLoadingState: Boolean,
    isInFailedState: Boolean,
    onRetry: () -> Unit,
    viewModel: UserViewModel? = null,
    editJobAndEducationViewModel: EditJobAndEducationViewModel? = null,
    selectJobTitleViewModel: SelectJobTitleViewModel? = null,
    selectEducationTitleViewModel: SelectEducationTitleViewModel? = null,
    navigateBackToProfile: () -> Unit,
    navigateBack: () -> Unit,
    navigateToProfile: () -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.editProfileInfo),
                helpTarget = ScreenTags.EditJobAndEducationScreen.tag,
                onNavigationClick = {
                    if (loading) {
                        // In forced mode, back opens the quit/logout dialog instead of leaving.
                        navigateBack()
                    } else {
                        // This plain exit calls onBackClicked without the isBackPressed guard.
                        navigateToProfile()
                    }
                },
            )
        },
        content = {
            if (!isInLoadingState && !isInFailedState) {
                // A saved change goes through navigateBackToProfile, so the outer screen's forced
                // and non-forced branches decide what happens next.
                EditJobAndEducationComponent(
                    userViewModel = viewModel,
                    editJobAndEducationViewModel = editJobAndEducationViewModel,
                    selectJobViewModel = selectJobTitleViewModel,
                    selectEducationViewModel = selectEducationTitleViewModel,
                    onChangeSuccessful = navigateBackToProfile
                )
            } else {
                Column(
                    Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // One widget covers both the loading and the failed state. Retry requests a
                    // fresh profile through getProfile(true).
                    CircularProgressBar(
                        isLoading = isInLoadingState,
                        isFailed = isInFailedState,
                        onRetry = onRetry
                    )
                }
            }
        }
    )
}

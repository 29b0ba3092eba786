/*
 * Renders the video step of the profile wizard. While the user image verification call is loading
 * it shows only a progress bar; otherwise it shows a liveness-detection start panel whose button
 * calls navigateToVideoRecorder. The video level is found in the state's financial status by its
 * tag, and a rejected level with a message switches the panel into retry mode. Result events from
 * the optional app view model's UI state are passed to onConfirm.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.AuthenticationResource
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.authentication.components.StartLivenessDetectionContent
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus
import com.evridor.wepod.presentation.screens.authentication.enums.LevelTags
import com.evridor.wepod.presentation.screens.authentication.findLevelByTag
import com.evridor.wepod.presentation.screens.authentication.profilewizard.ProfileWizardViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent

import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun ProfileWizardVideoScreen(
    modifier: Modifier = Modifier,
    appViewModel: AppViewModel? = null,
    state: ProfileWizardViewModel.ScreenState,
    onConfirm: (Any?) -> Unit,
    navigateToVideoRecorder: () -> Unit,
) {
    val context = LocalContext.current

    val videoLevel = findLevelByTag(state.financialStatus, LevelTags.VIDEO.get())
    val uiStateFlow = appViewModel?.uiState
    // With no appViewModel this stays null, and the effect below then does nothing.
    val uiState: AppViewModel.AppUiState? = uiStateFlow?.collectAsState()?.value

    // With no keys, remember computes this once; the string resource is used only when the
    // resource manager returns null.
    val recordVideoPageHint = remember {
        ResourceManager.getResource(
            ResourceCategories.AUTHENTICATION.get(),
            AuthenticationResource.RECORD_VIDEO_PAGE.get()
        ) ?: context.getString(R.string.face_detection_hint)
    }

    // Keyed on uiState, so the block runs again on every newly collected UI state.
    LaunchedEffect(
        key1 = uiState,
        block = {
            // Forward a not yet handled result event to the caller
            if (uiState?.event?.getContentIfNotHandled() != null) {
                // The value from the check above is not kept, so the event content is read again
                // here for the type test.
                val event = uiState.event.peekContent()
                // Events of any other type are ignored.
                if (event is UiEvent.Result) {
                    onConfirm(event.value)
                }
            }
        }
    )

    Column(
        modifier = modifier
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.screenBackground()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (state.verifyUserImageStatus == CallStatus.LOADING) {
            // The click listener is a no-op, so the progress bar takes no user action.
            ProgressBar(
                callStatus = state.verifyUserImageStatus,
                buttonClickListener = { /* do nothing */ }
            )
        } else {
            // All four conditions must hold; a rejected level with an empty message gives false,
            // and the plain start panel is shown.
            val visibleRetryCase = !state.isLoading() &&
                videoLevel != null &&
                videoLevel.status == LevelStatus.REJECTED.get() &&
                !videoLevel.message.isNullOrEmpty()

            // The message is passed even when the panel is not in retry mode.
            StartLivenessDetectionContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                retryCase = visibleRetryCase,
                errorMessage = videoLevel?.message,
                onStartLivenessDetectionClicked = navigateToVideoRecorder,
                title = recordVideoPageHint
            )
        }
    }
}

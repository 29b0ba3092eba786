/*
 * Shows the forgot-password video step. While the change-password request is loading or has
 * failed, it shows a progress bar with a retry action; otherwise it shows a guide that leads to
 * the video recorder. It also watches the optional shared app state and, when a pending Success
 * event arrives, passes that event's data to onConfirm as the token.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.forgotpassword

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
import com.evridor.wepod.common.resource.categories.ChangePasswordResource
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.authentication.components.VideoRecordGuide
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent

import com.evridor.wepod.presentation.theme.paleLavender

@Composable
fun ForgotPasswordVideoScreen(
    modifier: Modifier = Modifier,
    state: ForgotPasswordViewModel.ScreenState,
    appViewModel: AppViewModel? = null,
    navigateToVideoRecorder: () -> Unit,
    onConfirm: (token: String) -> Unit,
    onRetryRequestChangePassword: () -> Unit
) {

    val context = LocalContext.current

    // With no appViewModel this stays null, so the effect below never finds an event and onConfirm
    // is never called from here.
    val appState = appViewModel
        ?.uiState
        ?.collectAsState()

    val appStateValue = appState?.value

    // Resolved once per composition, so later changes to the ResourceManager text do not update
    // the label; the string resource is used only when the lookup gives null.
    val hintLabel = remember {
        ResourceManager.getText(
            category = ResourceCategories.CHANGE_PASSWORD.get(),
            key = ChangePasswordResource.RECORD_VIDEO.get()
        ) ?: context.getString(R.string.face_detection_hint)
    }


    // Keyed on the state value, so it reruns for each new app state; an event that is not Success
    // is still consumed by the check and then ignored.
    LaunchedEffect(appStateValue) {
        // Consume the pending event once, then act on its content
        if (appStateValue?.event?.getContentIfNotHandled() != null) {
            when (val uiEvent = appStateValue.event.peekContent()) {
                is UiEvent.Success -> {
                    onConfirm.invoke(uiEvent.data)
                }
                else -> Unit
            }
        }
    }

    Column(
        modifier = modifier
            .padding(16.dp)
            .background(color = MaterialTheme.colorScheme.paleLavender),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The request status alone picks between the progress bar and the recording guide.
        if (state.isRequestChangePasswordLoadingOrFailed()) {
            ProgressBar(
                resourceStatus = state.getRequestChangePasswordStatus(),
                navigateTo = onRetryRequestChangePassword
            )
        } else {

            VideoRecordGuide(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                showProgressbar = false,
                null,
                navigateTo = navigateToVideoRecorder,
                label = hintLabel
            )
        }
    }
}

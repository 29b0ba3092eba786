/*
 * Starts a password-change request when the screen is created and shows only a progress indicator
 * until it ends. ChangePasswordViewModel owns the request and its status. This screen collects
 * that state and passes the status to CircularProgressBar. When a response arrives, it posts a
 * UiEvent.NavigateToUrl on the default EventBus. Retry uses the same submit path as the first
 * start.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.theme.screenBackground

import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.core.common.util.OnCreate

import org.greenrobot.eventbus.EventBus

@Composable
fun ChangePasswordHomeScreen(
    changePasswordViewModel: ChangePasswordViewModel = hiltViewModel(),
) {
    val currentContext = LocalContext.current
    val changePasswordState by changePasswordViewModel.getState().collectAsState()

    // Back is always intercepted and finishes the hosting activity rather than returning to a
    // previous destination; if the context is not inside an activity, nothing happens.
    BackHandler(true) { finishActivity(currentContext) }

    OnCreate {
        submitChangePassword(changePasswordViewModel)
    }
    // Keyed on the whole state, so this reruns on every new state; later Loading or Failure copies
    // still carry the old event, but because it is already handled, no second URL is posted.
    LaunchedEffect(changePasswordState) {
        // Consume the event once, then open the returned action URL
        if (changePasswordState.requestChangePasswordEvent?.getContentIfNotHandled() != null) {
            // The check above already marked the event handled, so the URL is read again with
            // peekContent; a null URL is passed on as is.
            EventBus.getDefault().post(
                UiEvent.NavigateToUrl(
                    changePasswordState.requestChangePasswordEvent?.peekContent()?.actionUrl?.url,
                    false,
                ),
            )
        }
    }
    ContentSection(
        changePasswordState,
        onRetry = { submitChangePassword(changePasswordViewModel) },
    )
}

private fun finishActivity(context: Context) {
    context.findActivity()?.finish()
}

private fun submitChangePassword(changePasswordViewModel: ChangePasswordViewModel) {
    changePasswordViewModel.changePassword()
}

@Composable
private fun ContentSection(
    changePasswordState: ChangePasswordViewModel.ScreenState,
    onRetry: () -> Unit,
) {
    ScreenScaffold(
        topBar = {},
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground(),
                )
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CircularProgressBar(
                status = changePasswordState.requestChangePasswordStatus,
                onRetry = onRetry,
            )
        }
    }
}

/*
 * Shows a screen that fetches an auto-login link for the given id, then leaves the screen and
 * hands the link on. A saveable flag starts the request once. A second effect watches the view
 * model's result: on success it pops the screen and posts a ShowLinkEvent, or shows a notification
 * if the link is empty. On failure it just pops the screen. The content only draws a progress bar
 * while the status is LOADING.
 */
package com.evridor.wepod.ui.screens.autologin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.autologin.viewmodel.AutoLoginViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.getActivity
import events.ShowLinkEvent

@Composable
fun AutoLoginRedirectScreen(id: Long, model: AutoLoginViewModel = viewModel()) {
    val context = LocalContext.current
    var isRedirectPending by rememberSaveable { mutableStateOf(true) }

    // Request the auto-login link only once, surviving recomposition and recreation
    LaunchedEffect(isRedirectPending) {
        // The flag is cleared after the call returns. Because it is saveable, a recreated screen
        // restores false and skips the request. The effect restarts when the key changes to false,
        // but the check makes that pass do nothing.
        if (isRedirectPending) model.getAutoLogin(id = id).also { isRedirectPending = false }
    }

    // Keyed on the result object, so this reruns each time the model exposes a new result.
    LaunchedEffect(model.autoLoginResult) {
        if (model.autoLoginResult.status == CallStatus.SUCCESS) {
            model.autoLoginResult.data?.autoLoginUrl?.apply {
                // The screen is popped before the link is posted. If the URL is null, the apply
                // block is skipped and the screen stays with only the toolbar.
                getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                if (isNotEmpty()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(ShowLinkEvent(link = this, inAppOnly = false))
                } else {
                    NotificationUtil.showNotification(
                        context.getString(R.string.auto_login_problem),
                        R.drawable.circle_green
                    )
                }
            }
        } else if (model.autoLoginResult.status == CallStatus.FAILURE) {
            getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    // Reload calls the model directly, without the flag guard.
    ContentSection(model.autoLoginResult.status) { model.getAutoLogin(id = id) }
}

@Composable
private fun ContentSection(status: CallStatus, onReload: () -> Unit) {
    Scaffold(
        topBar = { Toolbar() },
        backgroundColor = MaterialTheme.colors.screenBackground
    ) {
        // SUCCESS and FAILURE draw nothing here beyond the toolbar and background.
        if (status == CallStatus.LOADING) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status, onReload = onReload
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            // With SUCCESS, this preview shows only the toolbar.
            ContentSection(CallStatus.SUCCESS) {}
        }
    }
}

/*
 * Shows a support waiting dialog that, on first composition, refreshes chat threads, waits one
 * second and starts the support flow unless its status is loading. When the support view model's
 * thread becomes non-null, the thread goes to the caller, the support model is reset and the
 * dialog dismisses itself.
 */
package com.evridor.wepod.presentation.screens.dialogs

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.fennolin.podchat.mainmodel.Thread
import components.AppDialogScreen
import support.SupportStarterViewModel

@Composable
fun SupportStarterDialogScreen(
    onDismiss: () -> Unit,
    onThreadCreated: (Thread) -> Unit,
    model: ChatThreadsViewModel = hiltViewModel(),
    supportModel: SupportStarterViewModel = hiltViewModel()
) {
    // Observing as state makes the effect keyed on thread.value run again each time the LiveData
    // emits a different thread.
    val thread = supportModel.thread.observeAsState()
    val status = supportModel.status.observeAsState()

    // Refresh the threads, then start the support flow unless a request is still loading.
    LaunchedEffect(Unit) {
        with(model) {
            fetchThreads()
            delay(1_000)
            // The status is read after the delay, so a load that begins during that second stops
            // start from being called.
            if (status.value != RequestStatus.LOADING.get()) {
                supportModel.start()
            }
        }
    }

    LaunchedEffect(thread.value) {
        // A null value, as on first composition, leaves the dialog open.
        thread.value?.let { thread ->
            onThreadCreated(thread)
            supportModel.reset()
            onDismiss()
        }
    }

    AppDialogScreen(onDismiss = onDismiss) {
        MessageDialogScreen(
            isSystemInDarkTheme(),
            loadingContentDescription = stringResource(id = R.string.please_wait),
            title = stringResource(id = R.string.support_loading),
            messageIconId = R.drawable.support,
            buttonText = stringResource(id = R.string.dismiss),
            onButtonClick = onDismiss
        )
    }
}

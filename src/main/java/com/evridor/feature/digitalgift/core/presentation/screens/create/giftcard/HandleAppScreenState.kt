package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcard

import android.content.res.Resources
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.wepod.R

/**
 * The gift card confirmation's app-event handler: an unhandled time-out shows the operation-error
 * dialog, and closing it leaves the create flow ([onFinish]). Other events are left alone.
 */
internal fun handleAppScreenState(appState: AppViewModel.ScreenState, resources: Resources, onFinish: () -> Unit) {
    val event = appState.appEvent
    if (event.peekContent() is AppEvent.TimeOutEvent && event.getContentIfNotHandled() != null) {
        showMessageDialog(
            title = resources.getString(R.string.operation_error),
            message = resources.getString(R.string.transfer_time_out_error),
            messageImage = R.drawable.ic_error_circle,
            onClose = onFinish,
            onDismiss = onFinish,
        )
    }
}

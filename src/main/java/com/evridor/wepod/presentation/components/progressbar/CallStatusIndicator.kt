package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.util.CallStatus

/**
 * A list's or section's call status: [CircularProgressBar] (a spinner while loading, the retry
 * button after a failure, nothing otherwise). The screens give the status as status or callStatus
 * and the retry action as onRetry or onRetryClick.
 */
@Composable
fun CallStatusIndicator(
    modifier: Modifier = Modifier,
    status: CallStatus? = null,
    callStatus: CallStatus? = null,
    onRetry: () -> Unit = {},
    onRetryClick: (() -> Unit)? = null,
) {
    CircularProgressBar(
        modifier = modifier,
        status = status ?: callStatus ?: CallStatus.NOTHING,
        onRetry = onRetryClick ?: onRetry,
    )
}

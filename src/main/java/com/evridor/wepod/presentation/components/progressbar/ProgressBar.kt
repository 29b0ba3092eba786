package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.presentation.theme.progressIndicatorColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * The list and page loading state of the V2 screens: a spinner while loading, the retry button after
 * a failure, nothing otherwise (NOTHING), centred across the width (CircularProgressBar draws it). Screens give
 * the state either as a status or as loading/error flags; a status, when given, wins over the flags,
 * and an error wins over loading. The screens name the status, the error flag and the retry callback
 * in several ways; each of those names is taken here.
 */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isError: Boolean = false,
    onRetry: () -> Unit = {},
    status: CallStatus? = null,
    callStatus: CallStatus? = null,
    isFailure: Boolean = false,
    hasError: Boolean = false,
    onRetryClick: (() -> Unit)? = null,
    retry: (() -> Unit)? = null,
    onReload: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    color: Color = MaterialTheme.colorScheme.progressIndicatorColor(),
) {
    val shown = status ?: callStatus ?: when {
        isError || isFailure || hasError -> CallStatus.FAILURE
        isLoading -> CallStatus.LOADING
        else -> CallStatus.NOTHING
    }
    val retryAction = onRetryClick ?: retry ?: onReload ?: onClick ?: onRetry
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressBar(status = shown, color = color, onRetry = retryAction)
    }
}

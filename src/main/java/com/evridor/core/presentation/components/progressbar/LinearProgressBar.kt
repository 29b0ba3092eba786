@file:JvmName("LinearProgressBarKt")

package com.evridor.core.presentation.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.theme.progressBar
import com.evridor.core.presentation.theme.progressBarBackground

/**
 * The Kotlin form of the decompiled LinearProgressBarKt.java (same JVM class and signatures, so its
 * Java callers reach it): a 6 dp bar while [status] is LOADING, a centred retry button 16 dp below
 * and above on FAILURE, and nothing for any other status.
 */
@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit = {}
) {
    LinearProgressBar(
        modifier = modifier,
        isLoading = status == CallStatus.LOADING,
        isFailure = status == CallStatus.FAILURE,
        onRetry = onRetry
    )
}

/** The same bar driven by two flags; loading wins when both are set. */
@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isFailure: Boolean,
    onRetry: () -> Unit = {}
) {
    if (isLoading) {
        LinearProgress(
            modifier = modifier
                .fillMaxWidth()
                .height(6.dp),
            color = MaterialTheme.colorScheme.progressBar,
            trackColor = MaterialTheme.colorScheme.progressBarBackground
        )
    } else if (isFailure) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            RetryButton(modifier = Modifier.align(Alignment.Center), onClick = onRetry)
        }
    }
}

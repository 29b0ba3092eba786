package com.evridor.core.presentation.components.progressbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getProgressBar
import com.evridor.core.presentation.theme.getProgressBarBackground

/**
 * A composable function that displays a circular progress indicator based on the loading status.
 *
 * @param modifier Modifier for styling and layout customization.
 * @param status The current status of the operation (LOADING, FAILURE, etc.).
 * @param progressColor Color of the progress indicator.
 * @param contentDescription Semantics content description for accessibility.
 * @param retryLabel Label of the retry button shown on failure.
 * @param onRetry Called when the retry button is clicked.
 */
@Composable
@JvmName("CircularProgressBar_FU0evQE")
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    status : CallStatus,
    progressColor: Color = MaterialTheme.colorScheme.getProgressBar(),
    contentDescription: String = "loading_state",
    retryLabel: String = "retry_button",
    onRetry: () -> Unit = {}
) {
    // Only LOADING and FAILURE draw anything; every other status leaves this slot empty.
    when(status){
        CallStatus.LOADING -> {
            // Both branches are sized 22.dp, so switching between the spinner and the retry button
            // keeps the same footprint.
            CircularProgressIndicator(
                modifier = modifier
                    .size(22.dp)
                    .contentDesc(contentDescription),
                color = progressColor,
                strokeWidth = 2.dp,
                trackColor = MaterialTheme.colorScheme.getProgressBarBackground(),
            )
        }

        CallStatus.FAILURE -> {
            // retryLabel and onRetry are passed by position after a named argument, so they must
            // stay in the same order as RetryButton's parameters.
            RetryButton(
                modifier = modifier
                    .size(22.dp),
                tint = progressColor,
                retryLabel,
                onRetry
            )
        }

        else -> Unit

    }

}

/**
 * A composable function that displays a circular progress indicator based on the loading status.
 *
 * @param modifier Modifier for styling and layout customization.
 * @param isLoading Whether the operation is in progress.
 * @param isFailed Whether the operation has failed.
 * @param progressColor Color of the progress indicator.
 * @param contentDescription Semantics content description for accessibility.
 * @param retryLabel Label of the retry button shown on failure.
 * @param onRetry Called when the retry button is clicked.
 */
@Composable
@JvmName("CircularProgressBar_hYmLsZ8")
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    isLoading : Boolean?,
    isFailed: Boolean? = false,
    progressColor: Color = MaterialTheme.colorScheme.getProgressBar(),
    contentDescription: String = "loading_state",
    retryLabel: String = "retry_button",
    onRetry: () -> Unit = {}
) {
    // isLoading is checked first, so when both flags are true the spinner is shown and the retry
    // button is not. A null flag counts as false, and when neither flag is true nothing is drawn.
    when {
        isLoading == true -> {
            CircularProgressIndicator(
                modifier = modifier
                    .size(22.dp)
                    .contentDesc(contentDescription),
                color = progressColor,
                strokeWidth = 2.dp,
                trackColor = MaterialTheme.colorScheme.getProgressBarBackground(),
            )
        }

        // This branch is reached only when isLoading is false or null.
        isFailed == true -> {
            RetryButton(
                modifier = modifier.size(22.dp),
                tint = progressColor,
                contentDesc = retryLabel,
                onClick = onRetry
            )
        }
    }
}

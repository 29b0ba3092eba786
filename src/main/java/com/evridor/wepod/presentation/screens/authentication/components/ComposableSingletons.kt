/*
 * Holds fixed composable lambdas that draw the video recorder and video player components with
 * placeholder arguments, so both can render without real data or handlers. Each object exposes one
 * lambda1 value, which must be invoked inside a composition.
 */
package com.evridor.wepod.presentation.screens.authentication.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.presentation.theme.screenBackground

object `ComposableSingletons$AuthVideoRecorderComponentKt` {

    // Recorder component with an empty upload state and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        Column {
            // Stretches the recorder to full width on the screenBackground colour with 16 dp
            // padding, and passes showError as true with a fixed errorMessage, so the error inputs
            // are set rather than left at defaults.
            AuthVideoRecorderComponent(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.screenBackground)
                    .padding(16.dp),
                FileUploadState(),
                showError = true,
                errorMessage = "\u062e\u0637\u0627",
                onVideoRecorded = { },
                onRecordingProgress = { },
                onRetryClick = { },
                onCancelClick = { },
                onConfirmClick = { }
            )
        }
    }
}

object `ComposableSingletons$VideoPlayerComponentKt` {

    /**
     * Passes a null videoUri, so the player gets no video source, and onDismiss does nothing.
     */
    val lambda1: @Composable () -> Unit = {
        VideoPlayerComponent(
            videoUri = null,
            onDismiss = { }
        )
    }
}

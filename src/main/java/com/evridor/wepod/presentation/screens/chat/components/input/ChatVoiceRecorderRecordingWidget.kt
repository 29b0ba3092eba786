/*
 * Shows the bar used while a voice recording is in progress: an elapsed-time timer, a tappable
 * cancel label and an empty spacer, each given an equal third of the row by weight 1f. The elapsed
 * seconds come from the state the optional view model exposes. Tapping the label passes the
 * caller's cancelRecording flag to that model. With no model, as in the preview, the timer gets
 * null and the tap does nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Renders the bar without a view model, so no state is collected and the timer falls back to its
 * null handling.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ChatVoiceRecorderRecordingWidget(cancelRecording = false)
    }
}

@Composable
fun ChatVoiceRecorderRecordingWidget(
    modifier: Modifier = Modifier,
    cancelRecording: Boolean,
    model: ChatVoiceRecorderViewModel? = null
) {
    // Collects the recorder state so the row recomposes when it changes; it stays null when model
    // is null, which the timer and click handler both tolerate through safe calls.
    val recorderState = model?.recorderState()?.collectAsState()?.value

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChatVoiceRecorderTimerWidget(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            duration = recorderState?.elapsedSeconds(),
        )

        Text(
            text = stringResource(StringRes.cancel_record),
            modifier = Modifier
                .weight(1f)
                .padding(start = 42.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        model?.cancel(cancelRecording)
                    }
                ),
            color = ThemeColors.cancelTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )

        // Empty third slot of equal weight, which keeps the cancel label in the middle third of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/*
 * Shows a modal bottom sheet for recording a voice message, wiring a VoiceRecorderViewModel's
 * state and actions into a stateless layout. TicketVoiceRecorderBottomSheetScreen owns the sheet
 * state and wraps the model calls, together with the caller's onConfirm and onDismiss, into plain
 * lambdas. ContentSection only reads the ScreenState it is given and raises those lambdas. The
 * model is nullable, so each model call is a safe call that is skipped when no model is passed.
 * The playback position arrives as playTimer from the caller, not from the model's state.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderComponent
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.surfaceBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketVoiceRecorderBottomSheetScreen(
    model: VoiceRecorderViewModel? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    playTimer: Int
) {
    // Remembered so the sheet keeps its expansion state across recompositions; it is built with
    // default options.
    val bottomModalSheetState = rememberModalBottomSheetState()

    // A swipe-down or scrim tap goes straight to the caller's onDismiss and does not pause or
    // reset the model, unlike the Dismiss button path below.
    ModalBottomSheet(
        sheetState = bottomModalSheetState,
        containerColor = MaterialTheme.colorScheme.surfaceBackgroundColor(),
        onDismissRequest = { onDismiss() },
    ) {
        // onStop and onFinish both call stopRecording(false); onFinish then calls onConfirm, so
        // the recording is stopped before the caller acts on it. The Dismiss path pauses playback
        // and calls reset before handing control back to the caller.
        ContentSection(
            // Without a view model the sheet shows an idle state
            state = model?.state ?: VoiceRecorderViewModel.ScreenState(isPlaying = false, recordingTime = 0),
            onStart = { model?.startRecording() },
            onStop = { model?.stopRecording(false) },
            onFinish = { model?.stopRecording(false); onConfirm() },
            onDismiss = { model?.pausePlayback(); model?.reset(); onDismiss() },
            onSeek = {model?.updatePlayTimer(it)},
            playTimer = playTimer
        )
    }
}

@Composable
private fun ContentSection(
    playTimer: Int = 0,
    state: VoiceRecorderViewModel.ScreenState,
    onStart: () -> Unit = {},
    onStop: () -> Unit = {},
    onSeek: (Int) -> Unit = {},
    onDismiss: () -> Unit = {},
    onFinish: () -> Unit = {}
) {

    // The height is fixed at 230dp, and the top corners are clipped to match the sheet's rounded
    // edge.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .height(230.dp)
            .background(MaterialTheme.colorScheme.surfaceBackgroundColor())
    ) {

        // The title depends only on isRecording, so it switches as soon as the state reports a
        // recording in progress.
        Text(
            modifier = Modifier,
            text = if(state.isRecording) stringResource(R.string.recording_voice) else stringResource(R.string.record_voice_message),
            color = MaterialTheme.colorScheme.primaryTextColor(),
            style = MaterialTheme.typography.headlineSmall
        )

        // weight(1f) makes the recorder fill whatever height the title and the optional button row
        // leave inside the 230dp column.
        VoiceRecorderComponent(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .weight(1f),
            state = state,
            onStart = onStart,
            onStop = onStop,
            onSeek = onSeek,
            playTimer = playTimer,
            onFinish = onFinish
        )

        // The Dismiss and Finish buttons exist only while recording; otherwise the recorder
        // component takes the freed space.
        if(state.isRecording){
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 16.dp)
            ) {

                // Both buttons use weight(1f), so they split the row evenly, and the 8dp end
                // padding here plus the 8dp start padding on the other button leave a 16dp gap.
                ButtonOutline(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .height(52.dp),
                    text = stringResource(R.string.dismiss),
                    iconColor = MaterialTheme.colorScheme.primaryTextColor(),
                    textColor = MaterialTheme.colorScheme.primaryTextColor(),
                    borderColor = MaterialTheme.colorScheme.primaryTextColor(),
                    enabled = true,
                    onClick = { onDismiss.invoke() }
                )

                // This button calls the same onFinish as the component, so finishing from either
                // place stops recording and confirms.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                        .height(52.dp),
                    text = stringResource(R.string.finish_and_save),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    enabled = true,
                    borderColor = Color.Transparent,
                    onClick = { onFinish.invoke() }
                )

            }
        }

    }
}

@Preview
@Composable
private fun Preview() {
    // The preview passes a null model, so it renders the default idle state with playTimer 0, and
    // no recorder calls are made.
    AppTheme(false) {
        TicketVoiceRecorderBottomSheetScreen(
            model = null,
            onConfirm = { },
            onDismiss = { },
            playTimer = 0
        )
    }
}

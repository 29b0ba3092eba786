/*
 * Draws two variants of the voice recorder content section, one above the other in a single
 * column, so an idle state and a recording state can be compared directly.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.voicerecorder.VoiceRecorderViewModel

internal object ComposableSingletonsTicketVoiceRecorderBottomSheetScreenKt {
  val lambda1: @Composable () -> Unit = {
    val modifier: Modifier = Modifier
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    Column(modifier, verticalArrangement, horizontalAlignment) {
      // The first variant leaves recording at its default and sets playback off with zero
      // duration.
      val screenState: VoiceRecorderViewModel.ScreenState = VoiceRecorderViewModel.ScreenState(isPlaying = false, duration = 0)
      showContentSection(
        screenState = screenState
      )
      // A fixed 16 dp gap keeps the two variants visually apart.
      Spacer(Modifier.size(16.dp))
      // The second variant marks recording as active with a duration of 4, giving the look of a
      // recording in progress.
      val screenState_1: VoiceRecorderViewModel.ScreenState = VoiceRecorderViewModel.ScreenState(isRecording = true, isPlaying = false, duration = 4)
      showContentSection(
        screenState = screenState_1
      )
    }
  }
}

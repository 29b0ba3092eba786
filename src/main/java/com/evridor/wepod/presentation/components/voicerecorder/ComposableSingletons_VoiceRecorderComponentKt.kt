/*
 * Holds a single composable lambda that lays out VoiceRecorderComponent three times in one column.
 * Each copy gets a different fixed ScreenState and no-op callbacks, so no view model or recording
 * is involved. The three states are: not recording, recording at timer 0, and recording at timer
 * 10. Every copy uses the same size, padding and amplitude of 10, so only the state differs.
 */
package com.evridor.wepod.presentation.components.voicerecorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.backgroundColor

@Suppress("ktlint:standard:function-naming")
object ComposableSingletons_VoiceRecorderComponentKt {
  @JvmField
  val lambda1 = composableLambdaInstance(
    key = -1262558479,
    tracked = false,
    block = @Composable {

      // The column fills the screen over the theme background with 16 dp padding. The items stack
      // from the top.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(color = MaterialTheme.colorScheme.backgroundColor())
          .padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        //region --- NOT_RECORDING ---

        VoiceRecorderComponent(
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .height(120.dp),
          screenState = VoiceRecorderViewModel.ScreenState(
            isRecording = false,
            isRecordingFinished = false,
            recordTimer = 0
          ),
          soundMaxAmplitude = 10,
          onStartRecord = {},
          onStopRecord = {},
          onSendItem = {}
        )

        //endregion

        //region --- RECORDING ---

        VoiceRecorderComponent(
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .height(120.dp),
          screenState = VoiceRecorderViewModel.ScreenState(
            isRecording = true,
            isRecordingFinished = false,
            recordTimer = 0
          ),
          soundMaxAmplitude = 10,
          onStartRecord = {},
          onStopRecord = {},
          onSendItem = {}
        )

        //endregion

        VoiceRecorderComponent(
          modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .height(120.dp),
          screenState = VoiceRecorderViewModel.ScreenState(
            isRecording = true,
            isRecordingFinished = false,
            recordTimer = 10
          ),
          soundMaxAmplitude = 10,
          onStartRecord = {},
          onStopRecord = {},
          onSendItem = {}
        )
      }
    }
  )
}

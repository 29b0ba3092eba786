/*
 * Holds composable lambdas as object properties so they can be reused rather than rebuilt: a
 * preview layout and two slider parts. The preview stacks three VoicePlayerComponent instances in
 * a padded column on the theme background, each with empty callbacks, so tapping them triggers
 * nothing. The slider thumb is a 12 dp accent circle pushed 2 dp down. The slider track draws a
 * full-width 4 dp surface bar and overlays an accent bar sized from the SliderState it receives.
 */
package com.evridor.wepod.presentation.components.voiceplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.surfaceColor

import com.evridor.wepod.presentation.theme.AppShapes

// VoicePlayerComponent ComposableSingletons
@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$VoicePlayerComponentKt` {
  // Sample players shown in the preview
  val voicePlayerPreview: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxSize().background(
        MaterialTheme.colorScheme.backgroundColor,
      ).padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The first sample passes a tts value that differs from the one inside its ScreenState, so
      // the preview shows the component with the two sources disagreeing.
      VoicePlayerComponent(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        tts = "abc",
        onDaemSabtNazar = { },
        onAfterPlay = { },
        onStop = { },
        screenState = VoicePlayerViewModel.ScreenState(
          tts = "sdfsdf",
        ),
      )
      // The second sample passes the same string both as tts and as the ScreenState's tts, the
      // case where both sources agree.
      VoicePlayerComponent(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        tts = "PEGO51MCIIJM4978",
        onDaemSabtNazar = { },
        onAfterPlay = { },
        onStop = { },
        screenState = VoicePlayerViewModel.ScreenState(
          tts = "PEGO51MCIIJM4978",
        ),
      )
      // The third sample again pairs a tts argument that differs from the ScreenState text, but
      // with a different argument than the first sample.
      VoicePlayerComponent(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        tts = "feg",
        onDaemSabtNazar = { },
        onAfterPlay = { },
        onStop = { },
        screenState = VoicePlayerViewModel.ScreenState(
          tts = "sdfsdf",
        ),
      )
    }
  }

  // Round thumb of the progress slider
  val sliderThumb: @Composable (SliderState) -> Unit = {
    Box(
      modifier = Modifier.padding(top = 2f.dp).size(12f.dp).background(
        accentColor, AppShapes.circleShape,
      ),
    )
  }

  // Track of the progress slider, filled up to the current value
  val sliderTrack: @Composable (SliderState) -> Unit = { sliderState ->
    Box(
      modifier = Modifier.fillMaxWidth().height(4f.dp).background(
        surfaceColor, AppShapes.circleShape,
      ),
      contentAlignment = Alignment.TopStart,
    ) {
      // The slider value is used directly as the width fraction, so a value of 0.25 fills a
      // quarter of the track from its start edge.
      Box(
        modifier = Modifier.fillMaxWidth(sliderState.value).height(4f.dp).background(
          accentColor, AppShapes.circleShape,
        ),
      )
    }
  }
}

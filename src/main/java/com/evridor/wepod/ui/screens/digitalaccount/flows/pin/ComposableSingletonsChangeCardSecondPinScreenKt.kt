/*
 * Holds one composable lambda in a singleton object, so every use shares the same instance. The
 * lambda fills the screen with a column painted in the theme's screen background colour. Inside
 * it, displayContentSection gets a reset state and a change state, both set to CallStatus.NOTHING.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ChangeDigitalCardPinViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ResetDigitalCardPinViewModel
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * Being internal, the object and its lambda are visible only within this module.
 */
internal object ComposableSingletonsChangeCardSecondPinScreenKt {
  // Screen content with idle states and no-op callbacks
  val lambda1: @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().background(
        color = MaterialTheme.colors.screenBackgroundColor()), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
          // The arguments are a true flag, a null, the reset state, an empty lambda, the change
          // state and a trailing two-parameter lambda. Both lambdas drop their input, so nothing
          // here calls a view model.
          displayContentSection(true, null, ResetDigitalCardPinViewModel.UiState(
          status = CallStatus.NOTHING), {}, ChangeDigitalCardPinViewModel.ChangeDigitalCardPinScreenState(
          status = CallStatus.NOTHING)) { _, _ -> }
    }
  }
}

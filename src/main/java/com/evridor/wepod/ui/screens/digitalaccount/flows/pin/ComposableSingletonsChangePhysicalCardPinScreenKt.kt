/*
 * Keeps two composable lambdas in one singleton object. The first draws the physical-card PIN
 * content section in a full-screen column with the theme background. Its reset and change states
 * are set to CallStatus.NOTHING, and its callbacks do nothing. The second draws a Toolbar titled
 * with the change-physical-card-PIN string. Neither reads live view-model state, so both show the
 * same fixed UI on every composition.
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
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ResetPhysicalCardPinViewModel
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsChangePhysicalCardPinScreenKt {
  // Screen content with idle states and no-op callbacks
  val lambda1: @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().background(
        color = MaterialTheme.colors.screenBackgroundColor()), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
          // The arguments follow the same order as the second-PIN screen's content call: a true
          // flag, a null, the reset state, an empty lambda and the change state. The trailing
          // lambda ignores both of its parameters.
          contentSectionEntry(true, null, ResetPhysicalCardPinViewModel.UiState(
          status = CallStatus.NOTHING), {}, ChangePhysicalCardPinViewModel.ChangePhysicalCardPinScreenState(
          status = CallStatus.NOTHING)) { _, _ -> }
    }
  }

  /**
   * Only a title is passed to Toolbar. stringResource looks the text up at composition time, so it
   * follows the current locale.
   */
  val lambda2: @Composable () -> Unit = {
    Toolbar(title = stringResource(R.string.change_physical_card_pin))
  }
}

/*
 * Renders the card activation code input with every argument fixed at the call site, so it can be
 * drawn without any live state behind it. The column fills all available space and pushes the
 * component to its bottom edge.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.util.CallStatus

/**
 * Singleton whose only member is one composable lambda, so every read returns the same instance.
 */
internal object `ComposableSingletons$CardActivationInputCodeComponentKt` {
  // Card activation code input shown with fixed sample states and no-op callbacks.
  val `lambda-1`: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
      // The arguments are positional, so their order must match the component's parameter list
      // exactly. The two status values differ, SUCCESS and then NOTHING, and each is followed by
      // an empty callback.
      CardActivationInputCodeComponent(false, null, CallStatus.SUCCESS, {}, CallStatus.NOTHING, {}, stringResource(StringRes.enter_your_card_request_otp_code), stringResource(StringRes.request_card_otp_description), stringResource(StringRes.activate_card), painterResource(DrawableRes.ic_activate_card_light), true, 79, 7)
    }
  }
}

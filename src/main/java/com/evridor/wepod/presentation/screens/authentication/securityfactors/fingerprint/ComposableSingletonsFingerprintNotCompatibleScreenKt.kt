/*
 * Holds a preview lambda that renders FingerprintNotCompatibleScreenContent with fixed arguments.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.fingerprint

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes

object ComposableSingletonsFingerprintNotCompatibleScreenKt {
  /**
   * Both strings are resolved with stringResource inside the lambda, because that call needs a
   * composition.
   */
  val previewContent: @Composable () -> Unit = {
    FingerprintNotCompatibleScreenContent(
      true,
      stringResource(StringRes.set_finger_print),
      stringResource(StringRes.activate_auto_physical_card_request_description),
    )
  }
}

/*
 * Holds a preview lambda that renders showContentSection in an idle call state with sample text.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.fingerprint

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsFingerprintReadyToActivateScreenKt {
  /**
   * Both strings are resolved into locals first, then passed along with CallStatus.NOTHING and an
   * empty callback.
   */
  val previewContent: @Composable () -> Unit = {
    val stringResource = stringResource(StringRes.set_finger_print)
    val stringResource2 = stringResource(StringRes.activate_auto_physical_card_request_description)
    showContentSection(
      true,
      CallStatus.NOTHING,
      {},
      stringResource,
      stringResource2,
    )
  }
}

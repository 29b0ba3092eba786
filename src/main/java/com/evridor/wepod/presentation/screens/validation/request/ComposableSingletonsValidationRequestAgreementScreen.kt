/*
 * Keeps two reassignable composable lambdas in a singleton: one draws the agreement screen from a
 * fixed, already-successful state, the other draws a toolbar titled from a string resource.
 */
package com.evridor.wepod.presentation.screens.validation.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.AgreementModel
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationRequestAgreementViewModel.AgreementUiState
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsValidationRequestAgreementScreen {
  var agreementScreenContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart) {

      // Status is fixed to SUCCESS with a hard-coded agreement, and both navigation callbacks are
      // empty lambdas, so invoking them does nothing.
      ValidationRequestAgreementScreen(uiState = AgreementUiState(requestStatus = CallStatus.SUCCESS,
        termsModel = AgreementModel(id = 0L, title =  "توافقنامه", text = "سلام خوبی", true)),
        navigateUp = {}, navigateToNextScreen = {})

    }
  }
  /**
   * Internal, unlike agreementScreenContent, so code outside this module cannot read or replace
   * it.
   */
  internal var agreementToolbar: @Composable () -> Unit = {
    Toolbar(textTitle = stringResource(StringRes.terms_and_conditions))
  }
}

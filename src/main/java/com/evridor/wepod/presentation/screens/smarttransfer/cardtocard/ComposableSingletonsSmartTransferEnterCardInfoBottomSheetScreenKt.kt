/*
 * Holds one composable lambda that shows GeneralEnterCardInfoBottomSheetWidget in a full-width Box
 * with the theme's background color, aligned to the top start. Every text field is empty and every
 * error flag is false, with error set to null. transferCallStatus is LOADING and popBackCallStatus
 * is NOTHING, so the sheet shows a transfer in progress. None of the callbacks do anything,
 * including the trailing lambda.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletonsSmartTransferEnterCardInfoBottomSheetScreenKt {
  // Bottom sheet with empty fields and a loading transfer
  public val lambda1: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().background(backgroundColor(MaterialTheme.colorScheme)),
        contentAlignment = Alignment.TopStart) {
      // The trailing {} fills the widget's last function parameter, which is separate from the
      // named callbacks above it.
      GeneralEnterCardInfoBottomSheetWidget(
          popBackCallStatus = CallStatus.NOTHING,
          transferCallStatus = CallStatus.LOADING,
          error = null,
          validationError = false,
          cardNumberHasError = false,
          errorText = "",
          cardNumber = "",
          shortDestinationDeposit = "",
          longDestinationDeposit = "",
          set = false,
          onCardNumberValueChanged = {},
          onDescriptionTextChanged = {},
          onTransferMoneyClicked = {},
          onMaxAmountClicked = {},
          onSourceDepositSelected = {},
          onRetryClicked = {},
      ) {}
    }
  }
}

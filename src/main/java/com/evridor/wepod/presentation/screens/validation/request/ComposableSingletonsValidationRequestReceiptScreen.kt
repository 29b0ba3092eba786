/*
 * Holds one reassignable composable that lays out a full-width, top-start column containing the
 * content section filled with fixed sample values.
 */
package com.evridor.wepod.presentation.screens.validation.request

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsValidationRequestReceiptScreen {
  var receiptContent: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {

      // Passes a successful result, an amount of 10_000, a date-time string without zone offset
      // and a no-op navigateUp.
      showContentSection(isSuccess = true,
        amount = 10_000L,
        date = "2023-06-27T20:29:59",
        trackingCode = "4324.42423.323",
        navigateUp = { })

    }
  }
}

/*
 * Holds composable lambdas in object fields, so each is created once and reused. lambda2 draws a
 * ConfirmAmountDoubleCurrencySection on the theme's fifthBackground colour, aligned top-start, and
 * passes lambda1's placeholder text as its action slot. lambda3 and lambda4 draw nothing.
 */
package com.evridor.wepod.presentation.components.confirm.templates.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.fifthBackground

internal object ComposableSingletonsConfirmAmountDoubleCurrencySectionKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
        Text(
          text = "<extra content composable>",
        )
      }

  @JvmField
  val lambda2: @Composable () -> Unit = {
        Box(
          modifier = Modifier.background(MaterialTheme.colorScheme.fifthBackground),
          contentAlignment = Alignment.TopStart
        ) {
          // Sample values are 110 and 120, with shouldRound set to true.
          ConfirmAmountDoubleCurrencySection(
            price = 110L,
            downStreamPrice = 120L,
            shouldRound = true,
            action = lambda1,
          )
        }}

  @JvmField
  val lambda3: @Composable () -> Unit = {
  }

  @JvmField
  val lambda4: @Composable () -> Unit = {
  }
}

/*
 * Holds reusable composable lambdas in the same layout as the double-currency version. lambda2
 * shows a ConfirmAmountSection over the fifthBackground colour, placed top-start, with lambda1's
 * placeholder text passed as its action. lambda3 and lambda4 are empty.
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

internal object ComposableSingletonsConfirmAmountSectionKt {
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
          // Sample prices are 50000 and 100000, the second double the first, with shouldRound
          // false, unlike the 110/120 sample that sets it true.
          ConfirmAmountSection(
            price = 50000L,
            downStreamPrice = 100000L,
            shouldRound = false,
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

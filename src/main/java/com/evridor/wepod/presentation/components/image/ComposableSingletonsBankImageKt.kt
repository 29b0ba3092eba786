/*
 * Keeps one reusable composable lambda that draws BankImage at 54 dp with an empty binIin; the
 * hyphenated getter just returns lambda_1.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object `ComposableSingletons$BankImageKt` {

  @JvmField
  var lambda_1: @Composable () -> Unit = {
    BankImage(
        binIin = "",
        size = 54.dp
        )
  }

  @kotlin.Suppress("ObjectPropertyName")
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}

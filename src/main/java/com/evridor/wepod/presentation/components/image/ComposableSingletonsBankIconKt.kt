/*
 * Holds one shared composable lambda that places a BankIcon, given a fixed binIin, inside a Box
 * filling all available space.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$BankIconKt` {

  @JvmField
  var lambda_1: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize()) {
      BankIcon(binIin = "5022291325896698")
    }
  }

  /**
   * This getter reads lambda_1 on every access, so assigning a new lambda to lambda_1 also changes
   * what this property returns.
   */
  @kotlin.Suppress("ObjectPropertyName")
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}

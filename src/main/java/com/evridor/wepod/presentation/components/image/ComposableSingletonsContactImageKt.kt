/*
 * Stores a single composable lambda that shows ContactImage in a 50 dp square, passing a null
 * imageUrl together with a fixed text.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$ContactImageKt` {

  @JvmField
  var lambda_1: @Composable () -> Unit = {
    ContactImage(
        modifier = Modifier.size(50.dp),
        imageUrl = null,
        text = "\u062f\u0648"
        )
  }

  /**
   * The backtick name goes through a getter to lambda_1, so both names yield the same lambda.
   */
  @kotlin.Suppress("ObjectPropertyName")
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}

/*
 * Creates a Compose mutable Boolean state starting at true each time it is invoked.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class LoadFlagInitializer : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(true)
  }
}

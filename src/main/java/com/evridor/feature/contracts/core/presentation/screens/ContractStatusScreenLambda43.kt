/*
 * Binds a ContractViewModel screen state, an Int callback and a contract id to a (Composer, Int)
 * function that forwards them, then the call arguments, to contentSectionLambda0.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck

class ContractStatusScreenLambda43(private val state: ContractViewModel.ScreenState,
  private val onAction: (Int) -> Unit, private val contractId: Long) : (eck, Int) -> Unit {
  override fun invoke(p1: eck, p2: Int) {
    contentSectionLambda0(state, onAction, contractId, p1, p2)
  }
}

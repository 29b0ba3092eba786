/*
 * Same shape as the other (Composer, Int) wrappers here: the flag, contract id, both screen
 * states, an Int callback and two captured Int values go, in that order and before the call
 * arguments, to contentSectionLambda2.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck

class ContractStatusScreenLambda46(private val flag: Boolean,
  private val contractId: Long, private val state: ContractViewModel.ScreenState,
  private val state1: ContractStatusScreenViewModel.ScreenState,
  private val onSelect: (Int) -> Unit, private val changed: Int,
  private val changed1: Int) : (eck, Int) -> Unit {
  override fun invoke(p1: eck, p2: Int) {
    contentSectionLambda2(flag, contractId, state, state1, onSelect, changed, changed1, p1, p2)
  }
}

/*
 * Holds a flag, a contract id, a nullable Int, the screen states of ContractViewModel and
 * ContractStatusScreenViewModel, an Int callback and two Int values. On each (Composer, Int) call
 * it passes them in that order to statusContainerSectionLambda37, followed by the two call
 * arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck

class ContractStatusScreenLambda35(private val flag: Boolean,
  private val contractId: Long, private val integer: Int?,
  private val state: ContractViewModel.ScreenState,
  private val state1: ContractStatusScreenViewModel.ScreenState,
  private val onValue: (Int) -> Unit, private val changed: Int,
  private val changed1: Int) : (eck, Int) -> Unit {
  override fun invoke(p1: eck, p2: Int) {
    statusContainerSectionLambda37(flag, contractId, integer, state, state1, onValue, changed, changed1, p1, p2)
  }
}

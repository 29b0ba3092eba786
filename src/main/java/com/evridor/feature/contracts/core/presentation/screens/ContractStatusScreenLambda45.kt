/*
 * Captures two screen states, a flag, a contract id, a nullable Int and an Int callback, and
 * exposes them as a three-argument function whose first argument is a PaddingValues. Each call
 * passes the captured values first, then the PaddingValues, Composer and Int, to
 * contentSectionLambda1.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck

class ContractStatusScreenLambda45(private val state: ContractViewModel.ScreenState,
  private val flag: Boolean, private val contractId: Long,
  private val integer: Int?, private val state1: ContractStatusScreenViewModel.ScreenState,
  private val onSelect: (Int) -> Unit) : (cjs, eck, Int) -> Unit {
  override fun invoke(p1: cjs, p2: eck, p3: Int) {
    contentSectionLambda1(state, flag, contractId, integer, state1, onSelect, p1, p2, p3)
  }
}

/*
 * Packages sixteen captured values (a flag, a contract id, three view models, eight callbacks and
 * three Int values) into an object of type (Composer, Int) -> Unit, so it can be stored and called
 * later like a function. Each call hands all captured values, in constructor order, to
 * contractStatusScreenLambda26 and appends the two call arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.Composer as eck

class ContractStatusScreenLambda1(private val flag: Boolean,
  private val contractId: Long, private val appViewModel: AppViewModel,
  private val contractViewModel: ContractViewModel, private val statusViewModel: ContractStatusScreenViewModel,
  private val onAction1: () -> Unit, private val onAction2: () -> Unit,
  private val onAction3: () -> Unit, private val onAction4: () -> Unit,
  private val onAction5: () -> Unit, private val onSelect1: (Int) -> Unit,
  private val onSelect2: (Int) -> Unit, private val onAction6: () -> Unit,
  private val changed: Int, private val changed1: Int,
  private val changed2: Int) : (eck, Int) -> Unit {
  /**
   * Nothing is computed here; the result is whatever contractStatusScreenLambda26 does with these
   * arguments.
   */
  override fun invoke(p1: eck, p2: Int) {
    contractStatusScreenLambda26(flag, contractId, appViewModel, contractViewModel,
            statusViewModel, onAction1, onAction2, onAction3, onAction4, onAction5, onSelect1,
            onSelect2, onAction6, changed, changed1, changed2, p1, p2)
  }
}

/*
 * Handles a ContractStatusScreenEvents value by passing it, last, to contractStatusLambda51
 * together with two view models, a contract id, eight callbacks and two shared MutableState
 * objects captured at construction. Unlike the no-argument wrappers that carry the same values,
 * this one receives the event at call time, so a single instance can be called with any event.
 */
package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.MutableState

class ContractStatusScreenLambda51(private val model: ContractViewModel,
  private val contractId: Long, private val statusModel: ContractStatusScreenViewModel,
  private val onAction1: () -> Unit, private val onAction2: () -> Unit,
  private val onAction3: () -> Unit, private val onAction4: () -> Unit,
  private val onAction5: () -> Unit, private val onSelect1: (Int) -> Unit,
  private val onSelect2: (Int) -> Unit, private val onAction6: () -> Unit,
  private val ref1: MutableState, private val ref2: MutableState) : (ContractStatusScreenEvents) -> Unit {
  override fun invoke(p1: ContractStatusScreenEvents) {
    contractStatusLambda51(model, contractId, statusModel, onAction1, onAction2, onAction3,
            onAction4, onAction5, onSelect1, onSelect2, onAction6, ref1, ref2, p1)
  }
}

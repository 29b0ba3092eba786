/*
 * Forwards each Int it receives, together with the captured onValue callback, to
 * contractStatusLambda17.
 */
package com.evridor.feature.contracts.core.presentation.screens

class ContractStatusScreenLambda17(private val onValue: (Int) -> Unit) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    contractStatusLambda17(onValue,p1)
  }
}

/*
 * Forwards each Int it receives, together with the captured onValue callback, to
 * contractStatusLambda5.
 */
package com.evridor.feature.contracts.core.presentation.screens

class ContractStatusScreenLambda5(private val onValue: (Int) -> Unit) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    contractStatusLambda5(onValue,p1)
  }
}

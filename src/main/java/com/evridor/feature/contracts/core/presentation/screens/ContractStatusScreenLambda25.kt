/*
 * Forwards each Int it receives, together with the captured onValue callback, to
 * contractStatusLambda25.
 */
package com.evridor.feature.contracts.core.presentation.screens

class ContractStatusScreenLambda25(private val onValue: (Int) -> Unit) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    contractStatusLambda25(onValue,p1)
  }
}

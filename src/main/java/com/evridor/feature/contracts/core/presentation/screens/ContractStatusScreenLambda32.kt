/*
 * Forwards each Int it receives, together with the captured onValue callback, to
 * contractStatusLambda32.
 */
package com.evridor.feature.contracts.core.presentation.screens

class ContractStatusScreenLambda32(private val onValue: (Int) -> Unit) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    contractStatusLambda32(onValue,p1)
  }
}

/*
 * Forwards each Long it receives to contractStatusLambda34, along with onValue and the contractId
 * fixed at construction.
 */
package com.evridor.feature.contracts.core.presentation.screens

class ContractStatusScreenLambda34(private val onValue: (Long) -> Unit,
  private val contractId: Long) : (Long) -> Unit {
  override fun invoke(p1: Long) {
    contractStatusLambda34(onValue,contractId,p1)
  }
}

/*
 * Adapts a list to an index function: each call fetches items[index] and passes both index and
 * item to content.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import com.evridor.wepod.model.LoanInstallmentModel

private class ListSectionItemAt(private val content: (Int, LoanInstallmentModel) -> Any, private val items: List<LoanInstallmentModel>) : (Int) -> Any {
  operator override fun invoke(index: Int): Any {
    return invokeItemAt(index)
  }

  fun invokeItemAt(index: Int): Any {
    return content(index, items[index])
  }
}

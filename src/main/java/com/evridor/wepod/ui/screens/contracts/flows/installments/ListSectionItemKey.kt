package com.evridor.wepod.ui.screens.contracts.flows.installments

import com.evridor.wepod.model.LoanInstallmentModel

private class ListSectionItemKey(private val items: List<LoanInstallmentModel>) : (Int) -> Any? {
  operator override fun invoke(index: Int): Any? {
    return itemKeyAt(index)
  }

  // The item is looked up, but no value is provided for it
  fun itemKeyAt(index: Int): Any? {
    // The lookup still throws for an index outside items.
    items[index]
    // A null key makes the lazy list key items by position.
    return null
  }
}

package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import app.fetch.edg
import app.fetch.fpy
import app.fetch.fqd
import app.fetch.fqe

class ContractStatusScreenOnDispose(private val lifecycle: fpy,
  private val observer: fqd, private val contractViewModel: ContractViewModel) : edg {
  /**
   * Detaches the observer first, then cancels the processing payment job. The cast throws if
   * observer is not an fqe.
   */
  override fun dispose() {
    lifecycle.L(observer as fqe)
    contractViewModel.cancelProcessingPaymentJob()
  }
}

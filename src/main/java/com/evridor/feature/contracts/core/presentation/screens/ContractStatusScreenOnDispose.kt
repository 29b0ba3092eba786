package com.evridor.feature.contracts.core.presentation.screens

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

class ContractStatusScreenOnDispose(private val lifecycle: Lifecycle,
  private val observer: LifecycleEventObserver, private val contractViewModel: ContractViewModel) : DisposableEffectResult {
  /**
   * Detaches the observer first, then cancels the processing payment job. The cast throws if
   * observer is not an LifecycleObserver.
   */
  override fun dispose() {
    lifecycle.removeObserver(observer as LifecycleObserver)
    contractViewModel.cancelProcessingPaymentJob()
  }
}

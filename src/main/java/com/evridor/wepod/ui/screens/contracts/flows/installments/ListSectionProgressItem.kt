/*
 * Renders the footer item of the lazy installment list as a linear progress bar driven by
 * state.status, forwarding retries to onRetry.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.contracts.viewmodel.InstallmentsDetailsViewModel

private class ListSectionProgressItem(private val state: InstallmentsDetailsViewModel.InstallmentsDetailsState, private val onRetry: () -> Unit) : @Composable LazyItemScope.() -> Unit {
  @Composable
  private fun invokeItem(
    itemScope: LazyItemScope,
  ) {
    // The retry wrapper is remembered with onRetry as its key, so a new wrapper is made only when
    // onRetry changes.
    linearProgressBar(
      status = state.status,
      onRetry = remember(onRetry) { { onRetry() } }
    )
  }

  @Composable
  operator override fun invoke(scope: LazyItemScope) {
    invokeItem(scope)
  }
}

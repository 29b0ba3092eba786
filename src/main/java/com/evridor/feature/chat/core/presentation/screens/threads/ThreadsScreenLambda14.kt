/*
 * Captures the enabled flag, screen state, retry and event callbacks, and padding. On each
 * invocation it calls contentSectionLambda3 with them in that order, followed by the Composer and
 * Int. `$onRetry` and `$onEvent` have different function types, so misordering them fails to
 * compile.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel

class ThreadsScreenLambda14(
    private val `$enabled`: Boolean,
    private val `$state`: ChatThreadsViewModel.ScreenState,
    private val `$onRetry`: () -> Unit,
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
    private val `$padding`: PaddingValues,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    contentSectionLambda3(
      `$enabled`,
      `$state`,
      `$onRetry`,
      `$onEvent`,
      `$padding`,
      p1,
      p2
    )
  }
}

/*
 * Adapts threadsStateBox to a three-argument function: the captured ScreenState goes first, then
 * the BoxScope, Composer and Int it is invoked with, in that order.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel

class ThreadsScreenLambda10(
    private val `$state`: ChatThreadsViewModel.ScreenState,
) : Function3<BoxScope, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(
    p1: BoxScope,
    p2: Composer,
    p3: Int,
  ) {
    threadsStateBox(`$state`, p1, p2, p3)
  }
}

/*
 * Forwards each call to secondaryThreadsEventBox, placing the captured ScreenState and onEvent
 * callback ahead of the BoxScope, Composer and Int it receives. Only the target function differs
 * from the primary variant.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel

class ThreadsScreenLambda13(
    private val `$state`: ChatThreadsViewModel.ScreenState,
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
) : Function3<BoxScope, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(
    p1: BoxScope,
    p2: Composer,
    p3: Int,
  ) {
    secondaryThreadsEventBox(`$state`, `$onEvent`, p1, p2, p3)
  }
}

/*
 * Shaped like a lazy list item body: the captured upload ScreenState, enabled flag and onEvent go
 * to uploadFileItem first, followed by the LazyItemScope, Composer and Int given at invocation.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel

class ThreadsScreenLambda36(
    private val `$state`: ChatUploadFileViewModel.ScreenState,
    private val `$enabled`: Boolean,
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    p1: LazyItemScope,
    p2: Composer,
    p3: Int,
  ) {
    uploadFileItem(`$state`, `$enabled`, `$onEvent`, p1, p2, p3)
  }
}

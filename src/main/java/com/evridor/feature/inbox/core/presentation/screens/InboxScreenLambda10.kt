/*
 * Captures the eight inputs of contentSectionColumnContent once, then calls it with them each time
 * it is invoked. Each call supplies the ColumnScope, the Composer and the change flags. The
 * captured values are passed unchanged and in constructor order, ahead of the three call
 * arguments.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evridor.feature.inbox.common.InboxViewModel
import kotlinx.coroutines.CoroutineScope

internal class InboxScreenLambda10(
    private val value: Int,
    private val onEvent: (InboxScreenEvents) -> Unit,
    private val state: InboxViewModel.UiState,
    private val listState: LazyListState,
    private val isPreview: Boolean,
    private val coroutineScope: CoroutineScope,
    private val observedState: State<Any?>,
    private val flagState: MutableState<Boolean>
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * scope must be a ColumnScope, composer a Composer and changed an Int. Any other type throws
   * ClassCastException before contentSectionColumnContent runs.
   */
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = contentSectionColumnContent(value, onEvent, state, listState, isPreview, coroutineScope, observedState, flagState, scope as ColumnScope, composer as Composer, changed as Int)
}

/*
 * Adapts inboxScreenStateItem to an untyped three-argument function. It captures state, then casts
 * the arguments to LazyItemScope, Composer and Int, so any other argument type throws
 * ClassCastException.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.inbox.common.InboxViewModel

internal class InboxScreenLambda0(private val state: InboxViewModel.UiState) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = inboxScreenStateItem(state, scope as LazyItemScope, composer as Composer, changed as Int)
}

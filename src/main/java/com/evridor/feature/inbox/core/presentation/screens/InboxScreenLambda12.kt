/*
 * A two-argument function that calls contentSectionRecompose with the captured isPreview, state,
 * value, onEvent and changed. It casts composer to Composer and force to Int, throwing
 * ClassCastException on other types.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.feature.inbox.common.InboxViewModel

internal class InboxScreenLambda12(
    private val isPreview: Boolean,
    private val state: InboxViewModel.UiState,
    private val value: Int,
    private val onEvent: (InboxScreenEvents) -> Unit,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, force: Any?): Any? = contentSectionRecompose(isPreview, state, value, onEvent, changed, composer as Composer, force as Int)
}

/*
 * A two-argument function that calls inboxScreenRecompose with the captured model, text and
 * changed. It casts composer to Composer and force to Int.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.feature.inbox.common.InboxViewModel

internal class InboxScreenLambda13(
    private val model: InboxViewModel,
    private val text: String,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, force: Any?): Any? = inboxScreenRecompose(model, text, changed, composer as Composer, force as Int)
}

/*
 * Suspends the caller for 50 milliseconds, then invokes the given dismiss callback.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import kotlinx.coroutines.delay

internal suspend fun singleMessageSelectionMenuComponentDismissAfterDelay(onDismiss: () -> Unit) {
    delay(50L)
    onDismiss()
}

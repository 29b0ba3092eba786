/*
 * Suspending LazyListState extension that the tab handler launches; its whole body is a single
 * call passing 0.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollToTop() {
    C(0)
}

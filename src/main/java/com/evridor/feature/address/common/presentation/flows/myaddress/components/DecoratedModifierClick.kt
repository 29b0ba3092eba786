/*
 * Suspends for clickDelay milliseconds, then calls onItemClicked; if the coroutine is cancelled
 * during the wait, the call never happens.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

import kotlinx.coroutines.delay

internal suspend fun decoratedModifierClick(clickDelay: Long, onItemClicked: Function0<Unit>) {
    delay(clickDelay)
    onItemClicked()
}

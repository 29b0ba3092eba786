/*
 * Suspends for 500 ms, then runs the callback; cancellation during the delay skips it.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import kotlinx.coroutines.delay

suspend fun delayedInvoke(callback: () -> Unit) {
    delay(500)
    callback()
}

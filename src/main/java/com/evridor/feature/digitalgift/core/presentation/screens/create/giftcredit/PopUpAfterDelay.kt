/*
 * Waits 100 milliseconds, then invokes the supplied callback that pops back to the digital gift
 * home.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcredit

import android.content.res.Resources
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Suppress("SuspendFunWithoutCoroutineScopeAsReceiver")
suspend fun Resources.popUpToDigitalGiftHomeAfterDelay(popUpToDigitalGiftHome: () -> Unit) {
    // Cancelling the calling coroutine during this delay means the callback never runs.
    delay(100.milliseconds)
    popUpToDigitalGiftHome()
}
